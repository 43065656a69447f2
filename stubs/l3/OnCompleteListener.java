package l3;

/**
 * Told when a task completes, whether it succeeded or failed.
 */
public interface OnCompleteListener {
    void onComplete(CompletableTask task);
}
