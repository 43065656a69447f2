package l3;

import java.util.ArrayDeque;

/**
 * The listeners waiting for a task to complete: a adds one; each runs once.
 */
public final class ListenerQueue {
    private final ArrayDeque<l_2> waiting = new ArrayDeque<>();

    public synchronized void a(l_2 listener) {
        waiting.add(listener);
    }

    void flush(p_2 task) {
        l_2 next;
        while ((next = poll()) != null) {
            next.run(task);
        }
    }

    private synchronized l_2 poll() {
        return waiting.poll();
    }
}
