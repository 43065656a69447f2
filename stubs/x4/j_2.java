package x4;

import java.util.concurrent.Executor;

/**
 * Stand-in name for the direct executor: runs each command at once, on the caller's thread.
 */
public enum j_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
