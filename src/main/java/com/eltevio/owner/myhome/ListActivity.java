/*
 * Lists posts from the database, either all of them or only those matching the search that
 * Dialog_Activity passes as intent extras. onCreate parses the extras into int bounds, empties the
 * shared list in HosesSinglton and attaches a child listener to the posts node. For each post, the
 * listener applies the filter, copies a match into the shared list, updates the "No Search
 * Results" text and refreshes the adapter. A row click opens List_home_information_Activity for
 * the post at that position, and onDestroy detaches the listener.
 */
package com.eltevio.owner.myhome;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.firebase.client.ChildEventListener;
import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.Query;

public class ListActivity extends AppCompatActivity {

    private Query queryRef;
    private ChildEventListener listener;
    Firebase ref;
    private MyAdapter adapter;
    private ListView listView;
    /**
     * All are null when the screen is opened without search extras, which makes the listener show
     * every post.
     */
    private String from_price,to_price,rent_or_sel_ro_vacation,numberRumes, city,to_numberRumes;
    private int from,to,from_rom,to_rom;
    private boolean  empty_tosat = false;
    private TextView textView;
    private EditText myActionEditText;
    private TextView myActionTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        Firebase.setAndroidContext(this);

        listView =(ListView)findViewById(R.id.listView );
        adapter = new MyAdapter(getApplicationContext());
        listView.setAdapter(adapter);

        Intent intent = getIntent();
        from_price = intent.getStringExtra("fromPrice");
        to_price = intent.getStringExtra("toPrice");
        rent_or_sel_ro_vacation = intent.getStringExtra("rent_or_sel_ro_vacation");
        numberRumes = intent.getStringExtra("numberRumes");
        to_numberRumes = intent.getStringExtra("to_numberRumes");
        city = intent.getStringExtra("city");

        // Only the price extras are checked; the room extras are parsed unchecked, since
        // Dialog_Activity sends all four together. A non-numeric value makes Integer.valueOf throw
        // NumberFormatException.
        if (from_price != null && to_price !=null ){
            from = Integer.valueOf(from_price);
            to = Integer.valueOf(to_price);
            from_rom = Integer.valueOf(numberRumes);
            to_rom = Integer.valueOf(to_numberRumes);

        }

        // Cleared before the listener attaches, so posts from an earlier list screen do not mix
        // into this one.
        HosesSinglton.getInstance().getLocationsArrayList().clear();
        textView = (TextView) findViewById(R.id.no_property);
        textView.setText("");
        test();

        ref = new Firebase(getString(R.string.firebase_database_url) + "/posts");


        if (listView ==null){
            empty_adapter();
        }

         queryRef = ref.orderByChild("posts");

