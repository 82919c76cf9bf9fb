/*
 * Stand-in for com.google.firebase:firebase-storage, which Maven Central does not serve.
 * Keeps uploads on the device instead of in a storage bucket: a file put at path p is copied to
 * <app files dir>/firebase-storage/p. Like the real one it needs the default FirebaseApp.
 */
package com.google.firebase.storage;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import java.io.File;

public class FirebaseStorage {

    private static FirebaseStorage sInstance;

    private final Context mContext;
    private final File mRoot;

    private FirebaseStorage(Context context) {
        mContext = context;
        mRoot = new File(context.getFilesDir(), "firebase-storage");
    }

    /**
     * @throws IllegalStateException when the default FirebaseApp has not been initialised
     */
    public static synchronized FirebaseStorage getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseStorage(FirebaseApp.getInstance().getApplicationContext());
        }
        return sInstance;
    }

    /**
     * The root of the storage.
     */
    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    Context getContext() {
        return mContext;
    }

    File getRoot() {
        return mRoot;
    }
}
