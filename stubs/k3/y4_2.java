package k3;

import android.content.Context;

/**
 * Stand-in for the measurement service (Play services can't run here): the process's one, whose
 * logger r writes to the Android log.
 */
public final class y4_2 {
    private static y4_2 instance;
    public final a4_2 r = new a4_2();

    private y4_2() {
    }

    public static synchronized y4_2 c(Context context, Object parameters, Long initTime) {
        if (instance == null) {
            instance = new y4_2();
        }
        return instance;
    }

    /**
     * A component must have been created before it is used.
     */
    public static void i(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
