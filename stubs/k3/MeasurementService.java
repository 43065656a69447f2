package k3;

import android.content.Context;

/**
 * Stand-in for the measurement service (Play services can't run here): the process's one, whose
 * logger r writes to the Android log.
 */
public final class MeasurementService {
    private static MeasurementService instance;
    public final MeasurementLogger logger = new MeasurementLogger();

    private MeasurementService() {
    }

    /**
     * Arguments are ignored, so even a null context works; Play services rejects it.
     */
    public static synchronized MeasurementService getInstance(Context context, Object parameters, Long initTime) {
        if (instance == null) {
            instance = new MeasurementService();
        }
        return instance;
    }

    /**
     * A component must have been created before it is used.
     */
    public static void checkCreated(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
