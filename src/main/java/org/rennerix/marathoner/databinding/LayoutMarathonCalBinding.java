/*
 * Gives typed access to the views of the marathon calendar layout: date and participant sections,
 * organizer avatar, name, role and action icon, a participants RecyclerView, a count text and an
 * invite text. The inflate overloads inflate the layout resource and hand the root to bind, which
 * looks up each required view under that root and only then calls the private constructor. A
 * missing view stops bind with a NullPointerException naming that view's id. The field set must
 * match the ids in the layout, because every one of them is required.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.rennerix.marathoner.R;

public final class LayoutMarathonCalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allInformation;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final ConstraintLayout clParticipants;

  @NonNull
  public final ConstraintLayout creator;

  @NonNull
  public final View dividerMembers;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView iconPerson;

  @NonNull
  public final ImageView ivOrganizerAction;

  @NonNull
  public final ImageView ivOrganizerAvatar;

  @NonNull
  public final RecyclerView rvParticipants;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNewParticipantsInvite;

  @NonNull
  public final TextView tvOrganizerName;

  @NonNull
  public final TextView tvOrganizerRole;

  @NonNull
  public final TextView tvParticipantsCount;

  /**
   * Reachable only through bind, after all fifteen lookups have succeeded, so no public field is
   * ever null.
   */
  private LayoutMarathonCalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allInformation, @NonNull ConstraintLayout clDate,
      @NonNull ConstraintLayout clParticipants, @NonNull ConstraintLayout creator,
      @NonNull View dividerMembers, @NonNull ImageView icon1, @NonNull ImageView iconPerson,
      @NonNull ImageView ivOrganizerAction, @NonNull ImageView ivOrganizerAvatar,
      @NonNull RecyclerView rvParticipants, @NonNull TextView tvDate,
      @NonNull TextView tvNewParticipantsInvite, @NonNull TextView tvOrganizerName,
      @NonNull TextView tvOrganizerRole, @NonNull TextView tvParticipantsCount) {
    this.rootView = rootView;
    this.allInformation = allInformation;
    this.clDate = clDate;
    this.clParticipants = clParticipants;
    this.creator = creator;
    this.dividerMembers = dividerMembers;
    this.icon1 = icon1;
    this.iconPerson = iconPerson;
    this.ivOrganizerAction = ivOrganizerAction;
    this.ivOrganizerAvatar = ivOrganizerAvatar;
    this.rvParticipants = rvParticipants;
    this.tvDate = tvDate;
    this.tvNewParticipantsInvite = tvNewParticipantsInvite;
    this.tvOrganizerName = tvOrganizerName;
    this.tvOrganizerRole = tvOrganizerRole;
    this.tvParticipantsCount = tvParticipantsCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarathonCalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarathonCalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself rather than parent; the root
    // is attached by hand below. When attachToParent is true, parent must be non-null, or addView
    // is called on null.
    View root = inflater.inflate(R.layout.layout_marathon_cal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarathonCalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that returns null breaks out of this block with id still set to the id that
    // failed, so the code after the block reports exactly that view. Lookups follow field order,
    // so only the first missing view is named even if several are absent.
    missingId: {
      id = R.id.allInformation;
      TextView allInformation = ViewBindings.findChildViewById(rootView, id);
      if (allInformation == null) {
        break missingId;
      }

      id = R.id.clDate;
      ConstraintLayout clDate = ViewBindings.findChildViewById(rootView, id);
      if (clDate == null) {
        break missingId;
      }

      id = R.id.clParticipants;
      ConstraintLayout clParticipants = ViewBindings.findChildViewById(rootView, id);
      if (clParticipants == null) {
        break missingId;
      }

      id = R.id.creator;
      ConstraintLayout creator = ViewBindings.findChildViewById(rootView, id);
      if (creator == null) {
        break missingId;
      }

      id = R.id.dividerMembers;
      // Declared as a plain View, so any view type with this id satisfies the lookup.
      View dividerMembers = ViewBindings.findChildViewById(rootView, id);
      if (dividerMembers == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.iconPerson;
      ImageView iconPerson = ViewBindings.findChildViewById(rootView, id);
      if (iconPerson == null) {
        break missingId;
      }

      id = R.id.ivOrganizerAction;
      ImageView ivOrganizerAction = ViewBindings.findChildViewById(rootView, id);
      if (ivOrganizerAction == null) {
        break missingId;
      }

      id = R.id.ivOrganizerAvatar;
      ImageView ivOrganizerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivOrganizerAvatar == null) {
        break missingId;
      }

      id = R.id.rvParticipants;
      // The RecyclerView is only found here; an adapter and layout manager must be set by whoever
      // uses the binding.
      RecyclerView rvParticipants = ViewBindings.findChildViewById(rootView, id);
      if (rvParticipants == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvNewParticipantsInvite;
      TextView tvNewParticipantsInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvNewParticipantsInvite == null) {
        break missingId;
      }

      id = R.id.tvOrganizerName;
      TextView tvOrganizerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizerName == null) {
        break missingId;
      }

      id = R.id.tvOrganizerRole;
      TextView tvOrganizerRole = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizerRole == null) {
        break missingId;
      }

      id = R.id.tvParticipantsCount;
      TextView tvParticipantsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipantsCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new LayoutMarathonCalBinding((LinearLayout) rootView, allInformation, clDate,
          clParticipants, creator, dividerMembers, icon1, iconPerson, ivOrganizerAction,
          ivOrganizerAvatar, rvParticipants, tvDate, tvNewParticipantsInvite, tvOrganizerName,
          tvOrganizerRole, tvParticipantsCount);
    }
    // Example: if the layout lacks tvDate, the block is left with id equal to R.id.tvDate, and
    // getResourceName turns it into its package:id/tvDate name, which is appended to the message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
