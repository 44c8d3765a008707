package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

/**
 * Stands in for AppCompat's spinner as its drop-down pop-up sees it: padding is a scratch rect for
 * background insets, dropDownWidth the wanted list width (WRAP_CONTENT, MATCH_PARENT or pixels).
 */
public class DropdownSpinner extends Spinner {
    public final Rect padding = new Rect();
    public int dropDownWidth = ViewGroup.LayoutParams.WRAP_CONTENT;

    public DropdownSpinner(Context context) {
        super(context);
    }

    /** The width of the widest item view, plus the background's left and right padding. */
    public int measureContentWidth(DropdownAdapter adapter, Drawable background) {
        if (adapter == null) {
            return 0;
        }
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int width = 0;
        // Every item is measured, each with a fresh view; AppCompat measures only a capped window
        // of items around the selection and reuses views of one type.
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, this);
            if (item.getLayoutParams() == null) {
                item.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            item.measure(unspecified, unspecified);
            width = Math.max(width, item.getMeasuredWidth());
        }
        if (background != null) {
            background.getPadding(padding);
            width += padding.left + padding.right;
        }
        return width;
    }
}
