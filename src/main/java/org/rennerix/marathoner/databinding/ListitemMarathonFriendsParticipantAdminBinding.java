/*
 * Holds references to the seven child views of the listitem_marathon_friends_participant_admin
 * layout, whose root is a ConstraintLayout. Both inflate overloads delegate to bind. bind checks
 * each id in turn and returns a binding only when all seven are present, otherwise it throws
 * naming the first absent one.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

public final class ListitemMarathonFriendsParticipantAdminBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout, so no cast is needed to use it as one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final MaterialCardView cardPhoto;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageButton removeParticipant;

  @NonNull
  public final TextView removed;

  /**
   * Private constructor reached only from bind, after every argument has been found.
   */
  private ListitemMarathonFriendsParticipantAdminBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actions, @NonNull MaterialCardView cardPhoto, @NonNull TextView name,
      @NonNull ImageView photo, @NonNull ProgressBar progress,
      @NonNull ImageButton removeParticipant, @NonNull TextView removed) {
    this.rootView = rootView;
    this.actions = actions;
    this.cardPhoto = cardPhoto;
    this.name = name;
    this.photo = photo;
    this.progress = progress;
    this.removeParticipant = removeParticipant;
    this.removed = removed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so root layout_ attributes are not applied until the row is
   * added to a container.
   */
  @NonNull
  public static ListitemMarathonFriendsParticipantAdminBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemMarathonFriendsParticipantAdminBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row root, not parent. Passing parent
    // still lets the inflater build matching LayoutParams for it.
    View root = inflater.inflate(R.layout.listitem_marathon_friends_participant_admin, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemMarathonFriendsParticipantAdminBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first null lookup jumps to the error path, so only one id is ever reported. For example,
    // if both progress and removed are missing, the message names progress, since it is checked
    // first.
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

      id = R.id.removeParticipant;
      ImageButton removeParticipant = ViewBindings.findChildViewById(rootView, id);
      if (removeParticipant == null) {
        break missingId;
      }

      id = R.id.removed;
      TextView removed = ViewBindings.findChildViewById(rootView, id);
      if (removed == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new ListitemMarathonFriendsParticipantAdminBinding((ConstraintLayout) rootView, actions,
          cardPhoto, name, photo, progress, removeParticipant, removed);
    }
    // Converts the int id of the missing view into its package:id/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
