/*
 * Covers the sign-in flow and the owner's list. logIn fills Log_In and presses its button, and one
 * test checks the empty-line refusal. The other test goes from My_Posts_settings with nobody
 * signed in to Log_In, back to the owner's two posts, on to Updat_Delet, and then to a fresh list
 * that picks up a new post.
 */
package com.eltevio.owner.myhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class My_Posts_settingsTest {

    @Before
    public void putPosts() throws InterruptedException {
        Posts.reset();
    }

    /**
     * Returns the intent Log_In started, or null when it started nothing.
     */
    private static Intent logIn(Log_In logIn, String email, String password) {
        ((EditText) logIn.findViewById(R.id.email_et)).setText(email);
        ((EditText) logIn.findViewById(R.id.password_et)).setText(password);
        Posts.click(logIn, "Log In");
        return shadowOf(logIn).getNextStartedActivity();
    }

    @Test
    public void logInWithAnEmptyLineSignsNobodyIn() {
        // An empty password stops the sign-in, so no screen starts and the toast asks for all
        // lines.
        assertNull(logIn(Robolectric.buildActivity(Log_In.class).setup().get(), Posts.DANA, ""));
        assertEquals("Please complete all lines !!!", ShadowToast.getTextOfLatestToast());
    }

    // The only test that signs in: the sign-in stand-in keeps its user for the rest of the run.
    @Test
    public void myPostsAsksForLogInThenListsTheOwnersPosts() throws InterruptedException {
        My_Posts_settings nobody = Robolectric.buildActivity(My_Posts_settings.class).setup().get();
        // Nobody is signed in yet, so My_Posts_settings sends the user to Log_In first.
        Intent started = shadowOf(nobody).getNextStartedActivity();
        assertEquals(Log_In.class.getName(), started.getComponent().getClassName());

        // Sign-in takes the email as the user's uid, which is the mUserId stored on p1 and p6.
        started = logIn(Robolectric.buildActivity(Log_In.class, started).setup().get(), Posts.DANA, "secret");
        assertEquals(My_Posts_settings.class.getName(), started.getComponent().getClassName());

        ActivityController<My_Posts_settings> screen = Robolectric.buildActivity(My_Posts_settings.class, started).setup();
        My_Posts_settings mine = screen.get();
        ListView list = (ListView) mine.findViewById(R.id.listView_my_homes);
        // Only posts whose mUserId matches the signed-in uid are listed: p1 and p6 of the seven.
        Posts.await(() -> list.getAdapter().getCount() == 2);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("$ 1200 |3 |80 |p1 Street |Haifa |Israel |Rent |", Posts.row(list, 0));
        assertEquals("$ 500 |2 |80 |p6 Street |haifa |Israel |Rent |", Posts.row(list, 1));
        assertEquals("Properties you posted", Posts.text(mine, R.id.testin));

        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 0);
        started = shadowOf(mine).getNextStartedActivity();
        assertEquals(Updat_Delet.class.getName(), started.getComponent().getClassName());
        // Row 1 is p6, and its key goes to Updat_Delet in the getObjectID_for_update extra.
        assertEquals("p6", started.getStringExtra("getObjectID_for_update"));

        // The tapped list has closed; the next one lists a new post of Dana's once. It is for
        // sale, so no search list that another test left open takes it.
        screen.destroy();
        My_Posts_settings next = Robolectric.buildActivity(My_Posts_settings.class, started).setup().get();
        ListView nextList = (ListView) next.findViewById(R.id.listView_my_homes);
        Posts.await(() -> nextList.getAdapter().getCount() == 2);
        @SuppressWarnings("unchecked")
        Map<String, Object> sale = (Map<String, Object>) Posts.value("/p2");
        sale.put("mUserId", Posts.DANA);
        Posts.ref("/p8").setValue(sale);
        Posts.await(() -> nextList.getAdapter().getCount() == 3);
        assertEquals(3, nextList.getAdapter().getCount());
    }
}
