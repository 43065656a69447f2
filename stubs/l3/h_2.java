package l3;

import java.util.concurrent.Executor;

/**
 * Stand-in for the Play services Task API (Play services can't run here): the result of work that
 * finishes later. p_2 is the one kind of task there is.
 */
public abstract class h_2 {
    /**
     * continueWithTask: once this task completes, continuation makes the next task, on executor.
     */
    public abstract p_2 d(Executor executor, TaskContinuation continuation);

    /**
     * onSuccessTask: as d, but only after a success; a failure passes on as it is.
     */
    public abstract p_2 i(Executor executor, SuccessContinuation continuation);

    public abstract h_2 addOnSuccessListener(e_2 listener);

    public abstract h_2 addOnFailureListener(d_2 listener);
}
