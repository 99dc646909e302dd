/*
 * Checks that both detail screens show every field of post p4. Each test opens its screen with the
 * key p4 under that screen's own extra name, and shown joins the screen's texts for one
 * comparison.
 */
package com.eltevio.owner.myhome;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {

    @Before
    public void putPosts() throws InterruptedException {
        Posts.reset();
    }

    /**
     * The key extra tells each screen which post to read; the returned text lists ten views in a
     * fixed order, each followed by " |".
     */
    private static String shown(Class<? extends Activity> screen, String extra) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(extra, "p4");
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Post fields arrive through the database listener after setup, so the texts are read only
        // once price_tv1 is filled.
        Posts.await(() -> !Posts.text(activity, R.id.price_tv1).isEmpty());
        StringBuilder shown = new StringBuilder();
        for (int id : new int[] {R.id.price_tv, R.id.price_tv1, R.id.rent_or_sel_tv1, R.id.phone_tv1, R.id.adrees_tv1,
                R.id.city_tv1, R.id.land_tv1, R.id.roms_tv1, R.id.size_meters_tv1, R.id.free_text_tv1}) {
            shown.append(Posts.text(activity, id)).append(" |");
        }
        return shown.toString();
    }

    @Test
    public void listDetailsShowEveryField() throws InterruptedException {
        assertEquals("$ 2500 |$ 2500 |Rent |050-1234567 |p4 Street |Haifa |Israel |3 |80 |Near the sea |",
                shown(List_home_information_Activity.class, "getObjectID"));
    }

    @Test
    public void homeInformationShowsEveryField() throws InterruptedException {
        // Home_Information writes the price with no space after the dollar sign, unlike the list
        // details screen.
        assertEquals("$2500 |$2500 |Rent |050-1234567 |p4 Street |Haifa |Israel |3 |80 |Near the sea |",
                shown(Home_Information.class, "snippet"));
    }
}
