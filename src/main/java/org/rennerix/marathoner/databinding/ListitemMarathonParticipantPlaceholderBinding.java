/*
 * Binds the placeholder participant row, whose only required child is a card found by id under a
 * ConstraintLayout root. inflate reads that layout and hands the root to bind, which checks the
 * card and then builds the instance.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.rennerix.marathoner.R;

public final class ListitemMarathonParticipantPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView photo;

  private ListitemMarathonParticipantPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView photo) {
    this.rootView = rootView;
    this.photo = photo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemMarathonParticipantPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemMarathonParticipantPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is the row root and not the parent.
    View root = inflater.inflate(R.layout.listitem_marathon_participant_placeholder, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemMarathonParticipantPlaceholderBinding bind(@NonNull View rootView) {
    // With a single lookup there is no id variable or labeled block; R.id.photo is used directly
    // in both the search and the error.
    MaterialCardView photo = ViewBindings.findChildViewById(rootView, R.id.photo);
    if (photo == null) {
      String missingId = rootView.getResources().getResourceName(R.id.photo);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast runs after the check, so a missing card is reported even when the root is not a
    // ConstraintLayout.
    return new ListitemMarathonParticipantPlaceholderBinding((ConstraintLayout) rootView, photo);
  }
}
