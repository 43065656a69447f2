package l3;

/**
 * Makes the next task from a completed one.
 */
public interface TaskContinuation {
    h_2 then(p_2 task) throws Exception;
}
