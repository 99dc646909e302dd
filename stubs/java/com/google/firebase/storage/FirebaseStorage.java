// Stand-in for Firebase Storage, Google's storage server, which can't be reached here. The app only
// asks for a reference and stores nothing through it.
package com.google.firebase.storage;

public class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReferenceFromUrl(String url) {
        return new StorageReference();
    }
}
