/*
 * Declares the data-binding type for the activity_insert_marathon_details layout, holding typed
 * references to its views plus a bindable InsertMarathonDetailsViewModel. The class is abstract,
 * and inflate and bind give the layout id to ViewDataBinding, whose result is returned or cast as
 * this type. Overloads without a component argument supply DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated forms that take one. A view model is applied through
 * setViewModel, which a concrete subclass must implement, and getViewModel reads back the
 * protected field.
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
import org.rennerix.marathoner.features.admin.marathon.create.marathon_details.InsertMarathonDetailsViewModel;

public abstract class ActivityInsertMarathonDetailsBinding extends ViewDataBinding {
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
   * This is the nested binding for the included loading layout, not the raw view.
   */
  @NonNull
  public final LoadingPrimaryBinding loading;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final ImageButton playVideo;

  @NonNull
  public final ImageButton removeImage;

  @NonNull
  public final ImageButton removeVideo;

  @NonNull
  public final MaterialButton save;

  @NonNull
  public final EditText text;

  @NonNull
  public final MaterialCardView uploadPhoto;

  @NonNull
  public final ImageView video;

  @Bindable
  protected InsertMarathonDetailsViewModel mViewModel;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The view
   * arguments are stored as given, with no null checks in this constructor.
   */
  protected ActivityInsertMarathonDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView attachmentLabel, LinearLayout bottom,
      MaterialCardView cardFile, MaterialCardView cardMedia, ImageButton close,
      NestedScrollView content, ConstraintLayout header, ConstraintLayout layoutImage,
      LinearLayout layoutMedia, ConstraintLayout layoutVideo, LoadingPrimaryBinding loading,
      ImageView photo, ImageButton playVideo, ImageButton removeImage, ImageButton removeVideo,
      MaterialButton save, EditText text, MaterialCardView uploadPhoto, ImageView video) {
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
    this.removeImage = removeImage;
    this.removeVideo = removeVideo;
    this.save = save;
    this.text = text;
    this.uploadPhoto = uploadPhoto;
    this.video = video;
  }

  /**
   * Abstract, so each concrete binding decides how a new view model, or null, is applied.
   */
  public abstract void setViewModel(@Nullable InsertMarathonDetailsViewModel viewModel);

  @Nullable
  public InsertMarathonDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInsertMarathonDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a component registered with
    // DataBindingUtil.setDefaultComponent takes effect here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInsertMarathonDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this factory to activity_insert_marathon_details; root and attachToRoot
    // are passed through unchanged.
    return ViewDataBinding.<ActivityInsertMarathonDetailsBinding>inflateInternal(inflater, R.layout.activity_insert_marathon_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInsertMarathonDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInsertMarathonDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with a null root and attachToRoot false, so the result has no
    // parent until the caller adds it.
    return ViewDataBinding.<ActivityInsertMarathonDetailsBinding>inflateInternal(inflater, R.layout.activity_insert_marathon_details, null, false, component);
  }

  public static ActivityInsertMarathonDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInsertMarathonDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view, and the result is cast
    // to this type.
    return (ActivityInsertMarathonDetailsBinding)bind(component, view, R.layout.activity_insert_marathon_details);
  }
}
