/*
 * Binds the six required children of the plain announcement post layout: a divider, an avatar
 * image, a reactions list and three text views under a ConstraintLayout root. Each inflate
 * overload builds the view tree and then defers to bind, so inflating and binding an existing view
 * share one check. bind walks the ids in field order, and the first id it cannot find aborts
 * construction with an exception that names that id.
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

import com.google.android.material.divider.MaterialDivider;

import org.rennerix.marathoner.R;

public final class ItemAnnouncementPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RecyclerView rvReactions;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTimePosted;

  @NonNull
  public final TextView tvUsername;

  private ItemAnnouncementPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider divider, @NonNull ImageView ivAvatar,
      @NonNull RecyclerView rvReactions, @NonNull TextView tvDescription,
      @NonNull TextView tvTimePosted, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivAvatar = ivAvatar;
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
  public static ItemAnnouncementPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned detached and without
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnnouncementPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the inflated root even when a parent is given;
    // attaching is done separately on the next lines, and a null parent with attachToParent true
    // ends in NullPointerException.
    View root = inflater.inflate(R.layout.item_announcement_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnnouncementPostBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Breaking out of this labeled block is the only way to reach the error path, and id still
    // holds the lookup that failed; e.g. a layout with no divider stops at the first check and
    // reports divider without searching for the other five.
    missingId: {
      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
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

      // Reached only when all six views exist; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemAnnouncementPostBinding((ConstraintLayout) rootView, divider, ivAvatar,
          rvReactions, tvDescription, tvTimePosted, tvUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for a layout missing a required view, not for a null argument; the message is the
    // fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
