package l3;

/**
 * Makes the next task from a completed one.
 */
public interface TaskContinuation {
    Task then(CompletableTask task) throws Exception;
}
