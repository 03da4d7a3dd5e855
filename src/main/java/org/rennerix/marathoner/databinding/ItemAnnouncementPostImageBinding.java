/*
 * Binds the seven required views of the image announcement post under a ConstraintLayout root: an
 * image card and its image, the avatar, a reactions list and three text views. It has the same
 * fields as the ItemAnnouncementPostAchiveBinding class minus tvSecondDescription, and follows the
 * same path: inflate builds the tree, bind looks up each id in order, and the private constructor
 * stores the results. A layout that lacks any one of the seven ids cannot be bound at all.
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

public final class ItemAnnouncementPostImageBinding implements ViewBinding {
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
  public final TextView tvTimePosted;

  @NonNull
  public final TextView tvUsername;

  private ItemAnnouncementPostImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvImage, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivDescription, @NonNull RecyclerView rvReactions,
      @NonNull TextView tvDescription, @NonNull TextView tvTimePosted,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.ivAvatar = ivAvatar;
    this.ivDescription = ivDescription;
    this.rvReactions = rvReactions;
    this.tvDescription = tvDescription;
    this.tvTimePosted = tvTimePosted;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnnouncementPostImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the returned root is detached and carries
    // no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnnouncementPostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root; attaching
    // happens below only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_announcement_post_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnnouncementPostImageBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // On the first lookup that returns null, control jumps past the return with id naming that
    // view; for example, a missing ivDescription ends the search after cvImage and ivAvatar were
    // found.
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

      // All seven views exist; the cast to ConstraintLayout throws ClassCastException if the root
      // has another type.
      return new ItemAnnouncementPostImageBinding((ConstraintLayout) rootView, cvImage, ivAvatar,
          ivDescription, rvReactions, tvDescription, tvTimePosted, tvUsername);
    }
    // Looks up the resource name of the id that failed, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
