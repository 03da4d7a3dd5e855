/*
 * Declares the data-binding class for the submit-task layout, with typed view fields and a
 * bindable SubmitTaskViewModel slot. It is abstract: a subclass supplies the constructor arguments
 * and the setViewModel logic. All inflate and bind overloads end in ViewDataBinding's
 * inflateInternal or bind, keyed by the same layout id. The non-deprecated overloads pass
 * DataBindingUtil's default component.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.submit.SubmitTaskViewModel;

public abstract class FragmentSubmitTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView attachmentLabel;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final MaterialCardView cardFile;

  @NonNull
  public final MaterialCardView cardMedia;

  @NonNull
  public final CheckBox cbPostInDiscussions;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final EditText commentTextView;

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
   * A nested binding for the included loading layout, not a plain view, so its children are
   * reached as typed fields.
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
  public final MaterialButton send;

  @NonNull
  public final MaterialCardView uploadPhoto;

  @NonNull
  public final ImageView video;

  @Bindable
  protected SubmitTaskViewModel mViewModel;

  /**
   * The first three arguments go straight to ViewDataBinding. _localFieldCount sizes the parent's
   * tracking of observable fields the layout's expressions use.
   */
  protected FragmentSubmitTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attachmentLabel, LinearLayout bottom, MaterialCardView cardFile,
      MaterialCardView cardMedia, CheckBox cbPostInDiscussions, ImageButton close,
      EditText commentTextView, NestedScrollView content, ConstraintLayout header,
      ConstraintLayout layoutImage, LinearLayout layoutMedia, ConstraintLayout layoutVideo,
      LoadingPrimaryBinding loading, ImageView photo, ImageButton playVideo, ImageButton removeDoc,
      ImageButton removeImage, ImageButton removeVideo, MaterialButton send,
      MaterialCardView uploadPhoto, ImageView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentLabel = attachmentLabel;
    this.bottom = bottom;
    this.cardFile = cardFile;
    this.cardMedia = cardMedia;
    this.cbPostInDiscussions = cbPostInDiscussions;
    this.close = close;
    this.commentTextView = commentTextView;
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
    this.send = send;
    this.uploadPhoto = uploadPhoto;
    this.video = video;
  }

  /**
   * Implemented by the subclass. Until it assigns mViewModel, getViewModel returns null.
   */
  public abstract void setViewModel(@Nullable SubmitTaskViewModel viewModel);

  @Nullable
  public SubmitTaskViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSubmitTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, the same one the bind(View) overload uses.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubmitTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding type to build.
    // Root and attachToRoot follow LayoutInflater's meaning.
    return ViewDataBinding.<FragmentSubmitTaskBinding>inflateInternal(inflater, R.layout.fragment_submit_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubmitTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubmitTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the root view.
    return ViewDataBinding.<FragmentSubmitTaskBinding>inflateInternal(inflater, R.layout.fragment_submit_task, null, false, component);
  }

  @NonNull
  public static FragmentSubmitTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubmitTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, which is cast to this
    // type.
    return (FragmentSubmitTaskBinding)bind(component, view, R.layout.fragment_submit_task);
  }
}
