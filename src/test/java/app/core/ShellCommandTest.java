/*
 * Runs a real sh process through ShellCommand. An output listener writes the command text to the
 * shell's stdin, and runAndCollect collects stdout lines and reports an ExitStatus to a callback.
 * The callback runs either on the calling thread or through a supplied executor. A
 * CompletableFuture captures the status together with the thread that delivered it, and tearDown
 * destroys the shell each test started.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

public class ShellCommandTest {
    private Process shell;

    /**
     * Each call starts a new shell and keeps it in the field so tearDown can destroy it.
     */
    private ShellCommand run(String commands, LaunchOptions callbackExecutor, CompletableFuture<Object[]> outcome) throws Exception {
        shell = new ProcessBuilder("sh").start();
        ShellCommand command = new ShellCommand();
        command.outputListeners.add((OutputListener) stdin -> stdin.write(commands.getBytes(StandardCharsets.UTF_8)));
        // The delivering thread is recorded so the tests can check where the callback ran.
        command.callback = new ShellCallback(status -> outcome.complete(new Object[] {status, Thread.currentThread()}));
        command.callbackExecutor = callbackExecutor;
        // With no executor, the callback has already completed by the time this returns, which is
        // why getNow can be used right away.
        command.runAndCollect(shell.getOutputStream(), shell.getInputStream(), shell.getErrorStream());
        return command;
    }

    @After
    public void tearDown() {
        shell.destroy();
    }

    @Test
    public void runShellCommands() throws Exception {
        CompletableFuture<Object[]> outcome = new CompletableFuture<>();
        run("echo one\necho two >&2\nprintf three\n", null, outcome);
        // getNow does not wait: the result is already there.
        ExitStatus status = (ExitStatus) outcome.getNow(null)[0];
        assertSame(Thread.currentThread(), outcome.getNow(null)[1]);
        assertEquals(0, status.exitCode);
        // stderr is not collected; output without a final newline still ends at the marker.
        assertEquals(Arrays.asList("one", "three"), status.output);
    }

    @Test
    public void failingCommandGivesItsExitCodeThroughCallbackExecutor() throws Exception {
        CompletableFuture<Object[]> outcome = new CompletableFuture<>();
        // This executor starts a new thread per task, so the callback arrives elsewhere and the
        // test waits up to five seconds.
        run("echo before\nsh -c 'exit 3'\n", r -> new Thread(r).start(), outcome);
        Object[] heard = outcome.get(5, TimeUnit.SECONDS);
        assertNotSame(Thread.currentThread(), heard[1]);
        // The exit code of the failing last command is reported, and output printed before it is
        // kept.
        assertEquals(3, ((ExitStatus) heard[0]).exitCode);
        assertEquals(Arrays.asList("before"), ((ExitStatus) heard[0]).output);
    }
}
