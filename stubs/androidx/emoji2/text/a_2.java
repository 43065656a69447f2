package androidx.emoji2.text;

import java.util.concurrent.ThreadFactory;

/**
 * Stand-in name for emoji2's thread factory: background threads of the given name.
 */
public final class a_2 implements ThreadFactory {
    private final String name;

    public a_2(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        thread.setPriority(Thread.MIN_PRIORITY);
        return thread;
    }
}
