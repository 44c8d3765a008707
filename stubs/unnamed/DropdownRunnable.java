package unnamed;

import android.view.View;
import android.widget.AdapterView;

/**
 * Stands in for AppCompat's spinner drop-down item click: selects the item and closes the pop-up.
 * id names the lambda.
 */
public final class DropdownRunnable implements AdapterView.OnItemClickListener {
    private final DropdownPopup popup;
    public final int id;

    public DropdownRunnable(DropdownPopup popup, int id) {
        this.popup = popup;
        this.id = id;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long itemId) {
        // Unlike AppCompat, this never calls performItemClick.
        popup.spinner.setSelection(position);
        popup.dismiss();
    }
}
