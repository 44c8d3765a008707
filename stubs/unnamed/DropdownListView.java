package unnamed;

import android.content.Context;
import android.widget.ListView;

/** Stands in for AppCompat's drop-down list view: a ListView whose selection highlight can be hidden. */
public class DropdownListView extends ListView {
    public DropdownListView(Context context) {
        super(context);
    }

    public void setListSelectionHidden(boolean hidden) {
        getSelector().setAlpha(hidden ? 0 : 255);
    }
}
