/*
 * Runs the drop-down list of a spinner as a modal, focusable popup anchored to that spinner. show
 * sizes and positions the popup with computeWidth, builds the list, and makes it single-choice
 * with the caller's text direction and alignment. It also mirrors the spinner's selection whenever
 * the popup is showing. When show starts from a hidden popup, it registers a global layout
 * listener on the spinner's view tree and hands that listener to a dismiss listener. The adapter
 * kept by setAdapter and the offset from setHorizontalOriginalOffset feed the later width and
 * position calculations.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import com.example.helipass.R;

public final class DropdownPopup extends ListPopup implements SpinnerDropdown {
    public CharSequence hint;
    public DropdownAdapter adapter;
    public int horizontalOffset;
    public final DropdownSpinner spinner;
    public final Rect tempRect = new Rect();

    public DropdownPopup(final DropdownSpinner spinner_, final Context context, final AttributeSet attrs) {
        super(context, attrs, R.attr.spinnerStyle, 0);
        spinner = spinner_;
        anchorView = spinner_;
        modal = true;
        popupWindow.setFocusable(true);
        dropdownRunnable = new DropdownRunnable(this, 0);
    }

    @Override
    public final CharSequence getHint() {
        return hint;
    }

    @Override
    public final void setHint(CharSequence str) {
        hint = str;
    }

    @Override
    public final void setHorizontalOriginalOffset(int offset) {
        horizontalOffset = offset;
    }

    @Override
    public final void show(int textDirection, int textAlignment) {
        final PopupWindow window = popupWindow;
        // Captured before the drop-down is built, so the check further down can tell a first show
        // from a repeat.
        final boolean showing = window.isShowing();
        computeWidth();
        // Mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED.
        window.setInputMethodMode(2);
        buildDropDown();
        DropdownListView listView = this.listView;
        // Mode 1 is ListView.CHOICE_MODE_SINGLE, which the item check below depends on.
        listView.setChoiceMode(1);
        listView.setTextDirection(textDirection);
        listView.setTextAlignment(textAlignment);
        final DropdownSpinner spinner_ = spinner;
        int selectedPosition = spinner_.getSelectedItemPosition();
        final DropdownListView list = this.listView;
        // Selection is only pushed while the window is showing and the list exists.
        if (window.isShowing() && list != null) {
            list.setListSelectionHidden(false);
            list.setSelection(selectedPosition);
            if (list.getChoiceMode() != 0) {
                list.setItemChecked(selectedPosition, true);
            }
        }
        if (!showing) {
            final LayoutListener layoutListener;
            final ViewTreeObserver viewTreeObserver = spinner_.getViewTreeObserver();
            // Without a view tree observer, no layout listener or dismiss listener is set.
            if (viewTreeObserver != null) {
                layoutListener = new LayoutListener(this, 1);
                viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
                window.setOnDismissListener(new DismissListener(this, layoutListener));
            }
        }
    }

    @Override
    public final void setAdapter(final ListAdapter listAdapter) {
        super.setAdapter(listAdapter);
        // The cast requires a DropdownAdapter; any other adapter throws ClassCastException after
        // the superclass has already received it.
        this.adapter = (DropdownAdapter) listAdapter;
    }

    /**
     * Writes the background padding into the spinner's shared padding rect, then sets the popup
     * width and its horizontal position. Example, left to right: spinner width 300, paddings 10
     * and 10, and drop-down width -1 give width 280; with offset 5 and background left padding 4,
     * the position is 10 + 5 - 4 = 11.
     */
    public final void computeWidth() {
        final PopupWindow popupWindow = this.popupWindow;
        final Drawable background = popupWindow.getBackground();
        final DropdownSpinner spinner = this.spinner;
        final Rect padding = spinner.padding;
        final int backgroundOffset;
        if (background != null) {
            background.getPadding(padding);
            // Direction 1 is right-to-left, where the popup is aligned to the spinner's right edge
            // and shifted by the background's right padding.
            if (spinner.getLayoutDirection() == 1) {
                backgroundOffset = padding.right;
            } else {
                backgroundOffset = -padding.left;
            }
        } else {
            backgroundOffset = 0;
            padding.right = 0;
            padding.left = 0;
        }
        final int paddingLeft = spinner.getPaddingLeft();
        final int paddingRight = spinner.getPaddingRight();
        final int width = spinner.getWidth();
        final int dropDownWidth = spinner.dropDownWidth;
        if (dropDownWidth == -2) {
            // Size to the content, capped at the screen width minus the background padding
            final int contentWidth = spinner.measureContentWidth(adapter, popupWindow.getBackground());
            final int maxWidth = spinner.getContext().getResources().getDisplayMetrics().widthPixels - padding.left - padding.right;
            // Example: content 500 on a 400-pixel screen with background padding 8 and 8 is capped
            // at 384. The floor of 280 for the spinner's inner width then leaves 384.
            this.setWidth(Math.max(contentWidth > maxWidth ? maxWidth : contentWidth, width - paddingLeft - paddingRight));
        } else if (dropDownWidth == -1) {
            // Fill the spinner's inner width
            this.setWidth(width - paddingLeft - paddingRight);
        } else {
            this.setWidth(dropDownWidth);
        }
        if (spinner.getLayoutDirection() == 1) {
            this.horizontalPosition = width - paddingRight - this.popupWidth - this.horizontalOffset + backgroundOffset;
        } else {
            this.horizontalPosition = paddingLeft + this.horizontalOffset + backgroundOffset;
        }
    }
}
