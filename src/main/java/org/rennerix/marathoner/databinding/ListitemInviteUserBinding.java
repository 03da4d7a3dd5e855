/*
 * Wraps one inflated invite-user list row and holds its root plus seven child views as final
 * fields. Both inflate overloads end in bind, which looks up every child by ID in a fixed order
 * before it calls the private constructor, so a binding never exists with a view missing. bind can
 * also be called directly on a row that was inflated elsewhere.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.rennerix.marathoner.R;

public final class ListitemInviteUserBinding implements ViewBinding {
  /**
   * This field is private and returned by getRoot(), which narrows the interface's View return
   * type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final MaterialCardView cardPhoto;

  @NonNull
  public final TextView invite;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView success;

  private ListitemInviteUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actions, @NonNull MaterialCardView cardPhoto, @NonNull TextView invite,
      @NonNull TextView name, @NonNull ImageView photo, @NonNull ProgressBar progress,
      @NonNull ImageView success) {
    this.rootView = rootView;
    this.actions = actions;
    this.cardPhoto = cardPhoto;
    this.invite = invite;
    this.name = name;
    this.photo = photo;
    this.progress = progress;
    this.success = success;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemInviteUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the row is inflated detached, so the inflater has no parent to
    // derive layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemInviteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; addView below does the attaching, so a true
    // attachToParent with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.listitem_invite_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemInviteUserBinding bind(@NonNull View rootView) {
    // The ID is assigned before each lookup so that, when a break leaves the labeled block, it
    // still names the view that was not found.
    int id;
    missingId: {
      id = R.id.actions;
      LinearLayout actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = R.id.cardPhoto;
      MaterialCardView cardPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cardPhoto == null) {
        break missingId;
      }

      id = R.id.invite;
      TextView invite = ViewBindings.findChildViewById(rootView, id);
      if (invite == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.success;
      ImageView success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }

      // The root cast runs only after every lookup has succeeded, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      return new ListitemInviteUserBinding((ConstraintLayout) rootView, actions, cardPhoto, invite,
          name, photo, progress, success);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the first view, in lookup order, that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
