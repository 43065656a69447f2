package l3;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Stand-in name for the tasks' main-thread executor.
 */
public final class i_2 implements Executor {
    public static final i_2 a = new i_2();

    private i_2() {
    }

    @Override
    public void execute(Runnable command) {
        new Handler(Looper.getMainLooper()).post(command);
    }
}
