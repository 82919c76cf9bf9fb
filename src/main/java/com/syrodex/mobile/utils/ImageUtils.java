/*
 * Loads a user's avatar into a circular image view by passing the user id, the view and its
 * short-name text view to the shared ImageLoader.
 */
package com.syrodex.mobile.utils;

import androidx.appcompat.widget.AppCompatTextView;

import com.syrodex.mobile.core.api.helpers.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

public class ImageUtils {

    public static void setImage(CircleImageView imageView, String userId, AppCompatTextView shortName) {

        ImageLoader imageLoader = ImageLoader.getInstance(imageView.getContext());

        imageLoader.requestImageForId(userId, imageView, shortName, 200);


    }
}
