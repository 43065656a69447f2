package s1;

import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;

/**
 * Stand-in for the Facebook SDK's settings (the SDK and its service aren't here): no application
 * id, and a background executor.
 */
public final class FacebookSdk {
    private FacebookSdk() {
    }

    public static String getApplicationId() {
        // Fixed null; the SDK returns its configured id.
        return null;
    }

    public static Executor getExecutor() {
        return ForkJoinPool.commonPool();
    }
}
