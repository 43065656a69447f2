package core;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Firebase app (Firebase can't run here): the application context that
 * DefaultAppInitProvider hands it when the process starts, and the app's components, one of each
 * type, made on first lookup from a constructor that takes the app.
 */
public final class DefaultApp {
    private static DefaultApp instance;
    public final Context context;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private DefaultApp(Context context) {
        this.context = context;
    }

    public static synchronized void initialize(Context context) {
        instance = new DefaultApp(context.getApplicationContext());
    }

    public static synchronized DefaultApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default app is not initialized in this process. Make sure DefaultAppInitializer is the manifest's application.");
        }
        return instance;
    }

    /**
     * This app must still be the process's app: a later initialize replaces it.
     */
    public void checkActive() {
        synchronized (DefaultApp.class) {
            if (instance != this) {
                throw new IllegalStateException("This app was replaced by a newer one");
            }
        }
    }

    public synchronized <T> T get(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                component = type.getConstructor(DefaultApp.class).newInstance(this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No component " + type.getName(), e);
            }
            components.put(type, component);
        }
        return type.cast(component);
    }
}
