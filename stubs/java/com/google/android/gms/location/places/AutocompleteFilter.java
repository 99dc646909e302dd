// Stand-in for Google's Places service: the filter of an autocomplete search. Google's service can't
// be reached here, so no suggestions are made and the filter has nothing to narrow.
package com.google.android.gms.location.places;

public class AutocompleteFilter {
    public static final int TYPE_FILTER_NONE = 0;

    public static class Builder {
        public Builder setTypeFilter(int typeFilter) {
            return this;
        }

        public AutocompleteFilter build() {
            return new AutocompleteFilter();
        }
    }
}
