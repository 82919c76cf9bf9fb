/*
 * Stand-in for com.google.firebase:firebase-storage (UploadTask), which Maven Central does not
 * serve. Copies a file into the local store on a background thread and reports the outcome through
 * a com.google.android.gms.tasks.Task, whose listeners run on the main thread.
 */
package com.google.firebase.storage;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Unlike Firebase's UploadTask, which is itself a Task that can also be paused or cancelled, this
 * one only wraps a Task and offers just success and failure listeners.
 */
public class UploadTask {

    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     * State of a finished upload.
     */
    public class TaskSnapshot {
        /**
         * This snapshot carries nothing, unlike Firebase's, which reports bytes transferred and
         * the stored file's metadata.
         */
        TaskSnapshot() {
        }
    }

    private final Task<TaskSnapshot> mTask;

    private UploadTask(Task<TaskSnapshot> task) {
        mTask = task;
    }

    static UploadTask start(Context context, Uri source, File target) {
        TaskCompletionSource<TaskSnapshot> completion = new TaskCompletionSource<>();
        UploadTask uploadTask = new UploadTask(completion.getTask());
        EXECUTOR.execute(() -> {
            try {
                copy(context, source, target);
                completion.setResult(uploadTask.new TaskSnapshot());
            } catch (IOException | SecurityException e) {
                completion.setException(e);
            }
        });
        return uploadTask;
    }

    private static void copy(Context context, Uri source, File target) throws IOException {
        File folder = target.getParentFile();
        if (folder != null && !folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Cannot create " + folder);
        }
        try (InputStream in = context.getContentResolver().openInputStream(source);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                throw new FileNotFoundException(source.toString());
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    public UploadTask addOnSuccessListener(@NonNull OnSuccessListener<? super TaskSnapshot> listener) {
        mTask.addOnSuccessListener(listener);
        return this;
    }

    public UploadTask addOnFailureListener(@NonNull OnFailureListener listener) {
        mTask.addOnFailureListener(listener);
        return this;
    }
}
