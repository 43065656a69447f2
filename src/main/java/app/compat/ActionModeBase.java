/*
 * Abstract contract for a contextual action mode: title, subtitle, custom view and menu accessors,
 * plus close and invalidate. ActionModeImpl fills it in by delegating to an ActionBarContextView.
 */
package app.compat;

import android.view.MenuInflater;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;

public abstract class ActionModeBase {
    public Object tag;
    /**
     * ActionModeImpl.setTitleOptional writes this alongside the view, but its isTitleOptional
     * reads the view rather than this field.
     */
    public boolean titleOptional;

    public abstract void close();

    public abstract View getCustomView();

    public abstract MenuBuilder getMenu();

    public abstract MenuInflater getMenuInflater();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getTitle();

    public abstract void invalidate();

    public abstract boolean isTitleOptional();

    public abstract void setCustomView(View view);

    public abstract void setSubtitle(CharSequence charSequence);

    public abstract void setSubtitleRes(int i);

    public abstract void setTitle(CharSequence charSequence);

    public abstract void setTitleOptional(boolean optional);

    public abstract void setTitleRes(int i);
}
