/*
 * Holds typed references to the eight required children of a post layout whose root is a
 * ConstraintLayout: a card, two images, a reactions list and four text views. Callers either
 * inflate through one of the two inflate overloads or hand an existing root to bind; all paths
 * meet in bind, which resolves ids one by one in a fixed order and fails on the first gap. The
 * object only keeps references: it never changes the views, and its fields are final once the
 * private constructor runs.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemAnnouncementPostAchiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvImage;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivDescription;

  @NonNull
  public final RecyclerView rvReactions;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSecondDescription;

  @NonNull
  public final TextView tvTimePosted;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private ItemAnnouncementPostAchiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvImage, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivDescription, @NonNull RecyclerView rvReactions,
      @NonNull TextView tvDescription, @NonNull TextView tvSecondDescription,
      @NonNull TextView tvTimePosted, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.ivAvatar = ivAvatar;
    this.ivDescription = ivDescription;
    this.rvReactions = rvReactions;
    this.tvDescription = tvDescription;
    this.tvSecondDescription = tvSecondDescription;
    this.tvTimePosted = tvTimePosted;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnnouncementPostAchiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnnouncementPostAchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root rather than
    // parent; with attachToParent true the root is then added as parent's last child, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_announcement_post_achive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnnouncementPostAchiveBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in the order cvImage, ivAvatar, ivDescription, rvReactions, then the four text
    // views. If both ivAvatar and tvUsername were absent, only ivAvatar would be reported, since
    // the first break ends the search.
    missingId: {
      id = R.id.cvImage;
      MaterialCardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivDescription;
      ImageView ivDescription = ViewBindings.findChildViewById(rootView, id);
      if (ivDescription == null) {
        break missingId;
      }

      id = R.id.rvReactions;
      RecyclerView rvReactions = ViewBindings.findChildViewById(rootView, id);
      if (rvReactions == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSecondDescription;
      TextView tvSecondDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondDescription == null) {
        break missingId;
      }

      id = R.id.tvTimePosted;
      TextView tvTimePosted = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePosted == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // All eight lookups succeeded; a root that is not a ConstraintLayout fails here with
      // ClassCastException instead.
      return new ItemAnnouncementPostAchiveBinding((ConstraintLayout) rootView, cvImage, ivAvatar,
          ivDescription, rvReactions, tvDescription, tvSecondDescription, tvTimePosted, tvUsername);
    }
    // Turns the int id left by the last lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
