/*
 * bind casts the given view straight to ProgressBar with no id lookup, so it must be handed the
 * bar itself.
 */
package progress;

import android.view.View;
import android.widget.ProgressBar;

/**
 * View binding of a screen's progress bar.
 */
public final class ProgressBinding {
    public final ProgressBar progressBar;

    private ProgressBinding(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public static ProgressBinding bind(View view) {
        return new ProgressBinding((ProgressBar) view);
    }
}
