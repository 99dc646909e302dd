/*
 * Tests the edit screen for post p6. The setup puts the posts back and opens Updat_Delet with p6's
 * key, and confirm presses a button and accepts its alert. Each test then checks what the database
 * holds and which screen, if any, started next.
 */
package com.eltevio.owner.myhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Updat_DeletTest {
    private Updat_Delet form;

    @Before
    public void openPost() throws InterruptedException {
        Posts.reset();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Updat_Delet.class).putExtra("getObjectID_for_update", "p6");
        form = Robolectric.buildActivity(Updat_Delet.class, intent).setup().get();
        // The form fills from the database after setup, so the tests start only once the price
        // field has text.
        Posts.await(() -> !Posts.text(form, R.id.price_et).isEmpty());
    }

    private void confirm(String button) throws InterruptedException {
        Posts.click(form, button);
        // Update and Delete each ask first in an alert, and nothing happens until its positive
        // button is pressed.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The wait runs the main thread's queue after a fixed pause, so the write and the next
        // screen's start have happened.
        Posts.await(() -> true);
    }

    private Intent started() {
        return shadowOf(form).getNextStartedActivity();
    }

    @Test
    public void updateWritesTheFormToThePost() throws InterruptedException {
        assertEquals("500", Posts.text(form, R.id.price_et));
        assertEquals("Rent", Posts.text(form, R.id.rent_or_sel_et));
        assertEquals("050-1234567", Posts.text(form, R.id.phone_et));
        assertEquals("p6 Street", Posts.text(form, R.id.adrees_et));
        assertEquals("2", Posts.text(form, R.id.roms_et));
        assertEquals("80", Posts.text(form, R.id.size_meters_et));

        ((EditText) form.findViewById(R.id.price_et)).setText("650");
        ((EditText) form.findViewById(R.id.roms_et)).setText("3");
        confirm("Update");

        assertEquals("650", Posts.value("/p6/price"));
        assertEquals("3", Posts.value("/p6/number_of_rums"));
        // City is not one of the checked form fields, and its stored value stays p6's "haifa"
        // after the update.
        assertEquals("haifa", Posts.value("/p6/city"));
        assertEquals(My_Posts_settings.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void updateWithAnEmptyLineWritesNothing() throws InterruptedException {
        ((EditText) form.findViewById(R.id.price_et)).setText("650");
        ((EditText) form.findViewById(R.id.phone_et)).setText("");
        confirm("Update");

        assertEquals("Please complete all lines !!!", ShadowToast.getTextOfLatestToast());
        assertEquals("500", Posts.value("/p6/price"));
        // One empty line blocks the whole update, so the price change is not written either.
        assertNull(started());

        // A post that has not arrived leaves every line empty.
        Intent missing = new Intent(RuntimeEnvironment.getApplication(), Updat_Delet.class).putExtra("getObjectID_for_update", "p9");
        form = Robolectric.buildActivity(Updat_Delet.class, missing).setup().get();
        confirm("Update");
        assertEquals("Please complete all lines !!!", ShadowToast.getTextOfLatestToast());
        // Updating a key with no post writes nothing, so p9 still reads back as null.
        assertNull(Posts.value("/p9"));
        assertNull(started());
    }

    @Test
    public void deleteRemovesThePost() throws InterruptedException {
        confirm("Delete");

        assertNull(Posts.value("/p6"));
        // Only p6 goes; the other posts stay, and the screen returns to the owner's list.
        assertEquals("Rent", Posts.value("/p1/rent_or_sele"));
        assertEquals(My_Posts_settings.class.getName(), started().getComponent().getClassName());
    }
}
