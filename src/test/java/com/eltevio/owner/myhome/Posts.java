package com.eltevio.owner.myhome;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The posts the tests put in the database stand-in, and the waits and looks the tests share. Every
 * search in the tests is Rent in Haifa, price 500 to 2000, rooms 2 to 4: p1, p6 and p7 match it,
 * p2 to p5 each fail on one rule. dana@example.com owns p1 and p6.
 */
final class Posts {
    static final String DANA = "dana@example.com";
    private static final Map<String, Object> POSTS = new HashMap<>();

    static {
        put("p1", "Rent", "1200", "3", "Haifa", DANA).put("downloadUrl1", "http://localhost:9000/p1.jpg");
        put("p2", "Sale", "1200", "3", "Haifa", "omer@example.com");
        put("p3", "Rent", "1200", "3", "Tel Aviv", "omer@example.com");
        put("p4", "Rent", "2500", "3", "Haifa", "omer@example.com");
        put("p5", "Rent", "1000", "5", "Haifa", "omer@example.com");
        put("p6", "Rent", "500", "2", "haifa", DANA);
        put("p7", "Rent", "2000", "4", "Haifa", "omer@example.com");
    }

    private static Map<String, Object> put(String key, String type, String price, String rooms, String city, String owner) {
        Map<String, Object> post = new HashMap<>();
        post.put("rent_or_sele", type);
        post.put("price", price);
        post.put("number_of_rums", rooms);
        post.put("city", city);
        post.put("mUserId", owner);
        post.put("adress", key + " Street");
        post.put("land", "Israel");
        post.put("size_in_meters", "80");
        post.put("phone_number", "050-1234567");
        post.put("free_text", "Near the sea");
        POSTS.put(key, post);
        return post;
    }

    static Firebase ref(String path) {
        return new Firebase(RuntimeEnvironment.getApplication().getString(R.string.firebase_database_url) + "/posts" + path);
    }

    /** Puts back the posts above, and waits until the database has them. */
    static void reset() throws InterruptedException {
        boolean[] written = {false};
        ref("").setValue(POSTS, (error, ref) -> written[0] = true);
        await(() -> written[0]);
    }

    /** Reads a value back through the database client. */
    static Object value(String path) throws InterruptedException {
        Object[] value = {null};
        boolean[] read = {false};
        ref(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
                read[0] = true;
            }

            @Override
            public void onCancelled(FirebaseError error) {
            }
        });
        await(() -> read[0]);
        return value[0];
    }

    /** Runs what the database client hands to the main thread until done, ten seconds at most. */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(100);
        }
        Thread.sleep(200);
        shadowOf(getMainLooper()).idle();
    }

    static void click(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts of a list row, each followed by " |". */
    static String row(ListView list, int position) {
        StringBuilder row = new StringBuilder();
        collect(list.getAdapter().getView(position, null, list), row);
        return row.toString();
    }

    private static void collect(View view, StringBuilder row) {
        if (view instanceof TextView) {
            row.append(((TextView) view).getText()).append(" |");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), row);
            }
        }
    }
}
