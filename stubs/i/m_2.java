package i;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Stand-in name for appcompat's MenuBuilder.Callback: b the menu's mode changed, o an item was
 * selected.
 */
public interface m_2 extends MenuBuilder.Callback {
    void b(o_2 menu);

    boolean o(o_2 menu, MenuItem item);

    @Override
    default void onMenuModeChange(MenuBuilder menu) {
        b((o_2) menu);
    }

    @Override
    default boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return o((o_2) menu, item);
    }
}
