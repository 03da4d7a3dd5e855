/*
 * Gives typed access to the media layout: a card holding image and video sections, a photo and
 * video preview, a play button, and three remove buttons for a document, an image and a video. The
 * inflate overloads inflate the layout resource and pass its root to bind, which finds each
 * required view in turn and only then calls the private constructor. A missing view makes bind
 * throw a NullPointerException naming the first missing id, so every field is non-null in any
 * binding that exists.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.rennerix.marathoner.R;

public final class LayoutMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardMedia;

  @NonNull
  public final ConstraintLayout layoutImage;

  @NonNull
  public final ConstraintLayout layoutVideo;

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
  public final ImageView video;

  /**
   * Private; bind is the only caller and passes ten views it has already found.
   */
  private LayoutMediaBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cardMedia,
      @NonNull ConstraintLayout layoutImage, @NonNull ConstraintLayout layoutVideo,
      @NonNull ImageView photo, @NonNull ImageButton playVideo, @NonNull ImageButton removeDoc,
      @NonNull ImageButton removeImage, @NonNull ImageButton removeVideo,
      @NonNull ImageView video) {
    this.rootView = rootView;
    this.cardMedia = cardMedia;
    this.layoutImage = layoutImage;
    this.layoutVideo = layoutVideo;
    this.photo = photo;
    this.playVideo = playVideo;
    this.removeDoc = removeDoc;
    this.removeImage = removeImage;
    this.removeVideo = removeVideo;
    this.video = video;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent; attaching is
    // done by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMediaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block with id still set to the id that failed; lookups run
    // in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.cardMedia;
      MaterialCardView cardMedia = ViewBindings.findChildViewById(rootView, id);
      if (cardMedia == null) {
        break missingId;
      }

      id = R.id.layoutImage;
      ConstraintLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.layoutVideo;
      ConstraintLayout layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.playVideo;
      ImageButton playVideo = ViewBindings.findChildViewById(rootView, id);
      if (playVideo == null) {
        break missingId;
      }

      id = R.id.removeDoc;
      // removeDoc must exist in the layout even though it has no matching document section among
      // these fields.
      ImageButton removeDoc = ViewBindings.findChildViewById(rootView, id);
      if (removeDoc == null) {
        break missingId;
      }

      id = R.id.removeImage;
      ImageButton removeImage = ViewBindings.findChildViewById(rootView, id);
      if (removeImage == null) {
        break missingId;
      }

      id = R.id.removeVideo;
      ImageButton removeVideo = ViewBindings.findChildViewById(rootView, id);
      if (removeVideo == null) {
        break missingId;
      }

      id = R.id.video;
      ImageView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new LayoutMediaBinding((LinearLayout) rootView, cardMedia, layoutImage, layoutVideo,
          photo, playVideo, removeDoc, removeImage, removeVideo, video);
    }
    // Example: if removeImage is missing, id is R.id.removeImage on leaving the block, and its
    // package:id/removeImage name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
