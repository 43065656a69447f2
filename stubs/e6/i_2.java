package e6;

/**
 * Stand-in name for Kotlin's Unit as the app's Java code returns it.
 */
public final class i_2 {
    public static final i_2 a = new i_2();

    private i_2() {
    }
}
