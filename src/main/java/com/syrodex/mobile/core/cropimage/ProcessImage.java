/*
 * Converts bitmaps to full-quality JPEG bytes or Base64 and back, and downsamples a bitmap to the
 * camera icon's size. It also rotates bitmaps by their EXIF orientation, maps image URIs to file
 * paths and deletes image files. A capture usually starts with getOutputUri, which names a
 * timestamped file in the app's files directory and builds a FileProvider URI for it. That URI
 * string is later passed to getBitmap or rotateBitmap, where getCapturedFilePath turns it back
 * into the file path. Both places build the authority as the package name plus ".provider", so the
 * two must stay in step.
 */
package com.syrodex.mobile.core.cropimage;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;

import com.syrodex.mobile.core.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ProcessImage {
    private static final String IMAGE_TIME_FORMAT = "yyyyMMdd_HHmmss";
    private static final String IMAGE_NAME_PREFIX = "IMG_";
    private static final String JPEG_SUFFIX = ".jpeg";

    public static String getBase64String(Bitmap bmpImage) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 100 keeps the most detail JPEG allows, but JPEG has no alpha channel, so
        // transparent pixels do not survive.
        bmpImage.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // NO_WRAP puts the whole encoding on one line with no newlines; getBitmap(String) decodes
        // with the same flag.
        return Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
    }

    public static byte[] getByteArray(Bitmap bmpImage) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmpImage.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * Returns null when the text is not valid Base64, when the bytes are not a decodable image, or
     * when decoding throws an Error such as running out of memory.
     */
    public static Bitmap getBitmap(String encodedImage) {
        Bitmap bitmap = null;
        try {
            byte[] decodedString = Base64.decode(encodedImage, Base64.NO_WRAP);
            bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // The bitmap is stored in the shared MediaStore under the title "Title", and the returned
        // content URI string is parsed into a Uri.
        return Uri.parse(MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null));
    }

    /**
     * Re-encodes img as JPEG and decodes it again with a power-of-two sample size, so the result
     * is about the size of the camera drawable. On any exception it logs and returns whatever
     * bitmap it had reached, possibly null.
     */
    public static Bitmap getBitmap(Bitmap img, Context context, ImageView groupImageView, Uri mImageCaptureUri) {
        Bitmap bitmap = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            int[] bounds = setImageBound(groupImageView, context);
            options.inSampleSize = getSampleSize(img, bounds[0], bounds[1]);
            options.inJustDecodeBounds = false;
            if (options.inSampleSize != 0) {
                byte[] array = getByteArray(img);
                bitmap = BitmapFactory.decodeByteArray(array, 0, array.length, options);
            }
            // Rotation needs a file to read EXIF from, so it only happens when a capture URI is
            // given.
            if (mImageCaptureUri != null) {
                bitmap = rotateBitmap(bitmap, mImageCaptureUri.toString(), context);
            }

        } catch (Exception exception) {
            Log.e("ProcessImage", "Error :" + exception.getMessage());
        }
        return bitmap;
    }

    /**
     * Index 0 holds the height and index 1 the width, both the drawable's intrinsic size in pixels
     * for the current screen density.
     */
    private static int[] setImageBound(ImageView groupImageView, Context context) {
        int height = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_camera, null).getIntrinsicHeight();
        int width = ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_camera, null).getIntrinsicWidth();
        int[] bounds = new int[2];
        bounds[0] = height;
        bounds[1] = width;
        return bounds;

    }

    /**
     * Reads only the encoded size (inJustDecodeBounds), then doubles the sample size until half of
     * each dimension, divided by it, fits the target. Example: a 4000x3000 image with a 96x96
     * target has halves 2000 and 1500; at 16, 2000/16 = 125 is still too big; at 32, 62 and 46
     * fit, so it returns 32 and the decode comes out about 125x93.
     */
    public static int getSampleSize(Bitmap img, int targetSizeHeight, int targetSizeWidth) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        byte[] array = getByteArray(img);
        BitmapFactory.decodeByteArray(array, 0, array.length, options);
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;

        // An image already within the target in both dimensions keeps sample size 1, so the result
        // is never below 1.
        if (height > targetSizeHeight || width > targetSizeWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            while ((halfHeight / inSampleSize) > targetSizeHeight || (halfWidth / inSampleSize) > targetSizeWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Returns the absolute file path at index 0 and the content URI string at index 1. The file
     * itself is not created here, and the provider authority must be declared for getUriForFile to
     * succeed.
     */
    public static String[] getOutputUri(Context context) {
        String[] profile = new String[2];
        String photoFileName = generatePhotoFileName();
        File photoFile = new File(context.getFilesDir(), photoFileName);
        Uri mCapturedImageURI = FileProvider.getUriForFile(context,
                context.getApplicationContext().getPackageName() + ".provider",
                photoFile);
        profile[0] = photoFile.getAbsolutePath();
        profile[1] = mCapturedImageURI.toString();
        return profile;
    }

    private static String generatePhotoFileName() {
        // Locale.US keeps the digits ASCII whatever the device locale is. The name only has
        // one-second resolution, so two calls in the same second give the same file name.
        SimpleDateFormat timeFormat = new SimpleDateFormat(IMAGE_TIME_FORMAT, Locale.US);
        String timeStamp = timeFormat.format(new Date());
        return IMAGE_NAME_PREFIX + timeStamp + JPEG_SUFFIX;
    }

    /**
     * path is a URI string, not a file path. On success the result is always a new mutable
     * ARGB_8888 bitmap, rotated when EXIF calls for it. Any exception, such as a null cursor or an
     * unreadable file, is caught and the unrotated source is returned.
     */
    public static Bitmap rotateBitmap(Bitmap source, String path, Context context) {
        Bitmap rotated = source;
        try {
            String returnPath;
            // File URIs give a usable path directly. URIs from getOutputUri map to the files
            // directory. Any other URI is resolved through the provider's DATA column.
            if (path.startsWith("file")) {
                Uri mImageCaptureUri = Uri.parse(path);
                returnPath = mImageCaptureUri.getPath();
            } else {
                returnPath = getCapturedFilePath(context, Uri.parse(path));
                if (returnPath == null) {
                    String[] orientationColumn =
                            {MediaStore.Images.ImageColumns.DATA};
                    Cursor cur = context.getContentResolver().query(Uri.parse(path), orientationColumn, null, null, null);
                    try {
                        cur.moveToFirst();
                        returnPath = cur.getString(cur.getColumnIndex(orientationColumn[0]));
                    } finally {
                        cur.close();
                    }
                }
            }
            ExifInterface exif = new ExifInterface(returnPath);
            // A missing orientation tag reads as NORMAL. Flipped and transposed orientations match
            // no case either, so rotate stays 0.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            int rotate = 0;
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
            }

            if (rotate != 0) {
                // Getting width & height of the given image.
                int w = source.getWidth();
                int h = source.getHeight();
                // Setting pre rotate
                Matrix mtx = new Matrix();
                // For 90 or 270 degrees the matrix swaps the output's width and height, so a
                // 4000x3000 source becomes 3000x4000.
                mtx.preRotate(rotate);
                // Rotating Bitmap
                rotated = Bitmap.createBitmap(source, 0, 0, w, h, mtx, false);
            }
            // Convert to a mutable ARGB_8888 copy
            rotated = rotated.copy(Bitmap.Config.ARGB_8888, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rotated;
    }

    /**
     * Removes the given file
     */
    public static void deleteFile(String fileName) {
        File realFile = new File(fileName);
        if (realFile.exists()) {
            realFile.delete();
        }
    }

    /**
     * Removes the given file
     */
    public static void deleteFile(String fileName, ContentResolver contentResolver) {
        File file = new File(fileName);
        if (file.exists()) {
            String[] projection = {MediaStore.Images.Media._ID};

            // Match on the file path
            String selection = MediaStore.Images.Media.DATA + " = ?";
            // Matching on the absolute path lets a relative fileName still match the stored DATA
            // value.
            String[] selectionArgs = new String[]{file.getAbsolutePath()};

            // Query for the ID of the media matching the file path
            Cursor c = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, null);
            if (c.moveToFirst()) {
                // We found the ID. Deleting the item via the content provider will also remove the file
                long id = c.getLong(c.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                Uri deleteUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                contentResolver.delete(deleteUri, null, null);
            } else {
                // File not found in media store DB, but the file still exists in the file system. Remove it manually too.
                file.delete();
            }
            c.close();
        }
    }

    /**
     * Resolves only URIs whose authority is this app's ".provider". It takes the last path segment
     * as a file name directly under the files directory, which is where getOutputUri places
     * photos. It returns null when the file has not been written yet.
     */
    private static String getCapturedFilePath(Context context, Uri uri) {
        String name = uri.getLastPathSegment();
        if (name == null || !(context.getApplicationContext().getPackageName() + ".provider").equals(uri.getAuthority())) {
            return null;
        }
        File file = new File(context.getFilesDir(), name);
        return file.exists() ? file.getAbsolutePath() : null;
    }

    public static String getRealPathFromURI(Context context, Uri contentUri) {
        String capturedPath = getCapturedFilePath(context, contentUri);
        if (capturedPath != null) {
            return capturedPath;
        }
        // Any URI the provider check rejects falls back to the DATA column. getColumnIndexOrThrow
        // throws when the provider does not expose that column, and the finally block still closes
        // the cursor.
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public static void deleteFile(Uri mImageCaptureUri, Context context) {
        // This resolves the URI to a path and removes only the file on disk; no MediaStore row is
        // deleted here.
        deleteFile(getRealPathFromURI(context, mImageCaptureUri));
    }

}
