/*
 * Collects search criteria for listings and hands them to ListActivity. A radio group gives the
 * listing type, and four spinners give a price range and a room range. A place autocomplete
 * fragment gives the place name. The spinner and place callbacks only store the current choices in
 * fields. search() later reads those fields, refuses to go on while any of them is missing, and
 * otherwise starts ListActivity with them as string extras and closes this screen.
 */
package com.eltevio.owner.myhome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocompleteFragment;
import com.google.android.gms.location.places.ui.PlaceSelectionListener;

public class Dialog_Activity extends Activity implements AdapterView.OnItemSelectedListener {
    /**
     * Search criteria, each null until its widget reports a choice; search() will not navigate
     * while any of them is still null.
     */
    private String adress_search,to_price,from_price,rome_number,to_rome_number;
    private RadioGroup  radioGroup;
    private  Spinner spinner_rent_to, spinner_rent_from,spinner_romes,spinner_romes_to;
    private String TAG ;

    /**
     * Lower price bounds for the from-price spinner; an entry's text is passed on as-is, so
     * picking the third item stores the string "1000".
     */
    String[] SPINNERLIST_rent_from = {"200", "500", "1000","2000", "3000", "4000","5000", "6000","7000", "8000", "10000",
            "15000", "25000","100000","200000","400000","600000","800000","1000000","2000000","5000000"};
    /**
     * Upper price bounds; this list is longer than the lower one and has different steps, so the
     * two price spinners do not line up by position.
     */
    String[] SPINNERLIST_rent_to = {"500", "1000", "2000","2500", "3000", "4000","5000", "6000","7000", "8000", "10000",
            "15000", "25000","50000","100000","250000","400000","600000","800000","1000000","1400000","1600000","1900000",
            "2300000","2600000","3000000","3500000","4000000","5000000","6000000","8000000","12000000"};
    /**
     * Shared by both room spinners, offering room counts 1 to 12 as text.
     */
    String[] Spiner_number_of_roms = { "1", "2", "3","4", "5", "6","7", "8", "9","10","11","12"};




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog_);

        radioGroup = (RadioGroup) findViewById(R.id.radioGroup_dialog);

        spinner_rent_from = (Spinner) findViewById(R.id.price_from_spinner);
        spinner_rent_to = (Spinner) findViewById(R.id.price_to_spinner);
        spinner_romes = (Spinner) findViewById(R.id.rume_nember_spinner);
        spinner_romes_to = (Spinner) findViewById(R.id.to_rume_nember_spinner);

        // The activity itself listens to all four spinners; onItemSelected tells them apart by
        // view id.
        spinner_romes.setOnItemSelectedListener(this);

        //Creating the ArrayAdapter instance having the rooms list
        ArrayAdapter aa_romes = new ArrayAdapter(this,android.R.layout.simple_dropdown_item_1line,Spiner_number_of_roms);
        aa_romes.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        //Setting the ArrayAdapter data on the Spinner value
        spinner_romes.setAdapter(aa_romes);

        //romes_to spiner

        spinner_romes_to.setOnItemSelectedListener(this);

        //Creating the ArrayAdapter instance having the rooms list
        ArrayAdapter aa_to_romes = new ArrayAdapter(this,android.R.layout.simple_dropdown_item_1line,Spiner_number_of_roms);
        aa_to_romes.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        //Setting the ArrayAdapter data on the Spinner value
        spinner_romes_to.setAdapter(aa_to_romes);

        //Rent_to_spiner
        spinner_rent_to.setOnItemSelectedListener(this);
        //Creating the ArrayAdapter instance having the to_rent list
        ArrayAdapter aa_to = new ArrayAdapter(this,android.R.layout.simple_dropdown_item_1line,SPINNERLIST_rent_to);
        aa_to.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        //Setting the ArrayAdapter data on the Spinner value
        spinner_rent_to.setAdapter(aa_to);

        //Rent_from spinner

        spinner_rent_from.setOnItemSelectedListener(this);
        //Creating the ArrayAdapter instance having the from_rent list
        ArrayAdapter aa_from = new ArrayAdapter(this,android.R.layout.simple_dropdown_item_1line,SPINNERLIST_rent_from);
        aa_from.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        //Setting the ArrayAdapter data on the Spinner value
        spinner_rent_from.setAdapter(aa_from);


        //adress_location_search

        PlaceAutocompleteFragment autocompleteFragment = (PlaceAutocompleteFragment)
                getFragmentManager().findFragmentById(R.id.dialog_autocomplete_fragment);
        // TYPE_FILTER_NONE puts no restriction on the kinds of places that autocomplete suggests.
        AutocompleteFilter typeFilter = new AutocompleteFilter.Builder()
                .setTypeFilter(AutocompleteFilter.TYPE_FILTER_NONE)
                .build();
        autocompleteFragment.setFilter(typeFilter);

        autocompleteFragment.setOnPlaceSelectedListener(new PlaceSelectionListener() {
            @Override
            public void onPlaceSelected(Place place) {

                // getName returns a CharSequence, so it is cast; the place's name, not a full
                // address, is what search() later sends under the city key.
                adress_search =  (String) place.getName();


                Log.i(TAG, "Place: " + place.getName());
            }

            @Override
            public void onError(Status status) {
                // After an error adress_search keeps its earlier value, so a search without a
                // successful pick is still refused.
                Log.i(TAG, "An error occurred: " + status);
            }
        });

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

        // Each branch stores the spinner's current item as a string, and pos and id are not used.
        // Android normally reports a spinner's initial selection once it is laid out. These fields
        // therefore usually hold the first entries, for example from_price "200", before the user
        // touches anything.
        if (parent.getId() == R.id.price_from_spinner ) {
             from_price =(String) parent.getSelectedItem();

        }
        else if (parent.getId() == R.id.price_to_spinner ) {
            to_price = (String) parent.getSelectedItem();

        }
        else if (parent.getId() == R.id.rume_nember_spinner ) {
            rome_number = (String) parent.getSelectedItem();

        }
        else if (parent.getId() == R.id.to_rume_nember_spinner ) {
            to_rome_number = (String) parent.getSelectedItem();

        }

    }

    /**
     * Nothing to clear: each field keeps its last value when its spinner reports no selection.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }



    /**
     * Takes a View so it can act as a click handler; it reads only the radio group and the stored
     * fields.
     */
    public void search(View view) {
        // c stays null when no radio button is checked, and that blocks the search below.
        String c = null;
        if (radioGroup.getCheckedRadioButtonId() == R.id.radioButton_rent_d){
            c ="Rent";
        }else  if(radioGroup.getCheckedRadioButtonId() == R.id.radioButton_sale_d){
            c ="Sale";
        }else if(radioGroup.getCheckedRadioButtonId() == R.id.radioButton_vecation_d){
            c ="Vacation";
        }

        // Any unset criterion shows a toast and leaves the dialog open. Most often this is the
        // place, because only a successful autocomplete pick sets it.
        if (c == null ||from_price ==null  ||to_price ==null || rome_number ==null || to_rome_number ==null
                || adress_search ==null ){
            Toast.makeText(this, "Please complete all lines !!!", Toast.LENGTH_SHORT).show();
        }else {


            // These extra keys are the names under which ListActivity receives the criteria;
            // prices and room counts travel as strings, not numbers.
            Intent intent = new Intent(getApplicationContext(), ListActivity.class);
            intent.putExtra("rent_or_sel_ro_vacation",c);
            intent.putExtra("fromPrice", from_price);
            intent.putExtra("toPrice",to_price);
            intent.putExtra("numberRumes", rome_number);
            intent.putExtra("to_numberRumes", to_rome_number);
            intent.putExtra("city", adress_search);
            startActivity(intent);
            // Finishing removes this dialog from the back stack, so going back from the list does
            // not reopen it.
            finish();
        }
    }
}
