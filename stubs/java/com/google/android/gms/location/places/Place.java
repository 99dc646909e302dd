// Stand-in for Google's Places service: a place picked in PlaceAutocompleteFragment.
package com.google.android.gms.location.places;

public interface Place {
    CharSequence getName();
}
