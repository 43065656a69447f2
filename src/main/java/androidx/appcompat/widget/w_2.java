package androidx.appcompat.widget;

import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import progress.ProgressBinding;

/**
 * View binding of layout fragment_play_scr: a the root, b the OK button, c the progress bar, d the
 * web view, e the toolbar, f the no-network view.
 */
public final class w_2 {
    public final ConstraintLayout a;
    public final AppCompatImageView b;
    public final ProgressBinding c;
    public final WebView d;
    public final Toolbar e;
    public final h4_2 f;

    public w_2(ConstraintLayout a, AppCompatImageView b, ProgressBinding c, WebView d, Toolbar e, h4_2 f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
