/*
 * Binds the submit-simple-task screen's layout to typed, non-null view references for a fragment
 * to use. Callers get an instance from one of the two inflate methods or from bind on an already
 * inflated view. bind looks up every required child by id and wraps the included loading layout in
 * its own binding. It fails fast with a NullPointerException naming the first id it cannot find.
 * Once built, the binding holds the same view objects for its whole life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.rennerix.marathoner.R;

/**
 * Every public field is final and checked non-null in bind, so a caller can use any of them
 * without a null check once the binding exists.
 */
public final class FragmentSubmitSimpleTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final EditText commentTextView;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final MaterialCardView fileContainer;

  @NonNull
  public final TextView fileNameTextView;

  @NonNull
  public final ImageButton fileRemoveButton;

  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final LinearLayout layoutMedia;

  /**
   * A nested binding rather than a plain view, because the id points at an included layout whose
   * own children LoadingPrimaryBinding resolves.
   */
  @NonNull
  public final LoadingPrimaryBinding loading;

  @NonNull
  public final MaterialCardView mediaCardView;

  @NonNull
  public final ImageView photoImageView;

  @NonNull
  public final CheckBox publishCheckbox;

  @NonNull
  public final ImageButton removeImageButton;

  @NonNull
  public final ImageButton removeVideoButton;

  @NonNull
  public final MaterialCardView uploadFileCardView;

  @NonNull
  public final MaterialCardView uploadPhotoCardView;

  @NonNull
  public final MaterialCardView uploadVideoCardView;

  @NonNull
  public final ConstraintLayout videoContainer;

  @NonNull
  public final ImageView videoImageView;

  @NonNull
  public final ImageButton videoPlayButton;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check there.
   */
  private FragmentSubmitSimpleTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull EditText commentTextView,
      @NonNull NestedScrollView content, @NonNull MaterialCardView fileContainer,
      @NonNull TextView fileNameTextView, @NonNull ImageButton fileRemoveButton,
      @NonNull ConstraintLayout imageContainer, @NonNull LinearLayout layoutMedia,
      @NonNull LoadingPrimaryBinding loading, @NonNull MaterialCardView mediaCardView,
      @NonNull ImageView photoImageView, @NonNull CheckBox publishCheckbox,
      @NonNull ImageButton removeImageButton, @NonNull ImageButton removeVideoButton,
      @NonNull MaterialCardView uploadFileCardView, @NonNull MaterialCardView uploadPhotoCardView,
      @NonNull MaterialCardView uploadVideoCardView, @NonNull ConstraintLayout videoContainer,
      @NonNull ImageView videoImageView, @NonNull ImageButton videoPlayButton) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.commentTextView = commentTextView;
    this.content = content;
    this.fileContainer = fileContainer;
    this.fileNameTextView = fileNameTextView;
    this.fileRemoveButton = fileRemoveButton;
    this.imageContainer = imageContainer;
    this.layoutMedia = layoutMedia;
    this.loading = loading;
    this.mediaCardView = mediaCardView;
    this.photoImageView = photoImageView;
    this.publishCheckbox = publishCheckbox;
    this.removeImageButton = removeImageButton;
    this.removeVideoButton = removeVideoButton;
    this.uploadFileCardView = uploadFileCardView;
    this.uploadPhotoCardView = uploadPhotoCardView;
    this.uploadVideoCardView = uploadVideoCardView;
    this.videoContainer = videoContainer;
    this.videoImageView = videoImageView;
    this.videoPlayButton = videoPlayButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubmitSimpleTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubmitSimpleTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false and, if requested, added with addView afterwards, so bind
    // still receives the layout's own root and not the parent. When attachToParent is true the
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_submit_simple_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubmitSimpleTaskBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the error message names exactly the
    // view that was missing.
    int id;
    // A labelled block: any failed lookup breaks out past the return and falls through to the
    // throw below. Lookups run in this order, so only the first missing id is reported.
    missingId: {
      id = R.id.bottom_container;
      // Searches the descendants of rootView for the id and returns null when none matches, which
      // triggers the break.
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.comment_text_view;
      EditText commentTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentTextView == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.file_container;
      MaterialCardView fileContainer = ViewBindings.findChildViewById(rootView, id);
      if (fileContainer == null) {
        break missingId;
      }

      id = R.id.file_name_text_view;
      TextView fileNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTextView == null) {
        break missingId;
      }

      id = R.id.file_remove_button;
      ImageButton fileRemoveButton = ViewBindings.findChildViewById(rootView, id);
      if (fileRemoveButton == null) {
        break missingId;
      }

      id = R.id.image_container;
      ConstraintLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.layout_media;
      LinearLayout layoutMedia = ViewBindings.findChildViewById(rootView, id);
      if (layoutMedia == null) {
        break missingId;
      }

      id = R.id.loading;
      // Looked up as a plain View, since the include's root type is left to
      // LoadingPrimaryBinding.bind, which checks the include's own children.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      LoadingPrimaryBinding binding_loading = LoadingPrimaryBinding.bind(loading);

      id = R.id.media_card_view;
      MaterialCardView mediaCardView = ViewBindings.findChildViewById(rootView, id);
      if (mediaCardView == null) {
        break missingId;
      }

      id = R.id.photo_image_view;
      ImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoImageView == null) {
        break missingId;
      }

      id = R.id.publish_checkbox;
      CheckBox publishCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (publishCheckbox == null) {
        break missingId;
      }

      id = R.id.remove_image_button;
      ImageButton removeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (removeImageButton == null) {
        break missingId;
      }

      id = R.id.remove_video_button;
      ImageButton removeVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (removeVideoButton == null) {
        break missingId;
      }

      id = R.id.upload_file_card_view;
      MaterialCardView uploadFileCardView = ViewBindings.findChildViewById(rootView, id);
      if (uploadFileCardView == null) {
        break missingId;
      }

      id = R.id.upload_photo_card_view;
      MaterialCardView uploadPhotoCardView = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhotoCardView == null) {
        break missingId;
      }

      id = R.id.upload_video_card_view;
      MaterialCardView uploadVideoCardView = ViewBindings.findChildViewById(rootView, id);
      if (uploadVideoCardView == null) {
        break missingId;
      }

      id = R.id.video_container;
      ConstraintLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.video_image_view;
      ImageView videoImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoImageView == null) {
        break missingId;
      }

      id = R.id.video_play_button;
      ImageButton videoPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so passing a view of another type fails here with a
      // ClassCastException even when every id was found.
      return new FragmentSubmitSimpleTaskBinding((ConstraintLayout) rootView, bottomContainer,
          commentTextView, content, fileContainer, fileNameTextView, fileRemoveButton,
          imageContainer, layoutMedia, binding_loading, mediaCardView, photoImageView,
          publishCheckbox, removeImageButton, removeVideoButton, uploadFileCardView,
          uploadPhotoCardView, uploadVideoCardView, videoContainer, videoImageView,
          videoPlayButton);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form such as one
    // ending in id/publish_checkbox, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
