/*
 * Shows one property post in detail. The post key arrives as the intent extra "getObjectID", and a
 * query on the posts node matches that key. The listener's onChildAdded then fills the text views
 * and loads six photo slots with Picasso. The query and listener are kept in fields so that
 * onDestroy can detach the same listener. Only the add callback does any work, so later edits to
 * the post do not reach a screen that is already showing.
 */
package com.eltevio.owner.myhome;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.firebase.client.ChildEventListener;
import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.Query;
import com.google.firebase.storage.FirebaseStorage;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class List_home_information_Activity extends AppCompatActivity
{


    private Button btnAddPhots,btnSaveImages;
    private Bitmap yourbitmap;
    private Bitmap resized;

    private ImageView mThumbnailPreview;
    private LinearLayout lnrImages2;
    private ArrayList<String> imagesPathList;


    /**
     * The six image__ views take the post's download URLs in order, so image__1 gets downloadUrl1
     * through image__6 getting downloadUrl6.
     */
    private ImageView imagefb,image_1,image__1,image__2,image__3,image__4,image__5,image__6;
    /**
     * Set from the post's image field each time onChildAdded runs.
     */
    private String imageurl;
    /**
     * Both are kept as fields so that onDestroy can hand this exact listener back to this exact
     * query.
     */
    private Query queryRef;
    private ChildEventListener listener;

    /**
     * Filled in onChildAdded, where price_tv and price_tv1 both get the same price text.
     */
    private TextView price_tv,rent_sel_tv,phone_number_tv,adress_tv,city_tv,land_tv,number_of_rums_tv,size_in_meters_tv,free_text_tv;
    private TextView  price_tv1,rent_sel_tv1,phone_number_tv1,adress_tv1,city_tv1,land_tv1,number_of_rums_tv1,size_in_meters_tv1,free_text_tv1;



    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_home_information_);


        // The legacy Firebase client needs the Android context before any Firebase object is
        // created, so this call must come before the reference below.
        Firebase.setAndroidContext(this);

        // Key of the post to show, set by the screen that opens this one.
        String getObjectID = getIntent().getStringExtra("getObjectID");



        // storage

        FirebaseStorage storage = FirebaseStorage.getInstance();
        storage.getReferenceFromUrl("gs://your-project-id.appspot.com");

        // Points at the posts node under the database URL kept in string resources, where each
        // post sits under its own key.
        Firebase ref = new Firebase(getString(R.string.firebase_database_url) + "/posts");

        // Keys are unique within a node, so ordering by key and filtering with equalTo leaves at
        // most one child: the post whose key equals getObjectID.
        queryRef = ref.orderByKey().equalTo(getObjectID);

        // addChildEventListener returns the listener it was given, and storing it lets onDestroy
        // remove it.
        listener = queryRef.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s)
            {
                System.out.println(dataSnapshot.getKey());

                // Maps the post onto MyLocations, where unknown fields are ignored and absent
                // fields stay null.
                MyLocations data = dataSnapshot.getValue(MyLocations.class);

                String price = data.getPrice();
                String rent_sel = data.getRent_or_sele();
                String phone_number = data.getPhone_number();
                String adress = data.getAdress();
                String city = data.getCity();
                String land = data.getLand();
                String number_of_rums = data.getNumber_of_rums();
                String size_in_meters = data.getSize_in_meters();
                String free_text = data.getFree_text();





                // Each of the six URLs may be null when the post carries fewer photos.
                String downloadUrl1 = data.getDownloadUrl1();
                String downloadUrl2 = data.getDownloadUrl2();
                String downloadUrl3 = data.getDownloadUrl3();
                String downloadUrl4 = data.getDownloadUrl4();
                String downloadUrl5 = data.getDownloadUrl5();
                String downloadUrl6 = data.getDownloadUrl6();




                imageurl = data.getImage();


                // The views are looked up here rather than in onCreate, so they are found again
                // each time a matching post arrives.
                price_tv = (TextView) findViewById(R.id.price_tv);
                // String concatenation prefixes the dollar sign: a price of "1200" shows as "$
                // 1200", and a null price shows as "$ null".
                price_tv.setText("$ "+price);

                price_tv1 = (TextView) findViewById(R.id.price_tv1);
                price_tv1.setText("$ "+price);

                rent_sel_tv1 = (TextView) findViewById(R.id.rent_or_sel_tv1);
                // TextView shows empty text for null, so a missing field leaves its view blank
                // rather than failing.
                rent_sel_tv1.setText(rent_sel);




                phone_number_tv1 = (TextView) findViewById(R.id.phone_tv1);
                phone_number_tv1.setText(phone_number);

                adress_tv1 = (TextView) findViewById(R.id.adrees_tv1);
                adress_tv1.setText(adress);

                city_tv1 = (TextView) findViewById(R.id.city_tv1);
                city_tv1.setText(city);

                land_tv1 = (TextView) findViewById(R.id.land_tv1);
                land_tv1.setText(land);

                number_of_rums_tv1 = (TextView) findViewById(R.id.roms_tv1);
                number_of_rums_tv1.setText(number_of_rums);

                size_in_meters_tv1 = (TextView) findViewById(R.id.size_meters_tv1);
                size_in_meters_tv1.setText(size_in_meters);

                free_text_tv1 = (TextView) findViewById(R.id.free_text_tv1);
                free_text_tv1.setText(free_text);



        imagefb = (ImageView)findViewById(R.id.image_from_fb);
        image__1 = (ImageView)findViewById(R.id.images__1);
        image__2 = (ImageView)findViewById(R.id.images__2);
        image__3 = (ImageView)findViewById(R.id.images__3);
        image__4 = (ImageView)findViewById(R.id.images__4);
        image__5 = (ImageView)findViewById(R.id.images__5);
        image__6 = (ImageView)findViewById(R.id.images__6);

        // Each URL goes to the view with the same number. fit() scales to the view's measured size
        // and centerCrop() fills it by cropping the overflow. Picasso fetches in the background
        // and sets the image when the download finishes.
        Picasso.with(List_home_information_Activity.this)
                .load(downloadUrl1)
                .fit()
                .centerCrop()
                .into(image__1);
        Picasso.with(List_home_information_Activity.this)
                .load(downloadUrl2)
                .fit()
                .centerCrop()
                .into(image__2);
        Picasso.with(List_home_information_Activity.this)
                .load(downloadUrl3)
                .fit()
                .centerCrop()
                .into(image__3);
        Picasso.with(List_home_information_Activity.this)
                .load(downloadUrl4)
                .fit()
                .centerCrop()
                .into(image__4);
        Picasso.with(List_home_information_Activity.this)
                .load(downloadUrl5)
                .fit()
                .centerCrop()
                .into(image__5);
        Picasso.with(List_home_information_Activity.this)
                .load(downloadUrl6)
                .fit()
                .centerCrop()
                .into(image__6);


            }

            // Changes, removals, moves and cancellation of the query are ignored, so the screen
            // keeps the values from the first onChildAdded.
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
}
