package n6;

/**
 * Stand-in name for a Kotlin function of no arguments: a invokes it.
 */
public interface a_2 {
    Object a();
}
