/*
 * Static view helpers that load images into image views, apply colours and backgrounds to text
 * views, show HTML in a WebView and size views. Most of the work is handed to ImageLoader,
 * ProcessImage and the two Utility classes. The helpers keep no state; each one takes the target
 * view and reads its Context from it.
 */
package com.syrodex.mobile.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.syrodex.mobile.R;
import com.syrodex.mobile.core.api.helpers.ImageLoader;
import com.syrodex.mobile.core.cropimage.ProcessImage;
import com.syrodex.mobile.database.util.Utility;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommonBindingUtils {

    public static void setImage(final CircleImageView imageView, final String imgId, final AppCompatTextView tvPlaceholder) {
        final ImageLoader loader = ImageLoader.getInstance(imageView.getContext());
        loader.requestImageForId(imgId, imageView, tvPlaceholder, 50/* inSampleSize value */);
    }

    /**
     * The long colour id is narrowed to int before the resource lookup, so only its low 32 bits
     * are used.
     */
    public static void setColor(final AppCompatTextView textView, final long colorId) {
        com.syrodex.mobile.core.util.Utility.setColor(textView, Utility.getResource((int) colorId));
    }

    /**
     * A null icon id shows the ic_activity_other drawable; otherwise the id, as a string, is the
     * key that ImageLoader loads.
     */
    public static void setIconImage(final ImageView iconImage, final Integer iconId) {
        if (iconId != null) {
            ImageLoader.getInstance(iconImage.getContext()).loadImageForImageView(String.valueOf(iconId), iconImage, null, null /* default bitmap */);
        } else {
            iconImage.setImageDrawable(iconImage.getContext().getResources().getDrawable(R.drawable.ic_activity_other));
        }
    }

    public static void setBackgroundGradientColor(final AppCompatTextView textView, final int colorInt) {
        // The background must be a GradientDrawable, or the cast throws ClassCastException. The
        // int is written as eight hex digits of ARGB, so 0xFF336699 becomes "#ff336699", which
        // parseColor reads back.
        final GradientDrawable shape = (GradientDrawable) textView.getBackground();
        if (shape != null) {
            shape.setColor(Color.parseColor(String.format("#%08x", colorInt)));
        }
    }

    public static void loadDataInWebview(final WebView webView, final String notes) {
        webView.loadDataWithBaseURL(null, notes, "text/html", "utf-8", null);
    }

    /**
     * A null or empty path shows the placeholder colour with minimum sizes of 60 by 30 taken
     * through Utility.getDpFromPx. A path that yields no bitmap leaves the view unchanged, and any
     * exception is printed and swallowed.
     */
    public static void setImage(final ImageView imageView, final String imagePath) {
        try {
            // Set bitmap to imageView.
            if (imagePath != null && imagePath.length() >= 1) {

                // Process and set Cropped image to imageView.
                final Bitmap originalBitMap = ProcessImage.getBitmap(imagePath);
                if (originalBitMap != null) {
                    final Bitmap rotatedBitmap = ProcessImage.getBitmap(originalBitMap, imageView.getContext(), imageView, null);
                    imageView.setImageBitmap(rotatedBitmap);
                }
            } else {
                imageView.setBackgroundResource(R.color.image_place_holder);
                imageView.setMinimumHeight(Utility.getDpFromPx(imageView.getContext(), 30));
                imageView.setMinimumWidth(Utility.getDpFromPx(imageView.getContext(), 60));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setDynamicHeight(final View view, final int height) {
        ViewGroup.LayoutParams main_params = view.getLayoutParams();
        main_params.height = Math.round(Utility.pxFromDp(view.getContext(), height));
        view.setLayoutParams(main_params);
        view.setMinimumHeight(height);
    }
}
