package l3;

/**
 * Stand-in name for the task's failure listener.
 */
public interface d_2 {
    void c(Exception exception);
}
