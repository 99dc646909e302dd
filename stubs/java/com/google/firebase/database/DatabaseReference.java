// Stand-in for Google's com.google.firebase.database client: a reference to the database root.
package com.google.firebase.database;

public class DatabaseReference {
}
