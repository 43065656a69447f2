/*
 * Typed navigation directions from the home screen to the play screen, carrying one viewMode
 * argument. The constructor stores the value in a map under "viewMode". getArguments copies it
 * into a Bundle for the navigation library, and equals, hashCode and toString all read it back
 * through getViewMode.
 */
package app.home.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import pelverex.bwigweel.ww.R;
import pelverex.bwigweel.ww.scr.additional.utils.ViewScrMode;

public final class HomeScrToPlayScrDirections implements NavDirections {
    /**
     * Holds only the "viewMode" key, which the constructor always sets.
     */
    public final HashMap arguments = new HashMap();

    public HomeScrToPlayScrDirections(ViewScrMode viewMode) {
        // Rejecting null here means getViewMode never returns null for an object built through
        // this constructor.
        if (viewMode == null) {
            throw new IllegalArgumentException("Argument \"viewMode\" is marked as non-null but was passed a null value.");
        }
        arguments.put("viewMode", viewMode);
    }

    @Override
    public final int getActionId() {
        return R.id.action_homeScr_to_playScr;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (arguments.containsKey("viewMode")) {
            ViewScrMode viewMode = (ViewScrMode) arguments.get("viewMode");
            // The storage type is chosen at run time from the class's interfaces: a Parcelable
            // type goes in with putParcelable, otherwise a Serializable one with putSerializable,
            // and a type that is neither throws.
            if (Parcelable.class.isAssignableFrom(ViewScrMode.class) || viewMode == null) {
                bundle.putParcelable("viewMode", (Parcelable) Parcelable.class.cast(viewMode));
            } else if (Serializable.class.isAssignableFrom(ViewScrMode.class)) {
                bundle.putSerializable("viewMode", (Serializable) Serializable.class.cast(viewMode));
            } else {
                throw new UnsupportedOperationException(ViewScrMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    public ViewScrMode getViewMode() {
        return (ViewScrMode) arguments.get("viewMode");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || HomeScrToPlayScrDirections.class != obj.getClass()) {
            return false;
        }
        HomeScrToPlayScrDirections homeScrToPlayScrDirections = (HomeScrToPlayScrDirections) obj;
        // Key presence is compared first, so objects whose maps differ in that key are unequal
        // even before values are checked.
        if (arguments.containsKey("viewMode") != homeScrToPlayScrDirections.arguments.containsKey("viewMode")) {
            return false;
        }
        return getViewMode() == null ? homeScrToPlayScrDirections.getViewMode() == null : getViewMode().equals(homeScrToPlayScrDirections.getViewMode());
    }

    public int hashCode() {
        // For a mode with hash h and action id a, the result is (h + 31) * 31 + a; a null mode
        // gives 31 * 31 + a, that is 961 + a.
        return (((getViewMode() != null ? getViewMode().hashCode() : 0) + 31) * 31) + getActionId();
    }

    public String toString() {
        return "ActionHomeScrToPlayScr(actionId=" + getActionId() + "){viewMode=" + getViewMode() + "}";
    }
}
