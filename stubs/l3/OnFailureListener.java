package l3;

/**
 * Stand-in for the task's failure listener.
 */
public interface OnFailureListener {
    void onFailure(Exception exception);
}
