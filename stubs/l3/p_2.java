package l3;

import java.util.concurrent.Executor;

/**
 * Stand-in for the Play services task: completes once, with a result or an exception, and then
 * runs the listeners waiting in b (n runs them if it is complete already).
 */
public final class p_2 extends h_2 {
    public final ListenerQueue b = new ListenerQueue();
    private boolean complete;
    private Object result;
    private Exception exception;

    public static p_2 forResult(Object result) {
        p_2 task = new p_2();
        task.setResult(result);
        return task;
    }

    public void setResult(Object value) {
        synchronized (this) {
            complete = true;
            result = value;
        }
        n();
    }

    public void setException(Exception failure) {
        synchronized (this) {
            complete = true;
            exception = failure;
        }
        n();
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Object getResult() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public void n() {
        if (isComplete()) {
            b.flush(this);
        }
    }

    private p_2 whenComplete(Executor executor, OnCompleteListener listener) {
        b.a(new l_2(executor, listener));
        n();
        return this;
    }

    private void completeAs(p_2 task) {
        if (task.isSuccessful()) {
            setResult(task.getResult());
        } else {
            setException(task.getException());
        }
    }

    @Override
    public p_2 d(Executor executor, TaskContinuation continuation) {
        p_2 next = new p_2();
        whenComplete(executor, task -> {
            try {
                ((p_2) continuation.then(task)).whenComplete(x4.j_2.INSTANCE, next::completeAs);
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    @Override
    public p_2 i(Executor executor, SuccessContinuation continuation) {
        p_2 next = new p_2();
        whenComplete(executor, task -> {
            if (!task.isSuccessful()) {
                next.setException(task.getException());
                return;
            }
            try {
                ((p_2) continuation.then(task.getResult())).whenComplete(x4.j_2.INSTANCE, next::completeAs);
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    @Override
    public p_2 addOnSuccessListener(e_2 listener) {
        return whenComplete(i_2.a, task -> {
            if (task.isSuccessful()) {
                listener.e(task.getResult());
            }
        });
    }

    @Override
    public p_2 addOnFailureListener(d_2 listener) {
        return whenComplete(i_2.a, task -> {
            if (!task.isSuccessful()) {
                listener.c(task.getException());
            }
        });
    }
}
