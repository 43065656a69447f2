package playscreen;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import pelverex.bwigweel.ww.scr.additional.utils.ViewScrMode;

public final class PlayScrArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static PlayScrArgs fromBundle(Bundle bundle) {
        PlayScrArgs playScrArgs = new PlayScrArgs();
        bundle.setClassLoader(PlayScrArgs.class.getClassLoader());
        if (!bundle.containsKey("viewMode")) {
            throw new IllegalArgumentException("Required argument \"viewMode\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(ViewScrMode.class) && !Serializable.class.isAssignableFrom(ViewScrMode.class)) {
            throw new UnsupportedOperationException(ViewScrMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        ViewScrMode viewScrMode = (ViewScrMode) bundle.get("viewMode");
        if (viewScrMode == null) {
            throw new IllegalArgumentException("Argument \"viewMode\" is marked as non-null but was passed a null value.");
        }
        playScrArgs.arguments.put("viewMode", viewScrMode);
        return playScrArgs;
    }

    public final ViewScrMode getViewMode() {
        return (ViewScrMode) this.arguments.get("viewMode");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PlayScrArgs.class != obj.getClass()) {
            return false;
        }
        PlayScrArgs playScrArgs = (PlayScrArgs) obj;
        if (this.arguments.containsKey("viewMode") != playScrArgs.arguments.containsKey("viewMode")) {
            return false;
        }
        return getViewMode() == null ? playScrArgs.getViewMode() == null : getViewMode().equals(playScrArgs.getViewMode());
    }

    @Override
    public final int hashCode() {
        return 31 + (getViewMode() != null ? getViewMode().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PlayScrArgs{viewMode=" + getViewMode() + "}";
    }
}
