/*
 * Describes the navigation action from the rulesScrDi destination to the playScr destination,
 * carrying one non-null viewMode. The value is held in a map and written into a Bundle by
 * getArguments when the navigation framework asks for it. The same value drives equality, hashing
 * and the string form, so two actions with equal modes are interchangeable.
 */
package app.screens;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import pelverex.bwigweel.ww.R;
import pelverex.bwigweel.ww.scr.additional.utils.ViewScrMode;

public final class ActionRulesScrDiToPlayScr
implements NavDirections {
    /**
     * Holds only the "viewMode" entry set by the constructor, unless outside code changes this
     * public map.
     */
    public final HashMap arguments = new HashMap<>();

    public ActionRulesScrDiToPlayScr(ViewScrMode viewScrMode) {
        // Null is refused here, so getViewMode returns a value for any action built through this
        // constructor.
        if (viewScrMode == null) {
            throw new IllegalArgumentException("Argument \"viewMode\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("viewMode", viewScrMode);
    }

    @Override
    public final int getActionId() {
        // Resource id of the rulesScrDi-to-playScr action in the navigation graph.
        return R.id.action_rulesScrDi_to_playScr;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        HashMap arguments = this.arguments;
        if (arguments.containsKey("viewMode")) {
            ViewScrMode viewMode = (ViewScrMode) arguments.get("viewMode");
            // The mode is stored as a Parcelable if its type supports that, and a null value also
            // takes this branch. Otherwise it is stored as a Serializable, which covers Java
            // enums.
            if (!Parcelable.class.isAssignableFrom(ViewScrMode.class) && viewMode != null) {
                if (!Serializable.class.isAssignableFrom(ViewScrMode.class)) {
                    // Thrown only for a non-null value whose class supports neither way of
                    // storing.
                    throw new UnsupportedOperationException(ViewScrMode.class.getName()
                            .concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                bundle.putSerializable("viewMode", (Serializable) Serializable.class.cast(viewMode));
            } else {
                bundle.putParcelable("viewMode", (Parcelable) Parcelable.class.cast(viewMode));
            }
        }
        return bundle;
    }

    public final ViewScrMode getViewMode() {
        // Reads the value back without a type check on the map entry beyond this cast.
        return (ViewScrMode) this.arguments.get("viewMode");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null) {
            Class otherClass = object.getClass();
            if (ActionRulesScrDiToPlayScr.class == otherClass) {
                ActionRulesScrDiToPlayScr other = (ActionRulesScrDiToPlayScr) object;
                // A key present in one action but not the other makes them unequal before any
                // values are compared.
                if (this.arguments.containsKey("viewMode") != other.arguments.containsKey("viewMode")) {
                    return false;
                }
                // Null-tolerant comparison: two null modes are equal, and a null and a non-null
                // mode are not.
                if (getViewMode() != null ? !getViewMode().equals(other.getViewMode()) : other.getViewMode() != null) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: a mode hash of 2 gives (2 + 31) * 31 = 1023, and the action id is added. A null
        // mode hashes as 0, giving 961 plus the id.
        return ((getViewMode() != null ? getViewMode().hashCode() : 0) + 31) * 31 + R.id.action_rulesScrDi_to_playScr;
    }

    @Override
    public final String toString() {
        // The number in the text is a fixed literal, not read from R at run time.
        return "ActionRulesScrDiToPlayScr(actionId=2131296330){viewMode=" + getViewMode() + "}";
    }
}
