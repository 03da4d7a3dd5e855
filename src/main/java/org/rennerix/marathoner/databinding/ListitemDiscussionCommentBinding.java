/*
 * Binds a discussion comment row: author photo and name, text, timestamp, a reactions list, and
 * media areas for an image, a video with a play button and a document attachment. Both inflate
 * overloads inflate listitem_discussion_comment and pass the tree to bind, which resolves fourteen
 * children in a fixed order before constructing anything. If any lookup returns null, bind stops
 * there and throws naming the id, so a returned binding has every field set. The binding itself
 * sets no view state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.rennerix.marathoner.R;

public final class ListitemDiscussionCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final ImageView authorPhoto;

  @NonNull
  public final MaterialCardView cardAttachment;

  @NonNull
  public final MaterialCardView cardMedia;

  /**
   * Required like every field here: a layout lacking this id fails bind.
   */
  @NonNull
  public final ConstraintLayout layoutImage;

  @NonNull
  public final LinearLayout layoutMedia;

  @NonNull
  public final ConstraintLayout layoutVideo;

  @NonNull
  public final ImageView photo;

  /**
   * Typed as ImageButton; a plain ImageView carrying this id throws ClassCastException in bind.
   */
  @NonNull
  public final ImageButton playVideo;

  /**
   * The binding sets no adapter or layout manager on this list, so it shows no items until the
   * caller supplies them.
   */
  @NonNull
  public final RecyclerView rvReactions;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvDocumentName;

  @NonNull
  public final ImageView video;

  /**
   * Only bind calls this, after every lookup has succeeded, which keeps all fourteen fields
   * non-null.
   */
  private ListitemDiscussionCommentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView authorName, @NonNull ImageView authorPhoto, @NonNull MaterialCardView cardAttachment, @NonNull MaterialCardView cardMedia, @NonNull ConstraintLayout layoutImage, @NonNull LinearLayout layoutMedia, @NonNull ConstraintLayout layoutVideo, @NonNull ImageView photo, @NonNull ImageButton playVideo, @NonNull RecyclerView rvReactions, @NonNull TextView text, @NonNull TextView timestamp, @NonNull TextView tvDocumentName, @NonNull ImageView video) {
    this.rootView = rootView;
    this.authorName = authorName;
    this.authorPhoto = authorPhoto;
    this.cardAttachment = cardAttachment;
    this.cardMedia = cardMedia;
    this.layoutImage = layoutImage;
    this.layoutMedia = layoutMedia;
    this.layoutVideo = layoutVideo;
    this.photo = photo;
    this.playVideo = playVideo;
    this.rvReactions = rvReactions;
    this.text = text;
    this.timestamp = timestamp;
    this.tvDocumentName = tvDocumentName;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemDiscussionCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemDiscussionCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only contributes layout params, and addView below attaches
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_discussion_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemDiscussionCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the field names, and the first null one is
      // reported. For example, with cardMedia and video both missing, the message names cardMedia.
      id = R.id.authorName;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.authorPhoto;
      ImageView authorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (authorPhoto == null) {
        break missingId;
      }

      id = R.id.cardAttachment;
      MaterialCardView cardAttachment = ViewBindings.findChildViewById(rootView, id);
      if (cardAttachment == null) {
        break missingId;
      }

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

      id = R.id.layoutMedia;
      LinearLayout layoutMedia = ViewBindings.findChildViewById(rootView, id);
      if (layoutMedia == null) {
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

      id = R.id.rvReactions;
      // The generic lookup's result is cast on assignment, so a mismatched widget type throws
      // ClassCastException here rather than a missing-view error.
      RecyclerView rvReactions = ViewBindings.findChildViewById(rootView, id);
      if (rvReactions == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tvDocumentName;
      TextView tvDocumentName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentName == null) {
        break missingId;
      }

      id = R.id.video;
      ImageView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout top element.
      return new ListitemDiscussionCommentBinding((ConstraintLayout) rootView, authorName, authorPhoto, cardAttachment, cardMedia, layoutImage, layoutMedia, layoutVideo, photo, playVideo, rvReactions, text, timestamp, tvDocumentName, video);
    }
    // id is whichever of the fourteen ids was being looked up when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
