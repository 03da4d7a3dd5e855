/*
 * Binds the views of the activity_task_result layout into one object, so callers reach each widget
 * through a typed final field instead of repeated lookups. Either inflate overload inflates the
 * layout and hands its root to bind. bind looks up every required child by id in a fixed order,
 * then either builds the object or throws on the first id it cannot find. The loading child is
 * wrapped in its own nested binding rather than stored as a raw view. After construction the
 * object holds no mutable state, and getRoot returns the ConstraintLayout that bind received.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.rennerix.marathoner.R;

public final class ActivityTaskResultBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers can read the root but cannot replace
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView accept;

  @NonNull
  public final ConstraintLayout actions;

  @NonNull
  public final TextView attachmentName;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final MaterialCardView cardAttachment;

  @NonNull
  public final MaterialCardView cardContent;

  @NonNull
  public final MaterialCardView cardPhoto;

  @NonNull
  public final MaterialCardView cardVideo;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ConstraintLayout layoutVideo;

  /**
   * Unlike the other fields, this is a nested binding built from the child with id loading, so
   * that child's own views are reached through this field's members.
   */
  @NonNull
  public final LoadingPrimaryBinding loading;

  @NonNull
  public final ImageButton menu;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final ImageButton playVideo;

  @NonNull
  public final MaterialCardView reject;

  @NonNull
  public final ImageButton removeDoc;

  @NonNull
  public final ImageView senderAvatar;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView video;

  /**
   * Private, so instances come only from bind after every lookup has returned a view; the
   * constructor itself stores its arguments without checking them.
   */
  private ActivityTaskResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView accept, @NonNull ConstraintLayout actions,
      @NonNull TextView attachmentName, @NonNull ImageButton back,
      @NonNull MaterialCardView cardAttachment, @NonNull MaterialCardView cardContent,
      @NonNull MaterialCardView cardPhoto, @NonNull MaterialCardView cardVideo,
      @NonNull ConstraintLayout container, @NonNull TextView description,
      @NonNull ConstraintLayout header, @NonNull ConstraintLayout layoutVideo,
      @NonNull LoadingPrimaryBinding loading, @NonNull ImageButton menu, @NonNull ImageView photo,
      @NonNull ImageButton playVideo, @NonNull MaterialCardView reject,
      @NonNull ImageButton removeDoc, @NonNull ImageView senderAvatar, @NonNull TextView title,
      @NonNull ImageView video) {
    this.rootView = rootView;
    this.accept = accept;
    this.actions = actions;
    this.attachmentName = attachmentName;
    this.back = back;
    this.cardAttachment = cardAttachment;
    this.cardContent = cardContent;
    this.cardPhoto = cardPhoto;
    this.cardVideo = cardVideo;
    this.container = container;
    this.description = description;
    this.header = header;
    this.layoutVideo = layoutVideo;
    this.loading = loading;
    this.menu = menu;
    this.photo = photo;
    this.playVideo = playVideo;
    this.reject = reject;
    this.removeDoc = removeDoc;
    this.senderAvatar = senderAvatar;
    this.title = title;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root is inflated without layout params from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static ActivityTaskResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent is passed only so the inflater can give the root
    // layout params suited to it, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_task_result, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Children are looked up in declaration order and the first null stops the search, so with both
   * accept and video missing, the message names accept only.
   */
  @NonNull
  public static ActivityTaskResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The label and the later String variable can share the name missingId because Java keeps
    // labels and variables in separate namespaces.
    missingId: {
      id = R.id.accept;
      // findChildViewById searches the views below rootView and does not match rootView itself.
      MaterialCardView accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.actions;
      ConstraintLayout actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = R.id.attachmentName;
      TextView attachmentName = ViewBindings.findChildViewById(rootView, id);
      if (attachmentName == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cardAttachment;
      MaterialCardView cardAttachment = ViewBindings.findChildViewById(rootView, id);
      if (cardAttachment == null) {
        break missingId;
      }

      id = R.id.cardContent;
      MaterialCardView cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.cardPhoto;
      MaterialCardView cardPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cardPhoto == null) {
        break missingId;
      }

      id = R.id.cardVideo;
      MaterialCardView cardVideo = ViewBindings.findChildViewById(rootView, id);
      if (cardVideo == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.layoutVideo;
      ConstraintLayout layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.loading;
      // Fetched as a plain View because it is only handed to LoadingPrimaryBinding.bind.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here, before menu and the later ids are
      // looked up.
      LoadingPrimaryBinding binding_loading = LoadingPrimaryBinding.bind(loading);

      id = R.id.menu;
      ImageButton menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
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

      id = R.id.reject;
      MaterialCardView reject = ViewBindings.findChildViewById(rootView, id);
      if (reject == null) {
        break missingId;
      }

      id = R.id.removeDoc;
      ImageButton removeDoc = ViewBindings.findChildViewById(rootView, id);
      if (removeDoc == null) {
        break missingId;
      }

      id = R.id.senderAvatar;
      ImageView senderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (senderAvatar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video;
      ImageView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ActivityTaskResultBinding((ConstraintLayout) rootView, accept, actions,
          attachmentName, back, cardAttachment, cardContent, cardPhoto, cardVideo, container,
          description, header, layoutVideo, binding_loading, menu, photo, playVideo, reject,
          removeDoc, senderAvatar, title, video);
    }
    // getResourceName gives the full name, so a missing accept reads "Missing required view with
    // ID: org.rennerix.marathoner:id/accept".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return promise; id still holds the
    // value assigned just before the lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
