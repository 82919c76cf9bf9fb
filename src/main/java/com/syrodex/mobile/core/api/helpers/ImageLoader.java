/*
 * Loads icons, user pictures, logos and name badges into views through Glide, building addresses
 * from the server name kept in preferences. ImageLoader is a process-wide singleton holding the
 * application context, so requests are tied to the application rather than to a screen. Every
 * request carries a signature made from the last clean sync time; cacheClear updates that time, so
 * entries cached under the old signature no longer match and images are fetched again.
 * requestIconsForIds fetches icons ahead of time into the disk cache under the same address and
 * signature the icon loaders use.
 */
package com.syrodex.mobile.core.api.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.syrodex.mobile.core.R;
import com.syrodex.mobile.core.widget.TextDrawable;
import com.syrodex.mobile.database.preference.Prefs;
import com.syrodex.mobile.database.util.Strings;
import com.syrodex.mobile.database.util.Utility;

import java.util.List;

public class ImageLoader {

    private final Context mContext;
    /**
     * Created on first use and kept for the life of the process.
     */
    private static ImageLoader instance=null;

    private ImageLoader(Context context) {
        mContext = context.getApplicationContext();
    }


    /**
     * Locking on the class makes concurrent first calls create one instance; the context passed on
     * later calls is ignored.
     */
    static  public ImageLoader getInstance(Context context){
        synchronized (ImageLoader.class) {
            if (instance == null)
                instance = new ImageLoader(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Each id is prefetched on its own; a null list throws, and ids that Strings.notEmpty rejects
     * are skipped.
     */
    public void requestIconsForIds(final List<String> iconIds) {
        for (String iconId : iconIds) {
            requestIconsForId(iconId);
        }
    }


    /**
     * The new clean sync time is stored first, so requests made after this call use a fresh
     * signature even while old entries are still being removed. Glide requires disk clearing off
     * the main thread and memory clearing on it, hence the split; call this from the main thread.
     */
    public void cacheClear(){
        try {
            Prefs.INSTANCE.setLastCleanSyncTime();
            new Thread(() -> GlideApp.get(mContext).clearDiskCache()).start();
            GlideApp.get(mContext).clearMemory();
        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    private void requestIconsForId(String iconId) {
        if (Strings.notEmpty(iconId)) {
            String iconUrl = "https://" + getServer() + "/rest/v3/icons/" + iconId + "/_content";
            // downloadOnly stores the source file without decoding it; the returned future is not
            // kept, so failures go unreported.
            GlideApp.with(mContext).downloadOnly().load(iconUrl).
                signature(new ObjectKey(Prefs.INSTANCE.getLastCleanSyncTime())).submit();
        }
    }


    private String getServer() {
        return Prefs.INSTANCE.getServer();
    }

    public void loadImageForImageView(String iconID, ImageView imageView,Integer width,Integer height) {
        String iconUrl = "https://" + getServer() + "/rest/v3/icons/" + iconID + "/_content";
        // Cancels the request that last targeted this view and shows the default icon, so a
        // recycled view never keeps an earlier icon. If iconID is empty nothing further is loaded
        // and the default icon stays.
        GlideApp.with(mContext).clear(imageView);
        imageView.setImageDrawable(mContext.getResources().getDrawable(com.syrodex.mobile.core.R.drawable.ic_activity_other));
        RequestOptions options = new RequestOptions();
        // The size override applies only when both width and height are given; otherwise Glide
        // sizes the image to the view.
        if(width !=null && height != null) {
            options = options.override(width,height);
        }
            if (!TextUtils.isEmpty(iconID)) {
                GlideApp.with(mContext).load(iconUrl).
                    signature(new ObjectKey(Prefs.INSTANCE.getLastCleanSyncTime())).
                    apply(options.placeholder(com.syrodex.mobile.core.R.drawable.ic_activity_other).error(com.syrodex.mobile.core.R.drawable.ic_activity_other)
                    .dontTransform().diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
            }
    }

    public void loadImageForTextView(Integer id, TextView textview, int width, int height) {
        if (id != null) {
            String iconUrl = "https://" + getServer() + "/rest/v3/icons/" + id + "/_content";
            // A TextView has no image of its own, so a custom target places the placeholder,
            // result and error drawables as its left compound drawable. A null id loads nothing
            // and leaves the text view as it is.
            GlideApp.with(mContext).load(iconUrl).apply(new RequestOptions().placeholder(R.drawable.ic_activity_other)
                .override(width, height).error(R.drawable.ic_activity_other).dontTransform().diskCacheStrategy(DiskCacheStrategy.ALL)).
                signature(new ObjectKey(Prefs.INSTANCE.getLastCleanSyncTime())).into(new CustomViewTarget<TextView, Drawable>(textview) {
                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    textview.setCompoundDrawablesWithIntrinsicBounds(errorDrawable, null, null, null);
                }

                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    textview.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null);
                }

                @Override
                protected void onResourceCleared(@Nullable Drawable placeholder) {
                    textview.setCompoundDrawablesWithIntrinsicBounds(placeholder, null, null, null);
                }
            });
        }
    }

    public void requestImageForId(String userId, ImageView imageView, AppCompatTextView profilename,int tenantId) {
        // A null id or the value -1 loads nothing and leaves both views as they are.
        if (userId != null && !userId.equalsIgnoreCase("-1")) {
            String imageUrl = "https://" + getServer() + "/rest/v3/users/" + userId + "/picture/"+tenantId;
            downloadImage(imageView,profilename,imageUrl);
        }
    }
    private void  downloadImage(ImageView imageView, AppCompatTextView textview,String imageUrl) {
        // The listener swaps which view is visible: the picture on success, the name text on
        // failure. Returning false lets Glide still deliver the bitmap or error into the image
        // view.
        GlideApp.with(mContext).asBitmap().apply(new RequestOptions().dontTransform().diskCacheStrategy(DiskCacheStrategy.ALL)).listener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    imageView.setVisibility(View.GONE);
                    textview.setVisibility(View.VISIBLE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    imageView.setVisibility(View.VISIBLE);
                    textview.setVisibility(View.GONE);
                    return false;
                }
            }).
            load(imageUrl).signature(new ObjectKey(Prefs.INSTANCE.getLastCleanSyncTime())).
            into(imageView);
    }

    public  void loadMedicineIcon(String url, ImageView view)
    {
        String imageUrl = "https://" + getServer() +url;
        GlideApp.with(mContext).load(imageUrl).signature(new ObjectKey(Prefs.INSTANCE.getLastCleanSyncTime())).
            apply(new RequestOptions().placeholder(R.drawable.ic_activity_other).error(R.drawable.ic_activity_other).
                centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL)).into(view);
    }

