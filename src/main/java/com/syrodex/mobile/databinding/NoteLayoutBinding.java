package com.syrodex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiEditText;

import com.syrodex.mobile.R;
import com.syrodex.mobile.ui.addnote.AddNoteViewModel;

/**
 * Data binding base for note_layout. header is the binding of an included layout, and mViewmodel
 * is its single variable.
 */
public abstract class NoteLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FormHeaderBinding header;

  @NonNull
  public final EmojiEditText note;

  @Bindable
  protected AddNoteViewModel mViewmodel;

  protected NoteLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormHeaderBinding header, EmojiEditText note) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.note = note;
  }

  @Nullable
  public AddNoteViewModel getViewmodel() {
    // Returns null until a view model has been set.
    return mViewmodel;
  }

  /**
   * Left to the concrete binding for note_layout.
   */
  public abstract void setViewmodel(@Nullable AddNoteViewModel viewmodel);

  @NonNull
  public static NoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it behaves similar to {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   * Use it only if you want to bind bindables to the inflated view manually.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for
   * regular ViewDataBinding inflation and bindables binding or
   * {@code DataBindingUtil.bind(inflater.inflate(R.layout.note_layout, root, attachToRoot),
   * component)} for preview purposes only.
   */
  @Deprecated()
  @NonNull
  public static NoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding is created, so the generic type here has to match
    // note_layout.
    return ViewDataBinding.<NoteLayoutBinding>inflateInternal(inflater, R.layout.note_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NoteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), using the default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it behaves similar to {@link #inflate(LayoutInflater)}.
   * Use it only if you want to bind bindables to the inflated view manually.
   *
   * @deprecated use {@link #inflate(LayoutInflater)} to bind bindables or
   * {@code DataBindingUtil.bind(inflater.inflate(R.layout.note_layout, null, false),
   * component)} for preview purposes only.
   */
  @Deprecated()
  @NonNull
  public static NoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the root gets no parent layout params.
    return ViewDataBinding.<NoteLayoutBinding>inflateInternal(inflater, R.layout.note_layout, null, false, component);
  }

  @NonNull
  public static NoteLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it behaves similar to {@link #bind(View)}.
   * Use it only if you want to bind bindables to the inflated view manually.
   *
   * @deprecated use {@link #bind(View)} to bind bindables or
   * {@code DataBindingUtil.inflate(inflater, R.layout.note_layout, root, attachToRoot,
   * component)} for preview purposes only.
   */
  @Deprecated()
  @NonNull
  public static NoteLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, so view must be the root of a note_layout layout.
    return (NoteLayoutBinding)bind(component, view, R.layout.note_layout);
  }
}
