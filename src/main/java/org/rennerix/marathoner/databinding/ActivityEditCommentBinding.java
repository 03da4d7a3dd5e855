/*
 * Gives the edit-comment screen typed access to its views and an observable slot for the screen's
 * view model, on top of the data binding base class. The inflate and bind overloads only choose a
 * layout, parent and binding component before passing to ViewDataBinding, which builds the
 * concrete instance and fills the view fields through the constructor. Overloads without a
 * component use DataBindingUtil's default one. How a view model is stored and pushed into the
 * views is left to the concrete subclass through setViewModel.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import org.rennerix.marathoner.R;
import org.rennerix.marathoner.features.comments.presentation.edit.EditCommentViewModel;

/**
 * Abstract: only the data binding runtime creates instances, and each public field is final and
 * set once in the constructor.
 */
public abstract class ActivityEditCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView attachmentLabel;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final MaterialCardView cardFile;

  @NonNull
  public final MaterialCardView cardMedia;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ConstraintLayout layoutImage;

  @NonNull
  public final LinearLayout layoutMedia;

  @NonNull
  public final ConstraintLayout layoutVideo;

  /**
   * An included layout, exposed as its own binding rather than as a single view.
   */
  @NonNull
  public final LoadingPrimaryBinding loading;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final ImageButton playVideo;

  @NonNull
  public final ImageButton removeDoc;

  @NonNull
  public final ImageButton removeImage;

  @NonNull
  public final ImageButton removeVideo;

  @NonNull
  public final EditText text;

  @NonNull
  public final MaterialButton update;

  @NonNull
  public final MaterialCardView uploadPhoto;

  @NonNull
  public final ImageView video;

  @Bindable
  protected EditCommentViewModel mViewModel;

  /**
   * The first three arguments go straight to ViewDataBinding; the remaining ones are the layout's
   * views, in the same order as the fields they fill.
   */
  protected ActivityEditCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attachmentLabel, LinearLayout bottom, MaterialCardView cardFile,
      MaterialCardView cardMedia, ImageButton close, NestedScrollView content,
      ConstraintLayout header, ConstraintLayout layoutImage, LinearLayout layoutMedia,
      ConstraintLayout layoutVideo, LoadingPrimaryBinding loading, ImageView photo,
      ImageButton playVideo, ImageButton removeDoc, ImageButton removeImage,
      ImageButton removeVideo, EditText text, MaterialButton update, MaterialCardView uploadPhoto,
      ImageView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentLabel = attachmentLabel;
    this.bottom = bottom;
    this.cardFile = cardFile;
    this.cardMedia = cardMedia;
    this.close = close;
    this.content = content;
    this.header = header;
    this.layoutImage = layoutImage;
    this.layoutMedia = layoutMedia;
    this.layoutVideo = layoutVideo;
    this.loading = loading;
    this.photo = photo;
    this.playVideo = playVideo;
    this.removeDoc = removeDoc;
    this.removeImage = removeImage;
    this.removeVideo = removeVideo;
    this.text = text;
    this.update = update;
    this.uploadPhoto = uploadPhoto;
    this.video = video;
  }

  /**
   * Left abstract because storing the model and refreshing bound expressions belongs to the
   * concrete subclass.
   */
  public abstract void setViewModel(@Nullable EditCommentViewModel viewModel);

  @Nullable
  public EditCommentViewModel getViewModel() {
    // Returns the field directly, so it stays null until a model has been stored there.
    return mViewModel;
  }

  @NonNull
  public static ActivityEditCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload, with the app-wide default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_edit_comment into root (attaching when attachToRoot is
    // true) and returns the binding created for that layout.
    return ViewDataBinding.<ActivityEditCommentBinding>inflateInternal(inflater, R.layout.activity_edit_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved here, so the caller must add the returned root to a view hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attachment give a detached view tree with default layout parameters.
    return ViewDataBinding.<ActivityEditCommentBinding>inflateInternal(inflater, R.layout.activity_edit_comment, null, false, component);
  }

  public static ActivityEditCommentBinding bind(@NonNull View view) {
    // Use this when the activity_edit_comment layout has already been inflated and only needs a
    // binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the given layout id; the cast assumes that view
    // really holds activity_edit_comment.
    return (ActivityEditCommentBinding)bind(component, view, R.layout.activity_edit_comment);
  }
}
