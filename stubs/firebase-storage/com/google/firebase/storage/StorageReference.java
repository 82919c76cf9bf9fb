/*
 * Stand-in for com.google.firebase:firebase-storage (StorageReference), which Maven Central does
 * not serve. Names a path in the local store kept by FirebaseStorage; putFile copies a file there.
 */
package com.google.firebase.storage;

import android.net.Uri;

import java.io.File;

public class StorageReference {

    private final FirebaseStorage mStorage;
    private final String mPath;

    StorageReference(FirebaseStorage storage, String path) {
        mStorage = storage;
        mPath = path;
    }

    /**
     * The reference at the given path below this one; slashes in it separate folders.
     */
    public StorageReference child(String pathString) {
        String child = pathString.replaceAll("^/+|/+$", "");
        return new StorageReference(mStorage, mPath.isEmpty() ? child : mPath + "/" + child);
    }

    /**
     * Starts copying the file at the uri to this path. The copy runs in the background; the
     * task's listeners are called on the main thread.
     */
    public UploadTask putFile(Uri uri) {
        if (uri == null) {
            throw new IllegalArgumentException("uri cannot be null");
        }
        return UploadTask.start(mStorage.getContext(), uri, new File(mStorage.getRoot(), mPath));
    }
}
