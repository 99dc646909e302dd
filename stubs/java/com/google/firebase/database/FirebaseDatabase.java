// Stand-in for Google's com.google.firebase.database client, which no registry here serves. The app
// reads and writes its posts through com.firebase.client; it only asks this one for a reference.
package com.google.firebase.database;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference();
    }
}
