/*
 * Drives the search dialog end to end. The setup puts the posts back, opens Dialog_Activity and
 * sets the price and room spinners. search picks a type, can type a place, presses Search and
 * opens the ListActivity that the dialog starts, so each test checks the listed results or that
 * nothing started.
 */
package com.eltevio.owner.myhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Dialog_ActivityTest {
    private Dialog_Activity dialog;

    @Before
    public void openSearch() throws InterruptedException {
        Posts.reset();
        dialog = Robolectric.buildActivity(Dialog_Activity.class).setup().get();
        // Price 500 to 2000, rooms 2 to 4.
        ((Spinner) dialog.findViewById(R.id.price_from_spinner)).setSelection(1);
        ((Spinner) dialog.findViewById(R.id.price_to_spinner)).setSelection(2);
        ((Spinner) dialog.findViewById(R.id.rume_nember_spinner)).setSelection(1);
        ((Spinner) dialog.findViewById(R.id.to_rume_nember_spinner)).setSelection(3);
    }

    /**
     * type is the id of the radio button to check; a null place leaves the place empty, and a null
     * result means the dialog started no screen.
     */
    private ListActivity search(int type, String place) throws InterruptedException {
        ((RadioButton) dialog.findViewById(type)).setChecked(true);
        if (place != null) {
            EditText name = (EditText) dialog.getFragmentManager().findFragmentById(R.id.dialog_autocomplete_fragment).getView();
            name.setText(place);
            // The place field hands the typed name to the dialog's listener only on the Done
            // action and only when the trimmed text is not empty.
            name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        }
        // With a condition already true the wait skips its loop but still sleeps and runs the main
        // thread's queue once, so the picked place is settled before the click.
        Posts.await(() -> true);
        Posts.click(dialog, "Search");
        Intent started = shadowOf(dialog).getNextStartedActivity();
        return started == null ? null : Robolectric.buildActivity(ListActivity.class, started).setup().get();
    }

    @Test
    public void searchListsJustTheMatchingPosts() throws InterruptedException {
        // p0, a copy of p2 (Sale), fails the search and comes before the first match.
        Posts.ref("/p0").setValue(Posts.value("/p2"));
        ListActivity results = search(R.id.radioButton_rent_d, "Haifa");
        ListView list = (ListView) results.findViewById(R.id.listView);
        Posts.await(() -> list.getAdapter().getCount() == 3);

        assertEquals(3, list.getAdapter().getCount());
        assertEquals("", Posts.text(results, R.id.no_property));
        // Both price bounds are included, as 500 for p6 and 2000 for p7 show, and p6's lowercase
        // "haifa" still counts as Haifa.
        assertEquals("$ 1200 |3 |80 |p1 Street |Haifa |Israel |Rent |", Posts.row(list, 0));
        assertEquals("$ 500 |2 |80 |p6 Street |haifa |Israel |Rent |", Posts.row(list, 1));
        assertEquals("$ 2000 |4 |80 |p7 Street |Haifa |Israel |Rent |", Posts.row(list, 2));
    }

    @Test
    public void searchThatMatchesNothingSaysSo() throws InterruptedException {
        // No post has the vacation type, so the search starts the list but the list finds nothing.
        ListActivity results = search(R.id.radioButton_vecation_d, "Haifa");
        Posts.await(() -> !Posts.text(results, R.id.no_property).isEmpty());

        assertEquals("No Search Results", Posts.text(results, R.id.no_property));
        assertEquals(0, ((ListView) results.findViewById(R.id.listView)).getAdapter().getCount());
    }

    @Test
    public void searchWithoutAPlaceStartsNothing() throws InterruptedException {
        assertNull(search(R.id.radioButton_rent_d, null));
        assertEquals("Please complete all lines !!!", ShadowToast.getTextOfLatestToast());
    }
}
