package l3;

import java.util.concurrent.Executor;

/**
 * Stand-in for the Play services task: completes once, with a result or an exception, and then
 * runs the listeners waiting in listeners (flushIfComplete runs them if it is complete already).
 */
public final class CompletableTask extends Task {
    public final ListenerQueue listeners = new ListenerQueue();
    private boolean complete;
    private Object result;
    private Exception exception;

    public static CompletableTask forResult(Object result) {
        CompletableTask task = new CompletableTask();
        task.setResult(result);
        return task;
    }

    /**
     * A second completion overwrites the first here, unlike Play services, which throws
     * IllegalStateException once a task is complete.
     */
    public void setResult(Object value) {
        synchronized (this) {
            complete = true;
            result = value;
        }
        flushIfComplete();
    }

    /**
     * A null failure counts as success here; Play services rejects a null exception.
     */
    public void setException(Exception failure) {
        synchronized (this) {
            complete = true;
            exception = failure;
        }
        flushIfComplete();
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    /**
     * Before completion this returns null, and a failure throws IllegalStateException; Play
     * services throws for an incomplete task and wraps failures in RuntimeExecutionException.
     */
    public synchronized Object getResult() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public void flushIfComplete() {
        if (isComplete()) {
            listeners.flush(this);
        }
    }

    private CompletableTask whenComplete(Executor executor, OnCompleteListener listener) {
        listeners.add(new CompletionListener(executor, listener));
        flushIfComplete();
        return this;
    }

    private void completeAs(CompletableTask task) {
        if (task.isSuccessful()) {
            setResult(task.getResult());
        } else {
            setException(task.getException());
        }
    }

    @Override
    public CompletableTask continueWithTask(Executor executor, TaskContinuation continuation) {
        CompletableTask next = new CompletableTask();
        whenComplete(executor, task -> {
            try {
                ((CompletableTask) continuation.then(task)).whenComplete(DirectExecutor.INSTANCE, next::completeAs);
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    @Override
    public CompletableTask onSuccessTask(Executor executor, SuccessContinuation continuation) {
        CompletableTask next = new CompletableTask();
        whenComplete(executor, task -> {
            if (!task.isSuccessful()) {
                next.setException(task.getException());
                return;
            }
            try {
                ((CompletableTask) continuation.then(task.getResult())).whenComplete(DirectExecutor.INSTANCE, next::completeAs);
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    @Override
    public CompletableTask addOnSuccessListener(OnSuccessListener listener) {
        return whenComplete(MainThreadExecutor.INSTANCE, task -> {
            if (task.isSuccessful()) {
                listener.onSuccess(task.getResult());
            }
        });
    }

    @Override
    public CompletableTask addOnFailureListener(OnFailureListener listener) {
        return whenComplete(MainThreadExecutor.INSTANCE, task -> {
            if (!task.isSuccessful()) {
                listener.onFailure(task.getException());
            }
        });
    }
}
