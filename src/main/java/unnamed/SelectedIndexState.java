/*
 * Saves a view's selected index and an enabled flag alongside its parent state. They are written
 * to a parcel after the superclass data and read back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.view.AbsSavedState;
import android.os.Parcelable;

public final class SelectedIndexState extends AbsSavedState {
    public static final Parcelable.Creator<SelectedIndexState> CREATOR = new SavedStateCreator(2);
    public int selectedIndex;
    public boolean enabled;

    public SelectedIndexState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        selectedIndex = parcel.readInt();
        // The flag is stored as an int, 1 for true and 0 for false, and any nonzero value reads
        // back as true.
        enabled = parcel.readInt() != 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(selectedIndex);
        parcel.writeInt(enabled ? 1 : 0);
    }

    public SelectedIndexState(Parcelable superState) {
        super(superState);
    }
}
