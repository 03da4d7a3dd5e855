/*
 * Gives typed access to a friend request row: photo, name, accept and reject buttons, a progress
 * bar and a state icon, all inside a ConstraintLayout. inflate creates the row and bind resolves
 * the six children in order. bind throws with the first missing id's name, so a binding exists
 * only with every view present. The binding holds references only and sets no visibility or
 * listeners itself.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.rennerix.marathoner.R;

/**
 * Binding for the listitem_friend_request layout: the requester's photo and name, the accept and
 * reject buttons, a progress bar and the final state icon.
 */
public final class ListitemFriendRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton accept;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView photo;

  /**
   * The binding leaves this and both buttons at their layout defaults; any change of visibility is
   * up to the code that holds the binding.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialButton reject;

  @NonNull
  public final ImageView state;

  private ListitemFriendRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton accept, @NonNull TextView name, @NonNull ImageView photo,
      @NonNull ProgressBar progress, @NonNull MaterialButton reject, @NonNull ImageView state) {
    this.rootView = rootView;
    this.accept = accept;
    this.name = name;
    this.photo = photo;
    this.progress = progress;
    this.reject = reject;
    this.state = state;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemFriendRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; attaching happens below on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.listitem_friend_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemFriendRequestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order accept, name, photo, progress, reject, state; with both photo and
      // state absent, the error names photo.
      id = R.id.accept;
      MaterialButton accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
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

      id = R.id.reject;
      MaterialButton reject = ViewBindings.findChildViewById(rootView, id);
      if (reject == null) {
        break missingId;
      }

      id = R.id.state;
      // Typed as ImageView; a different widget with this id throws ClassCastException on
      // assignment instead of the missing-view error.
      ImageView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      return new ListitemFriendRequestBinding((ConstraintLayout) rootView, accept, name, photo,
          progress, reject, state);
    }
    // Reached only through a break, so id is always assigned here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
