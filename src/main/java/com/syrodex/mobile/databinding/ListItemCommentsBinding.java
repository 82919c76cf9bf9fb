/*
 * Gives typed access to the views of the list_item_comments layout: a LinearLayout root with seven
 * required child views. inflate builds the view tree and passes it to bind. bind looks up each
 * child by id and either returns a binding that holds all of them or throws, naming the first id
 * it could not find. All fields are final, so a binding never changes after construction.
 */
package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrodex.mobile.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListItemCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView ctvCode;

  @NonNull
  public final FrameLayout imageFM;

  @NonNull
  public final CircleImageView ivCommentedBy;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final AppCompatTextView nameInitial;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentedBy;

  private ListItemCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView ctvCode, @NonNull FrameLayout imageFM,
      @NonNull CircleImageView ivCommentedBy, @NonNull ImageView ivFlag,
      @NonNull AppCompatTextView nameInitial, @NonNull TextView tvComment,
      @NonNull TextView tvCommentedBy) {
    this.rootView = rootView;
    this.ctvCode = ctvCode;
    this.imageFM = imageFM;
    this.ivCommentedBy = ivCommentedBy;
    this.ivFlag = ivFlag;
    this.nameInitial = nameInitial;
    this.tvComment = tvComment;
    this.tvCommentedBy = tvCommentedBy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards. The parent still shapes the
    // layout params, but bind always gets the inflated root rather than the parent. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCommentsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block with id still holding the failing id;
    // reaching the end returns the finished binding. The lookup order decides which id is reported
    // when several views are missing, because only the first one is named.
    missingId: {
      id = R.id.ctvCode;
      AppCompatTextView ctvCode = ViewBindings.findChildViewById(rootView, id);
      if (ctvCode == null) {
        break missingId;
      }

      id = R.id.imageFM;
      FrameLayout imageFM = ViewBindings.findChildViewById(rootView, id);
      if (imageFM == null) {
        break missingId;
      }

      id = R.id.ivCommentedBy;
      CircleImageView ivCommentedBy = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentedBy == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.nameInitial;
      AppCompatTextView nameInitial = ViewBindings.findChildViewById(rootView, id);
      if (nameInitial == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCommentedBy;
      TextView tvCommentedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentedBy == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ListItemCommentsBinding((LinearLayout) rootView, ctvCode, imageFM, ivCommentedBy,
          ivFlag, nameInitial, tvComment, tvCommentedBy);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
