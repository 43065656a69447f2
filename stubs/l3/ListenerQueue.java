package l3;

import java.util.ArrayDeque;

/**
 * The listeners waiting for a task to complete: add adds one; each runs once.
 */
public final class ListenerQueue {
    private final ArrayDeque<CompletionListener> waiting = new ArrayDeque<>();

    public synchronized void add(CompletionListener listener) {
        waiting.add(listener);
    }

    void flush(CompletableTask task) {
        CompletionListener next;
        while ((next = poll()) != null) {
            next.run(task);
        }
    }

    private synchronized CompletionListener poll() {
        return waiting.poll();
    }
}