        // Each existing child arrives once when the listener attaches, then once more for each
        // post added later, until onDestroy detaches it.
        listener = queryRef.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {


                MyLocations dataFromSnapshot = dataSnapshot.getValue(MyLocations.class);
                // The post's key is stored as its objectID and is passed on later when its row is
                // clicked.
                String objectID =dataSnapshot.getKey();


                if (from_price != null && to_price !=null) {

                    // A post matches when its price is nonzero and within from..to, its city
                    // equals the chosen place name ignoring case, its type equals the chosen one
                    // exactly, and its rooms lie within from_rom..to_rom. Example: from 1000, to
                    // 5000, rooms 2 to 4, type Rent: a Rent post at 3000 with 3 rooms passes,
                    // while one at 0, at 6000 or with 5 rooms does not. A null or non-numeric
                    // price throws NumberFormatException, as does a non-numeric room count.
                    if (Integer.valueOf(dataFromSnapshot.getPrice()) != 0&& Integer.valueOf(dataFromSnapshot.getPrice())>=from && Integer.valueOf(dataFromSnapshot.getPrice())<=to &&
                            dataFromSnapshot.getCity() !=null && dataFromSnapshot.getCity().equalsIgnoreCase(city) && dataFromSnapshot.getRent_or_sele() != null &&
                            dataFromSnapshot.getRent_or_sele().equals(rent_or_sel_ro_vacation) && dataFromSnapshot.getNumber_of_rums() != null &&
                            Integer.valueOf(dataFromSnapshot.getNumber_of_rums())>= from_rom && Integer.valueOf(dataFromSnapshot.getNumber_of_rums())<=to_rom) {


                        // Copies the post's fields plus its key into a new MyLocations appended to
                        // the shared list, so matches keep the order in which posts arrive.
                        HosesSinglton.getInstance().getLocationsArrayList().add(new MyLocations(dataFromSnapshot.getRent_or_sele(),
                                dataFromSnapshot.getAdress(), dataFromSnapshot.getCity(), dataFromSnapshot.getLand(),
                                dataFromSnapshot.getNumber_of_rums(), dataFromSnapshot.getSize_in_meters(), dataFromSnapshot.getPrice(),
                                dataFromSnapshot.getFree_text(), dataFromSnapshot.getPhone_number(), dataFromSnapshot.getLatitud(),
                                dataFromSnapshot.getLongitud(), dataFromSnapshot.getImage(), objectID, dataFromSnapshot.getDownloadUrl1(),
                                dataFromSnapshot.getDownloadUrl2(), dataFromSnapshot.getDownloadUrl3(), dataFromSnapshot.getDownloadUrl4(),
                                dataFromSnapshot.getDownloadUrl5(), dataFromSnapshot.getDownloadUrl6(),
                                dataFromSnapshot.getmUserId()));
                    }
                    }else {

                        // No search filter, show all the properties

                        HosesSinglton.getInstance().getLocationsArrayList().add(new MyLocations(dataFromSnapshot.getRent_or_sele(),
                                dataFromSnapshot.getAdress(), dataFromSnapshot.getCity(), dataFromSnapshot.getLand(),
                                dataFromSnapshot.getNumber_of_rums(), dataFromSnapshot.getSize_in_meters(), dataFromSnapshot.getPrice(),
                                dataFromSnapshot.getFree_text(), dataFromSnapshot.getPhone_number(), dataFromSnapshot.getLatitud(),
                                dataFromSnapshot.getLongitud(), dataFromSnapshot.getImage(), objectID, dataFromSnapshot.getDownloadUrl1(),
                                dataFromSnapshot.getDownloadUrl2(), dataFromSnapshot.getDownloadUrl3(), dataFromSnapshot.getDownloadUrl4(),
                                dataFromSnapshot.getDownloadUrl5(), dataFromSnapshot.getDownloadUrl6(),
                                dataFromSnapshot.getmUserId()));

                      adapter.notifyDataSetChanged();

                    }


                // This runs after each added child: during a search the message shows while no
                // post has matched, and goes once one has. If the node has no children, it never shows.
                if (from_price != null && to_price !=null &&HosesSinglton.getInstance().getLocationsArrayList().isEmpty() ){
                    textView.setText("No Search Results");
                } else {
                    textView.setText("");
                }


                // Set again on every added child; each call replaces the last, and the handler
                // maps the clicked position to the shared list by index.
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override

                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // Sends the key of the post at that position, read at click time, so the next
                    // screen gets that post's key.
                    Intent intent = new Intent(ListActivity.this.getApplicationContext(), List_home_information_Activity.class);
                    intent.putExtra("getObjectID", HosesSinglton.getInstance().getLocationsArrayList().get(position).getObjectID());
                    startActivity(intent);
                    }
                });
                adapter.notifyDataSetChanged();
            }


                // Only refreshes the adapter; the shared list keeps the copy made when the post
                // was added, so changed values do not appear.
                @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String s) {

                    adapter.notifyDataSetChanged();

            }

            // Removed posts stay in the shared list and on screen until the activity is recreated.
            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {

            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String s) {

            }

            @Override
            public void onCancelled(FirebaseError firebaseError) {

            }
        });

        }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the post listener, so a closed or rotated screen adds no more posts to the
        // shared list.
        queryRef.removeEventListener(listener);
    }

    private void test() {
    }

    public void empty_adapter() {
    }


}
