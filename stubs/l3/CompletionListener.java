package l3;

import java.util.concurrent.Executor;

/**
 * Stand-in for a task's completion listener with the executor it runs on; once cancelled, it no
 * longer runs.
 */
public final class CompletionListener {
    private final Executor executor;
    private OnCompleteListener listener;

    public CompletionListener(Executor executor, OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public synchronized void cancel() {
        listener = null;
    }

    void run(CompletableTask task) {
        executor.execute(() -> {
            OnCompleteListener current;
            synchronized (this) {
                current = listener;
            }
            if (current != null) {
                current.onComplete(task);
            }
        });
    }
}