    public void loadTenantLogo(String url, ImageView view) {
        String logoUrl = "https://" + getServer() + url;
        // The tenant logo resource shown while loading and on failure comes from the second apply,
        // whose options are merged over the earlier ones.
        GlideApp.with(mContext).asBitmap().optionalFitCenter().apply(new RequestOptions().dontTransform().diskCacheStrategy(DiskCacheStrategy.ALL)).load(logoUrl).
                signature(new ObjectKey(Prefs.INSTANCE.getLastCleanSyncTime())).apply(new RequestOptions().placeholder(R.drawable.access_logo).
                error(R.drawable.access_logo).optionalFitCenter().diskCacheStrategy(DiskCacheStrategy.ALL)).into(view);
    }

    public void setImageWithBase64String(ImageView view, String name, String base64string,int tenantId)
    {
        // Formatting as eight hex digits keeps the alpha byte, so parsing gives back the same
        // colour; for example 0xFF2196F3 becomes #ff2196f3 and parses to the same int.
        String colorCode = String.format("#%08x", ContextCompat.getColor(view.getContext(), Utility.getResource(tenantId)));
        int color = Color.parseColor(colorCode);

        // Round badge drawn from name in that colour, used as the placeholder and the error image.
        TextDrawable drawable = TextDrawable.builder()
            .beginConfig()
            .endConfig()
            .round()
            .build(name,color);

        // With a Base64 string the decoded bytes are loaded and cropped to a circle; with none the
        // badge object itself is passed as the model, and the same badge also serves as
        // placeholder and error.
        GlideApp.with(mContext).asBitmap().optionalFitCenter().
            apply(new RequestOptions().apply(RequestOptions.circleCropTransform()).error(drawable).diskCacheStrategy(DiskCacheStrategy.ALL)).
            load(base64string!=null?Base64.decode(base64string, Base64.DEFAULT):drawable).signature(new ObjectKey(Prefs.INSTANCE.getLastCleanSyncTime())).
            placeholder(drawable).into(view);
    }

    public void setImageWithUrl(ImageView view, String name,int tenantId, long empId)
    {
        // Unlike the Base64 variant, the colour comes from the employee id cast to int, so the
        // same person gets the same colour whatever tenantId is passed.
        String colorCode = String.format("#%08x", ContextCompat.getColor(view.getContext(), Utility.getResource((int)empId)));
        int color = Color.parseColor(colorCode);
        String imageUrl = "https://" + getServer() + "/rest/v3/users/" + empId + "/picture/"+tenantId;

        TextDrawable drawable = TextDrawable.builder()
            .beginConfig()
            .endConfig()
            .round()
            .build(name, color);

        GlideApp.with(mContext).load(imageUrl).optionalFitCenter().apply(new RequestOptions().apply(RequestOptions.circleCropTransform()).error(drawable).diskCacheStrategy(DiskCacheStrategy.ALL)).
            signature(new ObjectKey(Prefs.INSTANCE.getLastCleanSyncTime())).placeholder(drawable).into(view);
    }
}
