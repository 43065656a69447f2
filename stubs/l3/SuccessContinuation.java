package l3;

/**
 * Makes the next task from the result of a task that succeeded.
 */
public interface SuccessContinuation {
    h_2 then(Object result) throws Exception;
}
