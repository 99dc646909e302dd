/*
 * Shows the details and photos of one post, chosen by the key passed in the starting intent. The
 * post key is read from the intent, and a query on the posts node is filtered to that key. A child
 * listener then receives the matching post and maps it to a MyLocations object. It fills the text
 * views and loads six photo URLs into image views with Picasso. The query and listener are kept in
 * fields so that onDestroy can detach the listener.
 */
package com.eltevio.owner.myhome;

import android.content.Intent;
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

public class Home_Information extends AppCompatActivity {

    private TextView price_tv,price_tv1,rent_sel_tv, number_of_rums_tv,land_tv, adress_tv, city_tv, phone_number_tv, size_in_meters_tv,free_text_tv,
            rent_sel_tv1,number_of_rums_tv1,land_tv1, adress_tv1, city_tv1, phone_number_tv1, size_in_meters_tv1,free_text_tv1;
    private Button  btnSaveImages,btnAddPhots;
    private String imageurl;
    private ImageView mThumbnailPreview,imagefb,image_1,image__1,image__2,image__3,image__4,image__5,image__6;
    private ArrayList<String> imagesPathList;
    private LinearLayout lnrImages2;
    private Bitmap yourbitmap;
    private Bitmap resized;
    private Query queryRef;
    /**
     * Kept together with queryRef so that onDestroy can remove exactly this listener.
     */
    private ChildEventListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home__information);


        // The legacy Firebase client needs the Android context set before any Firebase reference
        // is created.
        Firebase.setAndroidContext(this);

        Intent intent = getIntent();
        // Key of the post to show, given by the caller under the extra name snippet.
        String postKey= intent.getStringExtra("snippet");

        FirebaseStorage firebaseStorage = FirebaseStorage.getInstance();


        firebaseStorage.getReferenceFromUrl("gs://your-project-id.appspot.com");
        // Points at the posts list under the database URL taken from string resources.
        Firebase ref = new Firebase(getString(R.string.firebase_database_url) + "/posts");

        // Only the post whose key matches the selected snippet
        queryRef = ref.orderByKey().equalTo(postKey);

        // Post keys are unique, so the equalTo filter matches at most one child, and onChildAdded
        // runs for it once its data arrives.
        listener = queryRef.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                System.out.println(dataSnapshot.getKey());
                // Maps the snapshot's fields into a MyLocations; everything shown below comes from
                // this one object.
                MyLocations dataFromSnapshot = dataSnapshot.getValue(MyLocations.class);

                String price = dataFromSnapshot.getPrice();
                String rent_sel = dataFromSnapshot.getRent_or_sele();
                String phone_number = dataFromSnapshot.getPhone_number();
                String adress = dataFromSnapshot.getAdress();
                String city = dataFromSnapshot.getCity();
                String land = dataFromSnapshot.getLand();
                String number_of_rums = dataFromSnapshot.getNumber_of_rums() ;
                String size_in_meters = dataFromSnapshot.getSize_in_meters() ;
                String free_text = dataFromSnapshot.getFree_text() ;

                String downloadUrl1 = dataFromSnapshot.getDownloadUrl1();
                String downloadUrl2 = dataFromSnapshot.getDownloadUrl2();
                String downloadUrl3 = dataFromSnapshot.getDownloadUrl3();
                String downloadUrl4 = dataFromSnapshot.getDownloadUrl4();
                String downloadUrl5 = dataFromSnapshot.getDownloadUrl5();
                String downloadUrl6 = dataFromSnapshot.getDownloadUrl6();

                imageurl = dataFromSnapshot.getImage();

                price_tv = (TextView) findViewById(R.id.price_tv);
                // The price is stored as text and only gets a dollar sign prefix, so "1500" shows
                // as "$1500"; the same text goes to two separate views.
                price_tv.setText("$" + price);

                price_tv1 = (TextView) findViewById(R.id.price_tv1);
                price_tv1.setText("$" + price);

                rent_sel_tv1 = (TextView) findViewById(R.id.rent_or_sel_tv1);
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
                // Pictures home


                imagefb =(ImageView)findViewById(R.id.image_from_fb);
                image__1 =(ImageView)findViewById(R.id.images__1);
                image__2 =(ImageView)findViewById(R.id.images__2);
                image__3 =(ImageView)findViewById(R.id.images__3);
                image__4 =(ImageView)findViewById(R.id.images__4);
                image__5 =(ImageView)findViewById(R.id.images__5);
                image__6 =(ImageView)findViewById(R.id.images__6);

                // fit() waits until each ImageView is measured and scales the image to it, and
                // centerCrop then fills the view; Picasso needs fit or resize before centerCrop.
                // Each of the six slots takes the URL with the same number.
                Picasso.with(Home_Information.this).load(downloadUrl1).fit().centerCrop().into(image__1);
                Picasso.with(Home_Information.this).load(downloadUrl2).fit().centerCrop().into(image__2);
                Picasso.with(Home_Information.this).load(downloadUrl3).fit().centerCrop().into(image__3);
                Picasso.with(Home_Information.this).load(downloadUrl4).fit().centerCrop().into(image__4);
                Picasso.with(Home_Information.this).load(downloadUrl5).fit().centerCrop().into(image__5);
                Picasso.with(Home_Information.this).load(downloadUrl6).fit().centerCrop().into(image__6);

                }




            // Edits, removals and moves are ignored, so the screen keeps the values from the first
            // load.
            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String s) {

            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {

            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String s) {

            }

            // Read errors are not reported, so on failure the views keep their layout defaults.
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
