package h2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import l3.p_2;

/**
 * Stand-in name for the Tasks helper: c runs callable on executor, and the task holds its outcome.
 */
public final class h_2 {
    private h_2() {
    }

    public static p_2 c(Executor executor, Callable callable) {
        p_2 task = new p_2();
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
