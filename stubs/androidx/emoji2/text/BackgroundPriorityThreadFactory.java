package androidx.emoji2.text;

import java.util.concurrent.ThreadFactory;

/**
 * The thread factory of emoji2's background executor (package-private there): background threads
 * of the given name.
 */
public final class BackgroundPriorityThreadFactory implements ThreadFactory {
    private final String name;

    public BackgroundPriorityThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        thread.setPriority(Thread.MIN_PRIORITY);
        return thread;
    }
}
