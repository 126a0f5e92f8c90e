/*
 * Runs one shell command step by writing to the shell's stdin and reading its stdout and stderr on
 * two shared executor tasks. A script echoes a random marker on both streams and then the last
 * exit code, so each reader has an end point and the stdout reader's result becomes the exit code.
 * Listeners write to stdin first, then the script is sent; the method waits on both readers, fills
 * an ExitStatus and reports it to the callback, directly or through callbackExecutor.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.FutureTask;

public final class ShellCommand extends CommandBase implements OutputSink {
    /**
     * Random per class load, so command output is unlikely to contain it by chance.
     */
    public static final String markerId;
    public static final byte[] scriptBytes;
    public final ArrayList outputListeners = new ArrayList();
    /**
     * EMPTY_LIST marks "no list chosen"; runAndCollect tests it by identity, not by content.
     */
    public final ArrayList stdoutLines = ShellCommand.EMPTY_LIST;
    public final ArrayList stderrLines = stdoutLines;
    public LaunchOptions callbackExecutor;
    public ShellCallback callback;
    public StreamSink stdoutSink;

    static {
        markerId = UUID.randomUUID().toString();
        // Echoes the marker on stdout and stderr, then the exit code of the last command
        scriptBytes = String.format(
                "__RET=$?;echo %1$s;echo %1$s >&2;echo $__RET;unset __RET\n",
                ShellCommand.markerId).getBytes(StandardCharsets.UTF_8);
    }

    public static final ArrayList EMPTY_LIST = new ArrayList(0);

    public final void runAndCollect(OutputStream stdin, InputStream stdout, InputStream stderr) {
        List stderrTarget = this.stderrLines;
        ArrayList listeners = this.outputListeners;
        List stdoutTarget = this.stdoutLines;
        boolean stderrUnset = stderrTarget == EMPTY_LIST;
        // With no stdout list chosen, output is gathered only when a callback will receive it;
        // otherwise a null target drops it.
        if (stdoutTarget == EMPTY_LIST) {
            if (this.callback == null) {
                stdoutTarget = null;
            } else {
                stdoutTarget = new ArrayList();
            }
        }

        // With no stderr list chosen, stderr is read but its lines are dropped.
        if (stderrUnset) {
            ExecutorService service = ExecutorHolder.SHARED;
            stderrTarget = null;
        }

        // Both readers fill the same list, so it has to be synchronized
        if (stdoutTarget != null && stdoutTarget == stderrTarget) {
            // Caches the wrapper class of a synchronized collection once, so lists already wrapped
            // are not wrapped twice.
            if (Preconditions.collectionClass == null) {
                Preconditions.collectionClass = Collections.synchronizedCollection(Collections.EMPTY_LIST).getClass();
            }
            if (!Preconditions.collectionClass.isInstance(stdoutTarget)) {
                stdoutTarget = Collections.synchronizedList(stdoutTarget);
                stderrTarget = stdoutTarget;
            }
        }

        // The last argument tells the two readers apart: 1 for stdout, 0 for stderr.
        FutureTask stdoutTask = new FutureTask(new ReaderTask(stdout, stdoutTarget, 1));
        FutureTask stderrTask = new FutureTask(new ReaderTask(stderr, stderrTarget, 0));
        Executor executor = ExecutorHolder.SHARED;
        executor.execute(stdoutTask);
        executor.execute(stderrTask);
        // Output is linked before waiting so the callback gets the list even when reading fails.
        ExitStatus status = new ExitStatus();
        status.output = stdoutTarget;

        try {
            for (Object listener : listeners) {
                ((OutputListener) listener).onOutput(stdin);
            }

            stdin.write(scriptBytes);
            stdin.flush();
            // The stdout reader returns the number echoed after the marker, which is the exit
            // code; stderrTask is then awaited only so the stream is drained.
            int exitCode = (Integer) stdoutTask.get();
            stderrTask.get();
            status.exitCode = exitCode;
        } catch (InterruptedException e) {
            // Restores the interrupt flag; exitCode keeps its default value, as it also does when
            // an IOException or ExecutionException is swallowed.
            Thread.currentThread().interrupt();
        } catch (IOException | ExecutionException ignored) {
        }

        for (Object listener : listeners) {
            ((OutputListener) listener).getClass();
        }

        ShellCallback callback = this.callback;
        if (callback != null) {
            LaunchOptions callbackExecutor = this.callbackExecutor;
            if (callbackExecutor == null) {
                callback.delegate.onComplete(status);
            } else {
                // With an executor set, completion is reported on it rather than on the calling
                // thread.
                callbackExecutor.execute(() -> this.callback.delegate.onComplete(status));
            }
        }
    }
}
