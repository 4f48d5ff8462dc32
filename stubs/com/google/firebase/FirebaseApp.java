// Stand-in for com.google.firebase.FirebaseApp (Firebase, not served here). No Google services
// are contacted: initializing only creates the default app object.
package com.google.firebase;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FirebaseApp {

    private static FirebaseApp instance;

    private FirebaseApp() {
    }

    /** Creates the default app once; later calls return the same instance. */
    @Nullable
    public static synchronized FirebaseApp initializeApp(@NonNull Context context) {
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }
}
