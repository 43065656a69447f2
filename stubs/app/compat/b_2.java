package app.compat;

import android.view.Menu;
import android.view.MenuItem;

/**
 * The callback of an action mode, handed in by the mode's caller: a an item was clicked, b prepare
 * the menu, c the mode was closed.
 */
public interface b_2 {
    boolean a(ActionModeBase mode, MenuItem item);

    boolean b(ActionModeBase mode, Menu menu);

    void c(ActionModeBase mode);
}
