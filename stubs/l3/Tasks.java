package l3;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;


/**
 * Stand-in for the Tasks helper: call runs callable on executor, and the task holds its outcome.
 */
public final class Tasks {
    private Tasks() {
    }

    /**
     * A null callable fails the task; Play services throws instead.
     */
    public static CompletableTask call(Executor executor, Callable callable) {
        CompletableTask task = new CompletableTask();
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }
}
