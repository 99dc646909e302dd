// Stand-in for Google's Places autocomplete, which needs Google's Places service: a text field for
// a place name. When the user confirms the typed name, the listener gets a Place of that name.
package com.google.android.gms.location.places.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.android.gms.location.places.AutocompleteFilter;

public class PlaceAutocompleteFragment extends Fragment {
    private PlaceSelectionListener listener;

    public void setFilter(AutocompleteFilter filter) {
    }

    public void setOnPlaceSelectedListener(PlaceSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EditText name = new EditText(getActivity());
        name.setHint("Search a place");
        name.setSingleLine();
        name.setImeOptions(EditorInfo.IME_ACTION_DONE);
        name.setOnEditorActionListener((view, actionId, event) -> {
            String typed = view.getText().toString().trim();
            if (listener != null && !typed.isEmpty()) {
                listener.onPlaceSelected(() -> typed);
            }
            return false;
        });
        return name;
    }
}
