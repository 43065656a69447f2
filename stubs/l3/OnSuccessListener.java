package l3;

/**
 * Stand-in for the task's success listener.
 */
public interface OnSuccessListener {
    void onSuccess(Object result);
}
