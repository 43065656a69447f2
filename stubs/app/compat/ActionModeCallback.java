package app.compat;

import android.view.Menu;
import android.view.MenuItem;

/**
 * The callback of an action mode, handed in by the mode's caller.
 */
public interface ActionModeCallback {
    boolean onActionItemClicked(ActionModeBase mode, MenuItem item);

    boolean onPrepareActionMode(ActionModeBase mode, Menu menu);

    void onDestroyActionMode(ActionModeBase mode);
}
