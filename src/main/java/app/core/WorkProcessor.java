/*
 * Tracks running work by spec id and starts or stops workers under one shared lock. startWork
 * loads the spec in a database transaction. A missing spec, or one whose generation does not
 * match, is handed to the serial executor. Otherwise it launches a WorkerWrapper, records it as
 * enqueued and records the start token. stopWork interrupts a worker only when the caller's token
 * is among those recorded, and never touches foreground work. Removing the last foreground worker
 * asks the foreground service to stop and releases the held wake lock.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkerStoppedException;
import androidx.work.impl.foreground.SystemForegroundService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class WorkProcessor {
    public final Context appContext;
    public final HashSet cancelledWorkIds;
    public final Configuration configuration;
    /**
     * Spec id to WorkerWrapper for workers launched by startWork; lookups check it after
     * foregroundWorkMap.
     */
    public final HashMap enqueuedWorkMap;
    public final ArrayList executionListeners;
    /**
     * Spec id to WorkerWrapper for foreground workers; getWorkerWrapper checks it first, and
     * stopWork leaves these entries alone.
     */
    public final HashMap foregroundWorkMap;
    /**
     * Released and cleared in removeWorkerWrapper once the foreground map becomes empty.
     */
    public PowerManager.WakeLock foregroundWakeLock;
    /**
     * Guards the work maps, the token sets and the listener list.
     */
    public final Object lock;
    /**
     * Spec id to the StartStopTokens that started it; startWork adds a token only when its
     * generation matches the first token already stored.
     */
    public final HashMap startWorkMap;
    public final WorkDatabase workDatabase;
    public final TaskExecutor workTaskExecutor;

    static {
        Logger.tagWithPrefix("Processor");
    }

    public WorkProcessor(Context context, Configuration configuration, TaskExecutor workTaskExecutor, WorkDatabase workDatabase) {
        this.appContext = context;
        this.configuration = configuration;
        this.workTaskExecutor = workTaskExecutor;
        this.workDatabase = workDatabase;
        this.enqueuedWorkMap = new HashMap();
        this.foregroundWorkMap = new HashMap();
        this.cancelledWorkIds = new HashSet();
        this.executionListeners = new ArrayList();
        this.foregroundWakeLock = null;
        this.lock = new Object();
        this.startWorkMap = new HashMap();
    }

    /**
     * Fails the worker's future with a WorkerStoppedException carrying the given reason and
     * returns true; a null wrapper does nothing and returns false.
     */
    public static boolean interruptWorker(WorkerWrapper workerWrapper, int i) {
        if (workerWrapper != null) {
            workerWrapper.future.setException(new WorkerStoppedException(i));
            Logger.get().getClass();
            return true;
        }
        Logger.get().getClass();
        return false;
    }

    /**
     * True when the id is in either the foreground or the enqueued map.
     */
    public final boolean isEnqueued(String workSpecId) {
        boolean enqueued;
        synchronized (this.lock) {
            if (getWorkerWrapper(workSpecId) != null) {
                enqueued = true;
            } else {
                enqueued = false;
            }
        }
        return enqueued;
    }

    public final void removeExecutionListener(ExecutionListener executionListener) {
        synchronized (this.lock) {
            this.executionListeners.remove(executionListener);
        }
    }

    public final void addExecutionListener(ExecutionListener executionListener) {
        synchronized (this.lock) {
            this.executionListeners.add(executionListener);
        }
    }

    /**
     * Takes no lock itself; the shown callers already hold it. A foreground entry wins over an
     * enqueued one for the same id.
     */
    public final WorkerWrapper getWorkerWrapper(String workSpecId) {
        WorkerWrapper workerWrapper = (WorkerWrapper) this.foregroundWorkMap.get(workSpecId);
        if (workerWrapper == null) {
            return (WorkerWrapper) this.enqueuedWorkMap.get(workSpecId);
        }
        return workerWrapper;
    }

    public final boolean startWork(StartStopToken startStopToken, WorkInitParams workInitParams) {
        WorkGenerationalId workGenerationalId = startStopToken.id;
        String workSpecId = workGenerationalId.workSpecId;
        ArrayList arrayList = new ArrayList();
        // The list is passed to the query and later to WorkerWrapperParams for the new worker.
        WorkSpec runInTransaction = (WorkSpec) this.workDatabase.runInTransaction(new WorkSpecQuery(this, arrayList, workSpecId, 1));
        // A missing spec launches nothing: the id goes to the serial executor and false is
        // returned.
        if (runInTransaction == null) {
            Logger logger = Logger.get();
            workGenerationalId.toString();
            logger.getClass();
            this.workTaskExecutor.serialExecutor.execute(new ScheduleRunnable(9, this, workGenerationalId));
            return false;
        }
        synchronized (this.lock) {
            // isEnqueued takes the same lock again, which works because Java monitors are
            // reentrant.
            if (isEnqueued(workSpecId)) {
                Set set = (Set) this.startWorkMap.get(workSpecId);
                // The first stored token gives the running generation. With generation 3 running,
                // a new token for 3 is added and no second worker starts; a token for 4 goes to
                // the serial executor instead.
                if (((StartStopToken) set.iterator().next()).id.generation == workGenerationalId.generation) {
                    set.add(startStopToken);
                    Logger logger = Logger.get();
                    workGenerationalId.toString();
                    logger.getClass();
                } else {
                    this.workTaskExecutor.serialExecutor.execute(new ScheduleRunnable(9, this, workGenerationalId));
                }
                return false;
            }
            // A token whose generation differs from the stored spec, such as token 2 against spec
            // 3, is rejected the same way.
            if (runInTransaction.generation != workGenerationalId.generation) {
                this.workTaskExecutor.serialExecutor.execute(new ScheduleRunnable(9, this, workGenerationalId));
                return false;
            }
            WorkerWrapperParams workerWrapperParams = new WorkerWrapperParams(this.appContext, this.configuration, this.workTaskExecutor, this, this.workDatabase, runInTransaction, arrayList);
            WorkerWrapper workerWrapper = new WorkerWrapper(workerWrapperParams);
            WorkerContext workerContext = (WorkerContext) workerWrapper.params.worker;
            Dispatcher dispatcher = RangeUtil.getDispatcher();
            // Runs the worker on its context; completion is reported on the task executor.
            WorkJob launch = Coroutines.launch(Tasks.withDispatcher(workerContext, dispatcher), new WorkRunner(workerWrapper, null));
            WorkCompletion workCompletion = new WorkCompletion(this, launch, workerWrapper, 8);
            SerialExecutor executor = this.workTaskExecutor.serialExecutor;
            launch.listener.addListener(workCompletion, executor);
            // Storing the wrapper and a fresh one-token set together keeps isEnqueued and
            // stopWork's token check in step.
            this.enqueuedWorkMap.put(workSpecId, workerWrapper);
            HashSet hashSet = new HashSet();
            hashSet.add(startStopToken);
            this.startWorkMap.put(workSpecId, hashSet);
        }
        Logger logger = Logger.get();
        workGenerationalId.toString();
        logger.getClass();
        // Only this path returns true, after a new worker is launched.
        return true;
    }

    /**
     * The int is the stop reason passed on to interruptWorker.
     */
    public final void stopWork(StartStopToken startStopToken, int i) {
        WorkerWrapper workerWrapper;
        String workSpecId = startStopToken.id.workSpecId;
        synchronized (this.lock) {
            // Foreground work is never stopped here; the call returns without effect.
            if (this.foregroundWorkMap.get(workSpecId) != null) {
                Logger.get().getClass();
                return;
            }
            Set set = (Set) this.startWorkMap.get(workSpecId);
            // Only a token that startWork recorded for this id stops the worker. Removal drops the
            // whole token set, so other tokens for the id stop matching afterwards.
            if (set != null && set.contains(startStopToken)) {
                workerWrapper = removeWorkerWrapper(workSpecId);
            } else {
                return;
            }
        }
        // Interruption runs after the lock is released.
        interruptWorker(workerWrapper, i);
    }

    /**
     * Removes the id from whichever map holds it and drops its token set; returns null when
     * neither map has it.
     */
    public final WorkerWrapper removeWorkerWrapper(String workSpecId) {
        boolean wasForeground;
        WorkerWrapper workerWrapper = (WorkerWrapper) this.foregroundWorkMap.remove(workSpecId);
        if (workerWrapper != null) {
            wasForeground = true;
        } else {
            wasForeground = false;
        }
        if (!wasForeground) {
            workerWrapper = (WorkerWrapper) this.enqueuedWorkMap.remove(workSpecId);
        }
        this.startWorkMap.remove(workSpecId);
        if (wasForeground) {
            synchronized (this.lock) {
                // The service stop and wake lock release happen only after the last foreground
                // worker is removed.
                if (this.foregroundWorkMap.isEmpty()) {
                    Intent intent = new Intent(this.appContext, SystemForegroundService.class);
                    intent.setAction("ACTION_STOP_FOREGROUND");
                    try {
                        this.appContext.startService(intent);
                    } catch (Throwable unused) {
                        Logger.get().getClass();
                    }
                    PowerManager.WakeLock wakeLock = this.foregroundWakeLock;
                    if (wakeLock != null) {
                        wakeLock.release();
                        this.foregroundWakeLock = null;
                    }
                }
            }
        }
        return workerWrapper;
    }

    /**
     * Returns null when neither map has a worker for the id.
     */
    public final WorkSpec getWorkSpec(String workSpecId) {
        WorkSpec workSpec;
        synchronized (this.lock) {
            WorkerWrapper workerWrapper = getWorkerWrapper(workSpecId);
            if (workerWrapper == null) {
                return null;
            }
            workSpec = workerWrapper.workSpec;
        }
        return workSpec;
    }
}
