// Stand-in for Firebase Messaging's FirebaseMessaging (not served in this form): only the members the tree calls.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    /** Whether auto-init is on. */
    public interface AutoInit {
        boolean b();
    }

    public AutoInit g;
}
