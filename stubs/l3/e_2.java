package l3;

/**
 * Stand-in name for the task's success listener.
 */
public interface e_2 {
    void e(Object result);
}
