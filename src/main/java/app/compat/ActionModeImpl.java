/*
 * Implements the action-mode contract on top of an ActionBarContextView. Title, subtitle and
 * title-optional calls pass straight to the view. The MenuBuilder built in the constructor reports
 * item selections and menu changes back to this object, which relays them to the
 * ActionModeCallback. invalidate re-runs onPrepareActionMode on that same menu. close runs
 * onDestroyActionMode at most once.
 */
package app.compat;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Action mode drawn in an ActionBarContextView. Menu events are forwarded to the given callback.
 */
public final class ActionModeImpl extends ActionModeBase implements MenuBuilder.Callback {
    public final ActionModeCallback callback;
    public final Context context;
    public final ActionBarContextView contextView;
    /**
     * Null until setCustomView gets a non-null view; being weak, it does not keep the view alive,
     * so getCustomView may return null later.
     */
    public WeakReference customViewRef;
    /**
     * Set by close() so a second close() skips onDestroyActionMode; only close() reads it.
     */
    public boolean finished;
    public final MenuBuilder menu;

    public ActionModeImpl(Context context, ActionBarContextView actionBarContextView, ActionModeCallback callback) {
        this.context = context;
        this.contextView = actionBarContextView;
        this.callback = callback;
        // The menu is built with the view's context, while setTitleRes and setSubtitleRes resolve
        // strings through the constructor's context.
        MenuBuilder menuBuilder = new MenuBuilder(actionBarContextView.getContext());
        // Items that set no showAsAction of their own go into the bar when there is room.
        menuBuilder.setDefaultShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        this.menu = menuBuilder;
        // Registers this mode as the menu's callback, so menu changes and item selections reach
        // onMenuModeChange() and onMenuItemSelected().
        menuBuilder.setCallback(this);
    }

    @Override
    public final void close() {
        // After the first call, every later close() returns here without touching the callback.
        if (this.finished) {
            return;
        }
        this.finished = true;
        this.callback.onDestroyActionMode(this);
    }

    @Override
    public final View getCustomView() {
        Reference reference = this.customViewRef;
        if (reference != null) {
            return (View) reference.get();
        }
        return null;
    }

    @Override
    public final MenuBuilder getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // A new inflater is made on each call, bound to the view's context.
        return new androidx.appcompat.view.SupportMenuInflater(this.contextView.getContext());
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        // The callback re-prepares the existing menu in place, and its boolean result is
        // discarded.
        this.callback.onPrepareActionMode(this, this.menu);
    }

    @Override
    public final boolean isTitleOptional() {
        return this.contextView.isTitleOptional();
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menuBuilder) {
        // The menu changed: the callback re-prepares it, then the overflow menu is shown if the
        // view has a menu presenter.
        invalidate();
        this.contextView.showOverflowMenu();
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        // The callback's answer is passed back to the menu as whether the click was handled.
        return this.callback.onActionItemClicked(this, menuItem);
    }

    @Override
    public final void setCustomView(View view) {
        this.contextView.setCustomView(view);
        // Passing null clears the view and drops the reference, so getCustomView then returns
        // null.
        this.customViewRef = view != null ? new WeakReference(view) : null;
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        this.contextView.setSubtitle(charSequence);
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.contextView.setTitle(charSequence);
    }

    @Override
    public final void setTitleOptional(boolean optional) {
        this.titleOptional = optional;
        this.contextView.setTitleOptional(optional);
    }

    @Override
    public final void setSubtitleRes(int i) {
        // Resolves the resource through the constructor's context, then goes through setSubtitle
        // so the view is updated the same way as for text.
        setSubtitle(this.context.getString(i));
    }

    @Override
    public final void setTitleRes(int i) {
        setTitle(this.context.getString(i));
    }

}
