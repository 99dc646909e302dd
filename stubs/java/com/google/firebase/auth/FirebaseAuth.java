// Stand-in for Firebase Authentication, Google's sign-in service, which can't be reached here. It
// accepts any non-empty email and password and signs in a user whose uid is that email.
package com.google.firebase.auth;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** Null until someone signs in. */
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signInWithEmailAndPassword(String email, String password) {
        if (!email.isEmpty() && !password.isEmpty()) {
            currentUser = new FirebaseUser(email);
        }
    }
}
