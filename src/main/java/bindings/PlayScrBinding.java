/*
 * Holds the play screen's views. Unlike the other bindings it is built through its public
 * constructor, with no lookup or null check, so whoever builds it must pass every part non-null.
 * errorView and progress are nested bindings.
 */
package bindings;

import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import progress.ProgressBinding;

/**
 * View binding of layout fragment_play_scr.
 */
public final class PlayScrBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView okButton;
    public final ProgressBinding progress;
    public final WebView webView;
    public final Toolbar toolBar;
    public final ErrorViewBinding errorView;

    public PlayScrBinding(ConstraintLayout root, AppCompatImageView okButton, ProgressBinding progress, WebView webView, Toolbar toolBar,
            ErrorViewBinding errorView) {
        this.root = root;
        this.okButton = okButton;
        this.progress = progress;
        this.webView = webView;
        this.toolBar = toolBar;
        this.errorView = errorView;
    }
}
