/*
 * Unlike AppCompat's ListPopupWindow, whose buildDropDown only builds and measures the list and
 * whose show() displays it, buildDropDown here also shows the popup or updates a showing one.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

/**
 * Stands in for AppCompat's ListPopupWindow: a list shown in a PopupWindow below an anchor view,
 * popupWidth wide and horizontalPosition to the right of the anchor's left edge.
 */
public class ListPopup {
    private final Context context;
    private final Rect backgroundPadding = new Rect();
    private ListAdapter adapter;
    private PopupDataObserver observer;
    public final PopupWindow popupWindow;
    public View anchorView;
    public boolean modal;
    public AdapterView.OnItemClickListener dropdownRunnable;
    public DropdownListView listView;
    public int horizontalPosition;
    public int popupWidth = ViewGroup.LayoutParams.WRAP_CONTENT;

    public ListPopup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        this.context = context;
        this.popupWindow = new PopupWindow(context, attrs, defStyleAttr, defStyleRes);
    }

    /** Sets the width of the list's content; the popup adds its background's padding. */
    public void setWidth(int contentWidth) {
        // This adds the background padding, as AppCompat's setContentWidth does. AppCompat's
        // setWidth takes the width as given.
        Drawable background = popupWindow.getBackground();
        if (background != null) {
            background.getPadding(backgroundPadding);
            popupWidth = backgroundPadding.left + backgroundPadding.right + contentWidth;
        } else {
            popupWidth = contentWidth;
        }
    }

    /** Shows the adapter's items; a showing popup follows the adapter's data changes. */
    public void setAdapter(ListAdapter listAdapter) {
        if (observer == null) {
            observer = new PopupDataObserver(this);
        } else if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
        }
        adapter = listAdapter;
        if (listAdapter != null) {
            listAdapter.registerDataSetObserver(observer);
        }
        if (listView != null) {
            listView.setAdapter(listAdapter);
        }
    }

    /** Builds the list if needed and shows the popup, or moves and resizes a showing one. */
    public void buildDropDown() {
        if (listView == null) {
            listView = new DropdownListView(context);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(dropdownRunnable);
            popupWindow.setContentView(listView);
        }
        popupWindow.setFocusable(modal);
        if (popupWindow.isShowing()) {
            popupWindow.update(anchorView, horizontalPosition, 0, popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            popupWindow.setWidth(popupWidth);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.showAsDropDown(anchorView, horizontalPosition, 0);
        }
    }

    public void dismiss() {
        popupWindow.dismiss();
        popupWindow.setContentView(null);
        listView = null;
    }
}
