/*
 * Exercises pieces built on Android classes under Robolectric. They are the main-looper coroutine
 * dispatcher, the dropdown popup's width and horizontal position in both layout directions, the
 * popup showing an adapter's items and reacting to data changes, and the parcel round trip of
 * SelectedIndexState. The dropdown tests drive DropdownSpinner and DropdownPopup directly. They
 * set padding, layout bounds and background insets by hand, so each expected number is a sum of
 * those inputs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.ShapeDrawable;
import android.os.Looper;
import android.os.Parcel;
import android.view.AbsSavedState;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AndroidPiecesTest {
    @Test
    public void mainDispatcherRunsOnTheMainLooper() {
        List<Thread> ran = new ArrayList<>();
        CoroutinesMainDispatchers.mainDispatcher.dispatch(EmptyCoroutineContext.INSTANCE, () -> ran.add(Thread.currentThread()));
        // dispatch only queues the block, and nothing runs until the paused main looper is idled.
        assertTrue(ran.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(Looper.getMainLooper().getThread()), ran);
    }

    @Test
    public void dropdownWidthAndPositionFollowLayoutDirection() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DropdownSpinner spinner = new DropdownSpinner(activity);
        spinner.setPadding(20, 0, 20, 0);
        // The spinner is 300 px wide with 20 px of padding on each side, which leaves 260 px for
        // content.
        spinner.layout(0, 0, 300, 40);
        DropdownPopup popup = new DropdownPopup(spinner, activity, null);
        ShapeDrawable background = new ShapeDrawable();
        background.setPadding(8, 0, 12, 0);
        popup.popupWindow.setBackgroundDrawable(background);
        popup.setHorizontalOriginalOffset(5);

        spinner.dropDownWidth = 200;
        // A fixed dropDownWidth of 200 comes out as a popup width of 220, because the background's
        // horizontal insets 8 + 12 are added.
        popup.computeWidth();
        assertEquals(220, popup.popupWidth);
        // In left-to-right the popup starts at the left padding 20 plus the offset 5, moved left
        // by the background's left inset 8, which gives 17.
        assertEquals(20 + 5 - 8, popup.horizontalPosition);

        // setLayoutDirection only resolves to right-to-left when the application declares RTL
        // support.
        activity.getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        spinner.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        popup.computeWidth();
        // Mirrored from the right edge: 300 - 20 - 220 = 60, minus the offset 5 and plus the right
        // inset 12, which gives 67.
        assertEquals(300 - 20 - 220 - 5 + 12, popup.horizontalPosition);

        spinner.dropDownWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        popup.computeWidth();
        // MATCH_PARENT takes the spinner's content width 260 plus the background insets 20, which
        // gives 280.
        assertEquals(260 + 20, popup.popupWidth);
    }

    @Test
    public void dropdownShowsTheListAndFollowsItsData() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DropdownSpinner spinner = new DropdownSpinner(activity);
        activity.setContentView(spinner, new ViewGroup.LayoutParams(300, 40));
        // Idles so the content view is attached before the popup is shown against the spinner.
        shadowOf(Looper.getMainLooper()).idle();
        ArrayAdapter<String> items = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new ArrayList<>(List.of("one", "two")));
        spinner.setAdapter(items);
        spinner.setSelection(1);
        DropdownPopup popup = new DropdownPopup(spinner, activity, null);
        // The popup's DropdownAdapter wraps the same ArrayAdapter, so changes to items reach the
        // popup's list.
        popup.setAdapter(new DropdownAdapter(items));

        popup.show(View.TEXT_DIRECTION_LTR, View.TEXT_ALIGNMENT_VIEW_START);
        assertTrue(popup.popupWindow.isShowing());
        assertEquals(2, popup.listView.getCount());
        // The spinner's selection 1 shows as the checked row of the popup list.
        assertTrue(popup.listView.isItemChecked(1));

        items.add("three");
        // ArrayAdapter.add reports a data change, so the popup stays open and its list grows to 3.
        assertTrue(popup.popupWindow.isShowing());
        assertEquals(3, popup.listView.getCount());
        items.notifyDataSetInvalidated();
        // An invalidation dismisses the popup, and a later change does not reopen it.
        assertFalse(popup.popupWindow.isShowing());
        items.add("four");
        assertFalse(popup.popupWindow.isShowing());
    }

    @Test
    public void selectedIndexSurvivesAParcel() {
        SelectedIndexState state = new SelectedIndexState(AbsSavedState.EMPTY_STATE);
        state.selectedIndex = 3;
        state.enabled = true;
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Rewinds before reading, because writing left the position at the end.
        parcel.setDataPosition(0);
        SelectedIndexState restored = SelectedIndexState.CREATOR.createFromParcel(parcel);
        assertEquals(3, restored.selectedIndex);
        assertTrue(restored.enabled);
        // The empty super state comes back as the same EMPTY_STATE object, not as an equal copy.
        assertSame(AbsSavedState.EMPTY_STATE, restored.getSuperState());
    }
}
