/*
 * After each layout this either dismisses the pop-up or measures and shows it again, and checks
 * only isShown. AppCompat's listener also requires the spinner to be attached with a visible rect
 * on screen.
 */
package unnamed;

import android.view.ViewTreeObserver;

/**
 * Stands in for AppCompat's spinner pop-up layout listener: after each layout it closes the pop-up
 * of a spinner no longer shown, or sizes and places it again. id names the lambda.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final DropdownPopup popup;
    public final int id;

    public LayoutListener(DropdownPopup popup, int id) {
        this.popup = popup;
        this.id = id;
    }

    @Override
    public void onGlobalLayout() {
        if (!popup.spinner.isShown()) {
            popup.dismiss();
        } else {
            popup.computeWidth();
            popup.buildDropDown();
        }
    }
}
