package l3;

import java.util.concurrent.Executor;

/**
 * Stand-in for the direct executor: runs each command at once, on the caller's thread.
 */
public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
