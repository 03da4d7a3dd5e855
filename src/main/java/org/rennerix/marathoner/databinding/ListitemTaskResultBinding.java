/*
 * Holds typed references to the views of the listitem_task_result layout so callers can reach each
 * child without repeated ID lookups. An instance comes either from inflate, which builds the
 * layout and hands its root to bind, or from bind on a view that is already inflated. bind finds
 * every required child by ID and stops at the first one missing, throwing with that view's
 * resource name. The root ConstraintLayout also serves as the container field, so container and
 * getRoot() return the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.rennerix.marathoner.R;

public final class ListitemTaskResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final ImageButton removeParticipant;

  @NonNull
  public final TextView removed;

  @NonNull
  public final ImageView state;

  private ListitemTaskResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actions, @NonNull ConstraintLayout container, @NonNull TextView name,
      @NonNull ImageView photo, @NonNull ImageButton removeParticipant, @NonNull TextView removed,
      @NonNull ImageView state) {
    this.rootView = rootView;
    this.actions = actions;
    this.container = container;
    this.name = name;
    this.photo = photo;
    this.removeParticipant = removeParticipant;
    this.removed = removed;
    this.state = state;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemTaskResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemTaskResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root;
    // attaching is done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_task_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemTaskResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in the order below, so if both name and photo are absent the reported ID is
    // name, the first one checked.
    missingId: {
      id = R.id.actions;
      LinearLayout actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      // The root itself is the container; it is cast rather than looked up, and a root that is not
      // a ConstraintLayout throws ClassCastException here before any later lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      id = R.id.state;
      ImageView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so every public field is set and
      // non-null.
      return new ListitemTaskResultBinding((ConstraintLayout) rootView, actions, container, name,
          photo, removeParticipant, removed, state);
    }
    // id still holds the ID of the failed lookup; for example, if actions through
    // removeParticipant were found but removed was not, id is R.id.removed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
