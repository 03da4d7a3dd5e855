/*
 * Gives typed access to the marathon content layout: a description text, an image card, a video
 * card with preview and play button, and an attachment card with icon, name and size. The inflate
 * overloads inflate the layout resource and pass its root to bind, which looks up each required
 * child and then calls the private constructor. If any child is missing, bind throws a
 * NullPointerException naming the first missing id. The root LinearLayout is exposed twice, as
 * getRoot and as rootContentLayout.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.rennerix.marathoner.R;

public final class LayoutMarathonContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout attachmentCard;

  @NonNull
  public final MaterialCardView attachmentCardIcon;

  @NonNull
  public final ImageView attachmentIcon;

  @NonNull
  public final TextView attachmentName;

  @NonNull
  public final TextView attachmentSize;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final MaterialCardView imageCard;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout layoutVideo;

  @NonNull
  public final ImageButton playVideo;

  @NonNull
  public final LinearLayout rootContentLayout;

  @NonNull
  public final MaterialCardView videoCard;

  @NonNull
  public final ImageView videoImageView;

  /**
   * Private, so every instance comes from bind with all thirteen views present.
   */
  private LayoutMarathonContentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout attachmentCard, @NonNull MaterialCardView attachmentCardIcon,
      @NonNull ImageView attachmentIcon, @NonNull TextView attachmentName,
      @NonNull TextView attachmentSize, @NonNull TextView descriptionView,
      @NonNull MaterialCardView imageCard, @NonNull ImageView imageView,
      @NonNull ConstraintLayout layoutVideo, @NonNull ImageButton playVideo,
      @NonNull LinearLayout rootContentLayout, @NonNull MaterialCardView videoCard,
      @NonNull ImageView videoImageView) {
    this.rootView = rootView;
    this.attachmentCard = attachmentCard;
    this.attachmentCardIcon = attachmentCardIcon;
    this.attachmentIcon = attachmentIcon;
    this.attachmentName = attachmentName;
    this.attachmentSize = attachmentSize;
    this.descriptionView = descriptionView;
    this.imageCard = imageCard;
    this.imageView = imageView;
    this.layoutVideo = layoutVideo;
    this.playVideo = playVideo;
    this.rootContentLayout = rootContentLayout;
    this.videoCard = videoCard;
    this.videoImageView = videoImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarathonContentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarathonContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent, which bind
    // needs; attaching is then done by hand, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_marathon_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarathonContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block with id holding the failing id, and the code after
    // the block turns it into the error message. Lookups follow field order, so only the first
    // absent view is reported.
    missingId: {
      id = R.id.attachmentCard;
      ConstraintLayout attachmentCard = ViewBindings.findChildViewById(rootView, id);
      if (attachmentCard == null) {
        break missingId;
      }

      id = R.id.attachmentCardIcon;
      MaterialCardView attachmentCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (attachmentCardIcon == null) {
        break missingId;
      }

      id = R.id.attachmentIcon;
      ImageView attachmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (attachmentIcon == null) {
        break missingId;
      }

      id = R.id.attachmentName;
      TextView attachmentName = ViewBindings.findChildViewById(rootView, id);
      if (attachmentName == null) {
        break missingId;
      }

      id = R.id.attachmentSize;
      TextView attachmentSize = ViewBindings.findChildViewById(rootView, id);
      if (attachmentSize == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.imageCard;
      MaterialCardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layoutVideo;
      ConstraintLayout layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.playVideo;
      ImageButton playVideo = ViewBindings.findChildViewById(rootView, id);
      if (playVideo == null) {
        break missingId;
      }

      // The root view itself, cast rather than looked up, so this step cannot fail and leaves id
      // unchanged; rootContentLayout and getRoot() are the same object. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout rootContentLayout = (LinearLayout) rootView;

      id = R.id.videoCard;
      MaterialCardView videoCard = ViewBindings.findChildViewById(rootView, id);
      if (videoCard == null) {
        break missingId;
      }

      id = R.id.videoImageView;
      ImageView videoImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoImageView == null) {
        break missingId;
      }

      // Every lookup above succeeded, so each constructor argument is non-null.
      return new LayoutMarathonContentBinding((LinearLayout) rootView, attachmentCard,
          attachmentCardIcon, attachmentIcon, attachmentName, attachmentSize, descriptionView,
          imageCard, imageView, layoutVideo, playVideo, rootContentLayout, videoCard,
          videoImageView);
    }
    // Example: if videoCard is absent, id is R.id.videoCard when the block is left, and its
    // package:id/videoCard resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
