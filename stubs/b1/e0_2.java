package b1;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Stand-in name for NavDirections: a is the action id, b its arguments.
 */
public interface e0_2 extends NavDirections {
    int a();

    Bundle b();

    @Override
    default int getActionId() {
        return a();
    }

    @Override
    default Bundle getArguments() {
        return b();
    }
}
