package com.syrodex.mobile.core.crop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Starts the crop screen for an image. The screen answers the starting activity under request
 * code 203: RESULT_OK with the cropped image as a Base64 JPEG in the "HOME" extra, or
 * RESULT_CANCELED.
 */
public final class CropImage {

    static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    static final String EXTRA_RESULT = "HOME";
    static final String EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    static final String EXTRA_PATH = "CROP_IMAGE_EXTRA_PATH";
    static final String EXTRA_GUIDELINES = "CROP_IMAGE_EXTRA_GUIDELINES";

    private CropImage() {
    }

    /**
     * @param uri  the image to crop
     * @param path the file the image was saved to, whose EXIF orientation turns the image upright
     *             before cropping; may be null
     */
    public static ActivityBuilder activity(Uri uri, String path) {
        return new ActivityBuilder(uri, path);
    }

    public static final class ActivityBuilder {
        private final Uri mSource;
        private final String mPath;
        private CropImageView.Guidelines mGuidelines = CropImageView.Guidelines.OFF;

        private ActivityBuilder(Uri source, String path) {
            mSource = source;
            mPath = path;
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            mGuidelines = guidelines;
            return this;
        }

        public void start(Activity activity) {
            Intent intent = new Intent(activity, CropImageActivity.class);
            intent.putExtra(EXTRA_SOURCE, mSource);
            intent.putExtra(EXTRA_PATH, mPath);
            intent.putExtra(EXTRA_GUIDELINES, mGuidelines.name());
            activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }
}
