package com.eltevio.owner.myhome;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start, not a test: Robolectric hosts the app, opens its launcher screen against the database
 * stand-in and prints each row the screen shows. Run it with: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws InterruptedException {
        ListView list = (ListView) Robolectric.buildActivity(ListActivity.class).setup().get().findViewById(R.id.listView);
        Posts.await(() -> list.getAdapter().getCount() > 0);
        System.out.println("MyHome lists " + list.getAdapter().getCount() + " posts:");
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            System.out.println("| " + Posts.row(list, i));
        }
    }
}
