package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stands in for AppCompat's saved-state creator: rebuilds a SelectedIndexState from a parcel.
 * kind names the state the creator makes; the selected-index state is kind 2.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<SelectedIndexState> {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public SelectedIndexState createFromParcel(Parcel in, ClassLoader loader) {
        return new SelectedIndexState(in, loader);
    }

    @Override
    public SelectedIndexState createFromParcel(Parcel in) {
        return new SelectedIndexState(in, null);
    }

    @Override
    public SelectedIndexState[] newArray(int size) {
        return new SelectedIndexState[size];
    }
}
