/*
 * Holds typed references to the seven looked-up child views of one participant row whose root is a
 * ConstraintLayout. inflate reads the row layout and hands its root to bind. bind finds each child
 * by id and builds the instance through the private constructor only once all seven are found.
 * Unlike a card-rooted item, the root is kept only in the private field and cast only at
 * construction time, after every lookup has passed.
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

public final class ListitemMarathonParticipantAdminBinding implements ViewBinding {
  /**
   * The row's top view, reached only through getRoot; the public fields point to views inside it.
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

  private ListitemMarathonParticipantAdminBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actions, @NonNull MaterialCardView cardPhoto,
      @NonNull TextView name, @NonNull ImageView photo, @NonNull ProgressBar progress,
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

  @NonNull
  public static ListitemMarathonParticipantAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemMarathonParticipantAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. Because the inflater never attaches, the
    // returned view is the row itself and never the parent.
    View root = inflater.inflate(R.layout.listitem_marathon_participant_admin, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemMarathonParticipantAdminBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Control reaches the return only if all seven lookups succeed; any miss jumps past it to the
    // throw.
    missingId: {
      id = R.id.actions;
      // Null means no view below the root has this id; the root itself is never matched.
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

      // The root is cast only here, after all lookups. A wrong root type with all children present
      // fails with ClassCastException, while a missing child is reported first.
      return new ListitemMarathonParticipantAdminBinding((ConstraintLayout) rootView, actions,
          cardPhoto, name, photo, progress, removeParticipant, removed);
    }
    // id holds the step that failed. Example: with actions, cardPhoto, name and photo found but
    // progress absent, the message names R.id.progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
