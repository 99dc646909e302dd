/*
 * Opens the list screen with no search, so it shows all seven posts. The test checks the row
 * texts, the row images, the screen a tap opens, and that a recreated screen adds a new post once.
 */
package com.eltevio.owner.myhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ListActivityTest {

    @Before
    public void putPosts() throws InterruptedException {
        Posts.reset();
    }

    @Test
    public void listsEveryPostAndOpensTheTappedOne() throws InterruptedException {
        ActivityController<ListActivity> screen = Robolectric.buildActivity(ListActivity.class).setup();
        ListActivity activity = screen.get();
        ListView list = (ListView) activity.findViewById(R.id.listView);
        // Rows arrive one by one from the database listener, so the checks wait for all seven.
        Posts.await(() -> list.getAdapter().getCount() == 7);

        assertEquals(7, list.getAdapter().getCount());
        // The rows follow the post keys, so p1 is row 0 and p2 is row 1.
        assertEquals("$ 1200 |3 |80 |p1 Street |Haifa |Israel |Rent |", Posts.row(list, 0));
        assertEquals("$ 1200 |3 |80 |p2 Street |Haifa |Israel |Sale |", Posts.row(list, 1));
        assertEquals("", Posts.text(activity, R.id.no_property));

        // p2 has no first photo, p1 has one.
        ImageView placeholder = (ImageView) list.getAdapter().getView(1, null, list).findViewById(R.id.imageView_list);
        assertEquals(R.drawable.homeloxery, shadowOf(placeholder.getDrawable()).getCreatedFromResId());
        ImageView photo = (ImageView) list.getAdapter().getView(0, null, list).findViewById(R.id.imageView_list);
        // p1's row carries a downloadUrl1, and its image view has no drawable right after the row
        // is built, unlike the placeholder.
        assertNull(photo.getDrawable());

        // Tapping row 1 passes p2's key in the getObjectID extra to the details screen.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(List_home_information_Activity.class.getName(), started.getComponent().getClassName());
        assertEquals("p2", started.getStringExtra("getObjectID"));

        // Rotated, the screen lists a new post once: the destroyed one no longer adds posts.
        ListView rotated = (ListView) screen.recreate().get().findViewById(R.id.listView);
        Posts.await(() -> rotated.getAdapter().getCount() == 7);
        // p8 is written as a copy of p2, so the rotated list should grow from seven rows to eight.
        Posts.ref("/p8").setValue(Posts.value("/p2"));
        Posts.await(() -> rotated.getAdapter().getCount() == 8);
        assertEquals(8, rotated.getAdapter().getCount());
        screen.destroy();
    }
}
