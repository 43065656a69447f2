package s1;

import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;

/**
 * Stand-in for the Facebook SDK's settings (the SDK and its service aren't here): no application
 * id, and a background executor.
 */
public final class u_2 {
    private u_2() {
    }

    public static String c() {
        return null;
    }

    public static Executor d() {
        return ForkJoinPool.commonPool();
    }
}
