/*
 * Binds one post item, a card-rooted tree whose sixteen children are all required and looked up by
 * id. inflate reads the post layout and hands its root to bind. bind checks every child in a fixed
 * order, stops at the first one absent, and only when all are present casts the root and calls the
 * private constructor. A caller that reuses an inflated post view can call bind directly on it
 * instead of inflating again.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.rennerix.marathoner.R;

public final class ListitemMarathonPostBinding implements ViewBinding {
  /**
   * The root card, returned by getRoot and cast only after all sixteen lookups pass.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final ImageView authorPhoto;

  @NonNull
  public final MaterialCardView cardAttachment;

  @NonNull
  public final MaterialCardView cardDeleting;

  @NonNull
  public final MaterialCardView cardMedia;

  /**
   * Found by id under the root, so this ConstraintLayout is a separate object from rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ConstraintLayout layoutVideo;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final ImageButton playVideo;

  /**
   * Only located here; this class gives the nested list no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvReactions;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDocumentName;

  @NonNull
  public final TextView tvReadFull;

  @NonNull
  public final ImageView video;

  /**
   * Private, so only bind creates instances, and only after each argument has been checked
   * non-null.
   */
  private ListitemMarathonPostBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView authorName, @NonNull ImageView authorPhoto,
      @NonNull MaterialCardView cardAttachment, @NonNull MaterialCardView cardDeleting,
      @NonNull MaterialCardView cardMedia, @NonNull ConstraintLayout container,
      @NonNull ImageView ivEdit, @NonNull ConstraintLayout layoutVideo,
      @NonNull ImageView photo, @NonNull ImageButton playVideo,
      @NonNull RecyclerView rvReactions, @NonNull TextView timestamp,
      @NonNull TextView tvContent, @NonNull TextView tvDocumentName,
      @NonNull TextView tvReadFull, @NonNull ImageView video) {
    this.rootView = rootView;
    this.authorName = authorName;
    this.authorPhoto = authorPhoto;
    this.cardAttachment = cardAttachment;
    this.cardDeleting = cardDeleting;
    this.cardMedia = cardMedia;
    this.container = container;
    this.ivEdit = ivEdit;
    this.layoutVideo = layoutVideo;
    this.photo = photo;
    this.playVideo = playVideo;
    this.rvReactions = rvReactions;
    this.timestamp = timestamp;
    this.tvContent = tvContent;
    this.tvDocumentName = tvDocumentName;
    this.tvReadFull = tvReadFull;
    this.video = video;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemMarathonPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemMarathonPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false: the inflater then returns the post root rather than the parent, which is the
    // view bind must search.
    View root = inflater.inflate(R.layout.listitem_marathon_post, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows attaching, so a post missing a child is already in the parent when bind
    // throws.
    return bind(root);
  }

  @NonNull
  public static ListitemMarathonPostBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Each break leaves this block and falls to the throw after it. The return inside runs only
    // when all sixteen views are found.
    missingId: {
      id = R.id.authorName;
      // null means no descendant of the root holds this id; the root itself is never a match.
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

      id = R.id.cardDeleting;
      MaterialCardView cardDeleting = ViewBindings.findChildViewById(rootView, id);
      if (cardDeleting == null) {
        break missingId;
      }

      id = R.id.cardMedia;
      MaterialCardView cardMedia = ViewBindings.findChildViewById(rootView, id);
      if (cardMedia == null) {
        break missingId;
      }

      id = R.id.container;
      // A miss here means the lookup order guarantees the five earlier views were found, and the
      // message names container.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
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
      // The order decides what is reported when several views are missing: with both rvReactions
      // and video gone, only rvReactions appears.
      RecyclerView rvReactions = ViewBindings.findChildViewById(rootView, id);
      if (rvReactions == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDocumentName;
      TextView tvDocumentName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentName == null) {
        break missingId;
      }

      id = R.id.tvReadFull;
      TextView tvReadFull = ViewBindings.findChildViewById(rootView, id);
      if (tvReadFull == null) {
        break missingId;
      }

      id = R.id.video;
      ImageView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // The MaterialCardView cast comes last, so a wrong root type surfaces as ClassCastException
      // only after every child is confirmed.
      return new ListitemMarathonPostBinding((MaterialCardView) rootView, authorName,
          authorPhoto, cardAttachment, cardDeleting, cardMedia, container, ivEdit, layoutVideo,
          photo, playVideo, rvReactions, timestamp, tvContent, tvDocumentName, tvReadFull, video);
    }
    // id was set just before the failing search. Example: all views through tvDocumentName found
    // but tvReadFull absent leaves R.id.tvReadFull, turned into a package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout change that drops or renames any of these ids shows up here at run time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
