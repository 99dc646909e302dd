/*
 * Loads one post from the Firebase "/posts" node by the key passed in the launching intent, fills
 * edit fields with its values, and lets the user delete that post or write six edited fields back
 * after confirming in a dialog. onCreate sets the key, the reference and a key-equality query
 * whose child listener binds and fills the EditText fields, so update depends on that callback
 * having run first. Both confirmed actions open My_Posts_settings and finish this screen, and
 * onDestroy detaches the listener that onCreate attached.
 */
package com.eltevio.owner.myhome;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.firebase.client.ChildEventListener;
import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.Query;
import com.google.firebase.storage.FirebaseStorage;

public class Updat_Delet extends AppCompatActivity {
    /**
     * Six of these are assigned only inside onChildAdded, so they stay null until the post has
     * been delivered.
     */
    private EditText price_tv, rent_sel_tv, phone_number_tv,adress_tv,land_tv,number_of_rums_tv,size_in_meters_tv,city_tv,free_text_tv;
    private Firebase ref;
    private Query delete;
    /**
     * Key of the post being edited; the query, the delete and every update write all address this
     * same child.
     */
    private String getObjectID;
    private Query queryRef;
    private ChildEventListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_updat__delet);

        Firebase.setAndroidContext(this);
        getObjectID=getIntent().getStringExtra("getObjectID_for_update");

 //=======================STORAGE FIREBASE===================
        FirebaseStorage storage = FirebaseStorage.getInstance();
        storage.getReferenceFromUrl("gs://sample-project.appspot.example");
//=======================DATABSE FIREBASE===================

        ref = new Firebase(getString(R.string.firebase_database_url) + "/posts");
        // Ordering by key and matching one key selects at most one child, since keys under a node
        // are unique.
        queryRef = ref.orderByKey().equalTo(getObjectID);

        // The returned listener is kept so onDestroy can remove exactly this registration from the
        // same query.
        listener = queryRef.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot snapshot, String previousChild) {
                System.out.println(snapshot.getKey());
                // The snapshot is mapped into MyLocations, and its string getters supply the
                // values copied into the form below.
                MyLocations data = snapshot.getValue(MyLocations.class);
                String price = data.getPrice();
                String rent_sel = data.getRent_or_sele();
                String phone_number = data.getPhone_number();
                String adress = data.getAdress();
                String city = data.getCity();
                String land = data.getLand();
                String number_of_rums = data.getNumber_of_rums();
                String size_in_meters = data.getSize_in_meters();
                String free_text_data = data.getFree_text();


              // Views are looked up here rather than in onCreate, which is why update checks
              // price_tv for null before reading any field.
              price_tv=(EditText)findViewById(R.id.price_et);
                price_tv.setText(price);

                rent_sel_tv=(EditText)findViewById(R.id.rent_or_sel_et);
                rent_sel_tv.setText(rent_sel);

                phone_number_tv=(EditText)findViewById(R.id.phone_et);
                phone_number_tv.setText(phone_number);

                adress_tv=(EditText)findViewById(R.id.adrees_et);
                adress_tv.setText(adress);

                number_of_rums_tv=(EditText)findViewById(R.id.roms_et);
                number_of_rums_tv.setText(number_of_rums);

                size_in_meters_tv=(EditText)findViewById(R.id.size_meters_et);
                size_in_meters_tv.setText(size_in_meters);




            }

            // These callbacks are empty, so edits made to the post elsewhere after its first load
            // do not refresh the form.
            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String s) {

            }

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
        // Detaches the post listener, so the closed screen and its views are not kept.
        queryRef.removeEventListener(listener);
    }

    /**
     * Asks for confirmation first; "No" has a null listener, so that button only dismisses the
     * dialog.
     */
    public void delete(View view ){

        AlertDialog.Builder adb=new AlertDialog.Builder(this);
        adb.setTitle("Delete ?");
        adb.setMessage("Delete this property ?");

        adb.setNegativeButton("No",null);
        adb.setPositiveButton("Yes", new AlertDialog.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                    // Removes the whole post node under its key, then leaves for the posts list.
                    ref.child(getObjectID).removeValue();
                    startActivity(new Intent(getApplicationContext(), My_Posts_settings.class));
                    finish();
                    // finish() does not destroy the activity at once, so this context can still
                    // show the toast.
                    Toast.makeText(Updat_Delet.this, "Deleted Successfully !!!",Toast.LENGTH_SHORT).show();

            }});adb.show();
    }
    /**
     * Confirms before writing; the fields must already hold the loaded post for the check below to
     * pass.
     */
    public void update(View view){

        AlertDialog.Builder adu=new AlertDialog.Builder(this);
        adu.setTitle("Property Update");
        adu.setMessage("update property changes ?");

        adu.setNegativeButton("No",null);
        adu.setPositiveButton("Yes Update", new AlertDialog.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                // Only these six fields are required; an empty one blocks all six writes, as does a
                // post that has not arrived, whose fields are not bound yet.
                if (price_tv != null && !price_tv.getText().toString().equals("")&&!number_of_rums_tv.getText().toString().equals("")
                        &&!size_in_meters_tv.getText().toString().equals("")&&!rent_sel_tv.getText().toString().equals("")

                        &&!phone_number_tv.getText().toString().equals("")&&!adress_tv.getText().toString().equals(""))

                {
                    // Each field is a separate write to a child named like the getters read in
                    // onChildAdded; for example, a price of 1200 is stored as the string "1200"
                    // under "price".
                    ref.child(getObjectID).child("price").setValue(price_tv.getText().toString());
                    ref.child(getObjectID).child("number_of_rums").setValue(number_of_rums_tv.getText().toString());
                    ref.child(getObjectID).child("size_in_meters").setValue(size_in_meters_tv.getText().toString());
                    ref.child(getObjectID).child("rent_or_sele").setValue(rent_sel_tv.getText().toString());
                    ref.child(getObjectID).child("phone_number").setValue(phone_number_tv.getText().toString());;
                    ref.child(getObjectID).child("adress").setValue(adress_tv.getText().toString());
                    // Runs only after all six writes have been issued, then replaces this screen
                    // with the posts list.
                    startActivity(new Intent(getApplicationContext(), My_Posts_settings.class));
                    finish();
                    Toast.makeText(Updat_Delet.this, "successfully updated !!!",Toast.LENGTH_SHORT).show();

                }else {
                    // Nothing is written when any required field is empty, and the user stays on
                    // this screen to complete it.
                    Toast.makeText(Updat_Delet.this, "Please complete all lines !!!",Toast.LENGTH_SHORT).show();
                }
            }});adu.show();
}



}
