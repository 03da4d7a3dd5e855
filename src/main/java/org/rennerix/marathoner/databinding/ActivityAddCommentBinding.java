/*
 * Exposes the views of the activity_add_comment layout as final fields, along with an
 * AddCommentViewModel slot for data binding. The static inflate methods create the view hierarchy
 * from that layout, and the bind methods attach to an existing one. Each overload without a
 * component argument forwards to its deprecated counterpart, passing DataBindingUtil's default
 * component. The concrete binding that inflateInternal or bind returns is a subclass, since this
 * class is abstract and leaves setViewModel unimplemented.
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
import org.rennerix.marathoner.features.comments.presentation.add.AddCommentViewModel;

public abstract class ActivityAddCommentBinding extends ViewDataBinding {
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
   * Unlike the other fields, this holds a nested binding object for the LoadingPrimaryBinding
   * layout rather than a single View.
   */
  @NonNull
  public final LoadingPrimaryBinding loading;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final ImageButton playVideo;

  @NonNull
  public final MaterialButton publish;

  @NonNull
  public final ImageButton removeDoc;

  @NonNull
  public final ImageButton removeImage;

  @NonNull
  public final ImageButton removeVideo;

  @NonNull
  public final EditText text;

  @NonNull
  public final MaterialCardView uploadPhoto;

  @NonNull
  public final ImageView video;

  @Bindable
  protected AddCommentViewModel mViewModel;

  /**
   * Only subclasses can construct this. The view references arrive already resolved from the
   * layout and are just stored, so each field is fixed for the life of the binding.
   */
  protected ActivityAddCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attachmentLabel, LinearLayout bottom, MaterialCardView cardFile,
      MaterialCardView cardMedia, ImageButton close, NestedScrollView content,
      ConstraintLayout header, ConstraintLayout layoutImage, LinearLayout layoutMedia,
      ConstraintLayout layoutVideo, LoadingPrimaryBinding loading, ImageView photo,
      ImageButton playVideo, MaterialButton publish, ImageButton removeDoc, ImageButton removeImage,
      ImageButton removeVideo, EditText text, MaterialCardView uploadPhoto, ImageView video) {
    // _localFieldCount is handed to ViewDataBinding, which uses it to size its tracking of
    // observable fields referenced by the layout's expressions.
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
    this.publish = publish;
    this.removeDoc = removeDoc;
    this.removeImage = removeImage;
    this.removeVideo = removeVideo;
    this.text = text;
    this.uploadPhoto = uploadPhoto;
    this.video = video;
  }

  /**
   * Abstract, so the concrete subclass decides how the view model is stored and how the layout is
   * refreshed when it changes.
   */
  public abstract void setViewModel(@Nullable AddCommentViewModel viewModel);

  @Nullable
  public AddCommentViewModel getViewModel() {
    // Returns the field as it stands, so callers get null before a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For example, inflate(inflater, parent, false) becomes inflate(inflater, parent, false,
    // defaultComponent). That in turn inflates activity_add_comment under parent without attaching
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated views
    // are added to root.
    return ViewDataBinding.<ActivityAddCommentBinding>inflateInternal(inflater, R.layout.activity_add_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, ending at the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the inflated hierarchy has no parent layout parameters
    // and is not attached anywhere.
    return ViewDataBinding.<ActivityAddCommentBinding>inflateInternal(inflater, R.layout.activity_add_comment, null, false, component);
  }

  @NonNull
  public static ActivityAddCommentBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the static ViewDataBinding.bind with this layout's id. The cast assumes the view was
    // inflated from activity_add_comment, because the returned binding is typed to that layout.
    return (ActivityAddCommentBinding)bind(component, view, R.layout.activity_add_comment);
  }
}
