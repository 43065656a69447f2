/*
 * first and second are plain Objects, so users cast them by kind, as LoadingScrTest does with
 * ErrorViewBinding and ProgressBinding for kind 19.
 */
package bindings;

/**
 * View binding of a screen with two bound views: the loading screen (kind 19: error view,
 * progress), the quit dialog (20: no, yes) and the rules dialog (21: wheel, policy).
 */
public final class TwoViewBinding {
    public final Object root;
    public final Object first;
    public final Object second;
    public final int kind;

    public TwoViewBinding(Object root, Object first, Object second, int kind) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
