package l3;

import java.util.concurrent.Executor;

/**
 * Stand-in for the Play services Task API (Play services can't run here): the result of work that
 * finishes later. CompletableTask is the one kind of task there is.
 */
public abstract class Task {
    /**
     * Once this task completes, continuation makes the next task, on executor.
     */
    public abstract CompletableTask continueWithTask(Executor executor, TaskContinuation continuation);

    /**
     * As continueWithTask, but only after a success; a failure passes on as it is.
     */
    public abstract CompletableTask onSuccessTask(Executor executor, SuccessContinuation continuation);

    public abstract Task addOnSuccessListener(OnSuccessListener listener);

    public abstract Task addOnFailureListener(OnFailureListener listener);
}
