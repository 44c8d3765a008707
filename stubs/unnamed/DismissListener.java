/*
 * On dismiss, unhooks layoutListener from the spinner's observer, if one is returned.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

/** Stands in for AppCompat's spinner pop-up dismiss listener: stops following the spinner's layout. */
public final class DismissListener implements PopupWindow.OnDismissListener {
    private final DropdownPopup popup;
    private final LayoutListener layoutListener;

    public DismissListener(DropdownPopup popup, LayoutListener layoutListener) {
        this.popup = popup;
        this.layoutListener = layoutListener;
    }

    @Override
    public void onDismiss() {
        ViewTreeObserver observer = popup.spinner.getViewTreeObserver();
        if (observer != null) {
            observer.removeOnGlobalLayoutListener(layoutListener);
        }
    }
}
