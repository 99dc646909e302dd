/*
 * Shows the posts of the signed-in user. onCreate binds a MyAdapter to the list view, empties the
 * shared HosesSinglton list and, if a Firebase user exists, listens to the posts node of the
 * realtime database. Each added post whose stored user id matches the current uid is copied into
 * the shared list with its database key, and the adapter is told to redraw; removals drop the
 * entry with the removed key. Tapping a row opens Updat_Delet with that row's key and closes this
 * screen. Without a user, the log-in screen is opened instead, and onDestroy detaches the
 * listener.
 */
package com.eltevio.owner.myhome;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.firebase.client.ChildEventListener;
import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.Query;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class  My_Posts_settings extends AppCompatActivity
{



    private FirebaseAuth mFirebaseAuth;
    private FirebaseUser mFirebaseUser;
    private DatabaseReference mDatabase;
    /**
     * Uid of the signed-in user; onChildAdded compares each post's owner against it, so it is set
     * before the listener is attached.
     */
    private String mUserId;
    /**
     * Kept together with the listener so that onDestroy can detach the same listener from the same
     * query; both stay null when nobody is signed in.
     */
    private Query queryRef;
    private ChildEventListener listener;
    private Firebase ref;

    private TextView textView;

    private MyAdapter adapter;




    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my__posts_settings);


        ListView listView = (ListView)findViewById(R.id.listView_my_homes);

        // The adapter reads the shared list directly, so this screen fills that list rather than
        // the adapter.
        adapter = new MyAdapter(getApplicationContext());

        listView.setAdapter(adapter);

        // Emptied before the listener is attached because the list is shared and may still hold
        // entries from an earlier screen; Firebase then replays each existing child through
        // onChildAdded, so the list is rebuilt from scratch.
        HosesSinglton.getInstance().getLocationsArrayList().clear();

        mFirebaseAuth = FirebaseAuth.getInstance();

        mFirebaseUser = mFirebaseAuth.getCurrentUser();

        mDatabase = FirebaseDatabase.getInstance().getReference();

        ref = new Firebase(getString(R.string.firebase_database_url) + "/posts");

        textView = (TextView)findViewById(R.id.testin);


        if (mFirebaseUser == null)
        {
            // Nothing is attached in this case, so the list stays empty.
            loadLogInView();
        }
        else
            {
            mUserId = mFirebaseUser.getUid();

            queryRef = ref.orderByChild("posts");

            listener = queryRef.addChildEventListener(new ChildEventListener() {
                @Override
                public void onChildAdded(DataSnapshot dataSnapshot, String s) {


                    // Each child of posts is mapped onto MyLocations by matching property names.
                    MyLocations myLocations = dataSnapshot.getValue(MyLocations.class);


                    // The database key serves as the object id, which later matches removals and
                    // identifies the post to edit.
                    String objectId = dataSnapshot.getKey();

                    String muser = myLocations.getmUserId();

                    // A post without an owner id sets the header to the empty message, while posts
                    // owned by others are skipped and leave the header as it is. For example, an
                    // ownerless post followed by one of the user's posts changes the header from
                    // the empty message to "Properties you posted".
                    if(muser != null)
                    {
                        if(myLocations.getmUserId().equals(mUserId))
                        {
                            // A new MyLocations is built from the snapshot's values with the
                            // database key passed in, so each entry carries its key for later
                            // lookups.
                            HosesSinglton.getInstance().getLocationsArrayList().add(new MyLocations(myLocations.getRent_or_sele(),
                                    myLocations.getAdress(),
                                    myLocations.getCity(),
                                    myLocations.getLand(),
                                    myLocations.getNumber_of_rums(),
                                    myLocations.getSize_in_meters(),
                                    myLocations.getPrice(),
                                    myLocations.getFree_text(),
                                    myLocations.getPhone_number(),
                                    myLocations.getLatitud(),
                                    myLocations.getLongitud(),
                                    myLocations.getImage(),
                                    objectId,
                                    myLocations.getDownloadUrl1(),
                                    myLocations.getDownloadUrl2(),
                                    myLocations.getDownloadUrl3(),
                                    myLocations.getDownloadUrl4(),
                                    myLocations.getDownloadUrl5(),
                                    myLocations.getDownloadUrl6(),
                                    myLocations.getmUserId()));
                            // Needed after each add, because the ListView redraws only when it is
                            // told to.
                            adapter.notifyDataSetChanged();

                            textView.setText("Properties you posted");
                        }
                    }else   {
                        textView.setText("No Properties Postedet");
                    }


                }

                @Override
                public void onChildChanged(DataSnapshot dataSnapshot, String s) {

                    String key = (String)dataSnapshot.child("posts").getValue();

                    adapter.remove(key);

                }

                @Override
                public void onChildRemoved(DataSnapshot dataSnapshot
                ) {


                    String key = dataSnapshot.getKey();

                    // The list holds posts, so the one with the removed key is looked up first.
                    for (MyLocations myLocations : HosesSinglton.getInstance().getLocationsArrayList()) {
                        // Entries are matched by the key that was stored when they were added.
                        if (key.equals(myLocations.getObjectID())) {
                            adapter.remove(myLocations);
                            adapter.notifyDataSetChanged();
                            // Stops after the first match, so the loop does not continue over a
                            // list it has just changed.
                            break;
                        }
                    }

                }

                @Override
                public void onChildMoved(DataSnapshot dataSnapshot, String s) {

                }

                @Override
                public void onCancelled(FirebaseError firebaseError) {

                }
            });



            listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
            {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                    Intent intent = new Intent(getApplicationContext(),Updat_Delet.class);

                    // The position indexes the shared list directly; this matches what is on
                    // screen because the adapter builds row n from entry n.
                    intent.putExtra("getObjectID_for_update",HosesSinglton.getInstance().getLocationsArrayList().get(position).getObjectID());

                            startActivity(intent);
                            // Closing this screen means that Back from Updat_Delet does not return
                            // here, and onDestroy then detaches the listener.
                            finish();
                }
            });



        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the post listener, so a closed list adds no more posts to the shared list. No
        // listener is set up when nobody was signed in.
        if (queryRef != null) {
            queryRef.removeEventListener(listener);
        }
    }

    private void toast()
    {
        Toast.makeText(this, "No properties postedet", Toast.LENGTH_SHORT).show();

    }


    private void loadLogInView() {
        Intent intent = new Intent(this, Log_In.class);
        // NEW_TASK together with CLEAR_TASK starts the log-in screen in a fresh task and removes
        // this screen and the rest of the back stack, so Back cannot return to the list without a
        // user.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

    }

}
