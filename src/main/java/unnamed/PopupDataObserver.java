/*
 * Keeps a ListPopup in step with its data: a change rebuilds the drop-down only while the popup
 * window is showing, and invalidation dismisses the popup.
 */
package unnamed;

import android.database.DataSetObserver;

public final class PopupDataObserver extends DataSetObserver {
    public final ListPopup popup;

    public PopupDataObserver(ListPopup listPopup) {
        this.popup = listPopup;
    }

    @Override // android.database.DataSetObserver
    public final void onChanged() {
        ListPopup listPopup = this.popup;
        if (listPopup.popupWindow.isShowing()) {
            listPopup.buildDropDown();
        }
    }

    @Override // android.database.DataSetObserver
    public final void onInvalidated() {
        this.popup.dismiss();
    }
}
