// Stand-in for Firebase Storage: a reference to a storage bucket (see FirebaseStorage).
package com.google.firebase.storage;

public class StorageReference {
}
