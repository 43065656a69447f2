package k3;

import android.util.Log;

/**
 * Stand-in for the measurement logger: each channel writes to the Android log under the tag FA,
 * o at error level and w at verbose level.
 */
public final class MeasurementLogger {
    public final Channel error = new Channel(Log.ERROR);
    public final Channel verbose = new Channel(Log.VERBOSE);

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void log(String message, Object argument) {
            Log.println(priority, "FA", message + ": " + argument);
        }
    }
}
