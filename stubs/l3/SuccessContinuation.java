package l3;

/**
 * Makes the next task from the result of a task that succeeded.
 */
public interface SuccessContinuation {
    Task then(Object result) throws Exception;
}
