/*
 * AppCompat's spinner pop-up interface also covers dismissing, showing state, offsets and
 * background, which this one leaves out.
 */
package unnamed;

import android.widget.ListAdapter;

/** Stands in for AppCompat's spinner pop-up interface: what a spinner asks of its drop-down. */
public interface SpinnerDropdown {
    CharSequence getHint();

    void setHint(CharSequence hint);

    void setHorizontalOriginalOffset(int offset);

    /** Shows the drop-down with the spinner's text direction and alignment. */
    void show(int textDirection, int textAlignment);

    void setAdapter(ListAdapter adapter);
}
