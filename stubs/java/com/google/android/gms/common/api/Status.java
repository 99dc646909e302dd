// Stand-in for Google Play services' Status, which Google's Places service reports errors with.
// Google's service can't be reached here; this stand-in never reports an error.
package com.google.android.gms.common.api;

public class Status {
}
