package com.google.firebase;

import android.content.Context;

/**
 * Stand-in for FirebaseApp: initialising only remembers the application context; it never
 * throws and contacts nothing.
 */
public final class FirebaseApp {
    private static volatile FirebaseApp instance;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /** Returns null for a null context. */
    public static FirebaseApp initializeApp(Context context) {
        if (context == null) return instance;
        // No FirebaseOptions are read from resources, while the library builds them from the app's
        // resources and returns null when those values are missing.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        FirebaseApp current = instance;
        if (current == null) {
            current = new FirebaseApp(app);
            instance = current;
        }
        return current;
    }

    /** The app set up by {@link #initializeApp(Context)}; throws if there is none, as the library does. */
    public static FirebaseApp getInstance() {
        FirebaseApp current = instance;
        if (current == null) throw new IllegalStateException("Default FirebaseApp is not initialized.");
        return current;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
