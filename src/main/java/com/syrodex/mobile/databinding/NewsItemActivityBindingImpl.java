/*
 * Fills the initials text, its colour and the user image from a NewsView, and passes news and type
 * on to the included news_item_layout binding. Setters mark bits in mDirtyFlags (0x2 for news, 0x4
 * for type) and request a rebind. executeBindings takes and clears those bits, recomputes what
 * depends on the user, then runs the nested binding's pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each act on both this binding and newsItemLayout, so
 * the two stay in step.
 */
package com.syrodex.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.syrodex.mobile.R;
import com.syrodex.mobile.database.room.views.NewsView;
import com.syrodex.mobile.database.util.Utility;
import com.syrodex.mobile.utils.CommonBindingUtils;
import com.syrodex.mobile.utils.ImageUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class NewsItemActivityBindingImpl extends NewsItemActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Twelve binding slots. The root at slot 0 includes news_item_layout, whose binding lands in
    // slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, 
            new String[] {"news_item_layout"},
            new int[] {3},
            new int[] {R.layout.news_item_layout});
    // Views found by id rather than by tag go to slots 4 to 11, matching the casts in the
    // constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.commentLayout, 4);
    sViewsWithIds.put(R.id.imageFM, 5);
    sViewsWithIds.put(R.id.llName, 6);
    sViewsWithIds.put(R.id.tvCommentUserName, 7);
    sViewsWithIds.put(R.id.ivFlagComment, 8);
    sViewsWithIds.put(R.id.ctvCode, 9);
    sViewsWithIds.put(R.id.tvComment, 10);
    sViewsWithIds.put(R.id.tvCommentCnt, 11);
  }
  @NonNull
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public NewsItemActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private NewsItemActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is reserved, and onFieldChange handles it as id 0 for newsItemLayout. Slots
    // 1 and 2 hold the tagged nameInitial and ivCommentUserImage.
    super(bindingComponent, root, 1
      , (RelativeLayout) bindings[4]
      , (AppCompatTextView) bindings[9]
      , (FrameLayout) bindings[5]
      , (CircleImageView) bindings[2]
      , (ImageView) bindings[8]
      , (LinearLayout) bindings[6]
      , (AppCompatTextView) bindings[1]
      , (NewsItemLayoutBinding) bindings[3]
      , (TextView) bindings[10]
      , (TextView) bindings[11]
      , (TextView) bindings[7]
      );
    this.ivCommentUserImage.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameInitial.setTag(null);
    // Registers the included binding as contained in this one so the two are driven together.
    setContainedBinding(this.newsItemLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    // The included binding is invalidated too, so its first pass also runs in full.
    newsItemLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending here, even when this binding's own
    // flags are zero.
    if (newsItemLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (32 == variableId) {
            setNews((NewsView) variable);
        }
      else if (45 == variableId) {
            setType((String) variable);
        }
      else {
        variableSet = false;
    }
    return variableSet;
  }

    @Override
    public void setNews(@Nullable NewsView News) {
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable String Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same lifecycle owner.
        newsItemLayout.setLifecycleOwner(lifecycleOwner);
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeNewsItemLayout((NewsItemLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNewsItemLayout(NewsItemLayoutBinding NewsItemLayout, int fieldId) {
    // Only field id 0 from the included binding is recorded, as bit 0x1. Other ids return false.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String NewsJavaLangStringUserId = null;
    java.lang.String UtilityGetInitialsNewsUserName = null;
    java.lang.String NewsUserName = null;
    NewsView News = mNews;
    long UtilityStringToLongNewsJavaLangStringUserId = 0;
    long NewsUserId = 0;
    java.lang.String Type = mType;

    // 0xa is the news bit plus the invalidateAll bit, so a change to type alone (0x4) skips this
    // block. With a null News the name stays null and the id stays 0, so the image lookup gets the
    // string "0".
    if ((dirtyFlags & 0xaL) != 0) {



        if (News != null) {
            // read News.userName
            NewsUserName = News.getUserName();
            // read News.userId
            NewsUserId = News.getUserId();
        }
        // read Utility.getInitials(News.userName)
        UtilityGetInitialsNewsUserName = Utility.getInitials(NewsUserName);
        // The user id is used as a long for the colour and as its decimal string for the image.
        // For id 42 these are 42 and "42".
        UtilityStringToLongNewsJavaLangStringUserId = NewsUserId;
        NewsJavaLangStringUserId = java.lang.String.valueOf(UtilityStringToLongNewsJavaLangStringUserId);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        ImageUtils.setImage(this.ivCommentUserImage, NewsJavaLangStringUserId, this.nameInitial);
        TextViewBindingAdapter.setText(this.nameInitial, UtilityGetInitialsNewsUserName);
        CommonBindingUtils.setColor(this.nameInitial, UtilityStringToLongNewsJavaLangStringUserId);
        this.newsItemLayout.setNews(News);
    }
    // 0xc is the type bit plus the invalidateAll bit.
    if ((dirtyFlags & 0xcL) != 0) {
        this.newsItemLayout.setType(Type);
    }
    // Runs after news and type have been pushed, so the included layout binds with the values just
    // set.
    executeBindingsOn(newsItemLayout);
  }
  /* flag mapping
        flag 0 (0x1L): newsItemLayout
        flag 1 (0x2L): news
        flag 2 (0x4L): type
        flag 3 (0x8L): null
    flag mapping end*/
}
