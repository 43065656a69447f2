package playscreen;

/**
 * The play screen's type, as the app's other parts see it.
 */
public interface PlayScrContract {
}
