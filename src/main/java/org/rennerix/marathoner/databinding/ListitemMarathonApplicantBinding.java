/*
 * Binds a marathon-applicant list row: a ConstraintLayout root holding a photo card, a name, a
 * state label, a progress bar and confirm and reject image buttons inside an actions layout. Both
 * inflate overloads reach bind, which requires the eight children in alphabetical order of their
 * IDs and constructs the binding only when all are found. The first absent ID is reported through
 * a NullPointerException.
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

public final class ListitemMarathonApplicantBinding implements ViewBinding {
  /**
   * This field is kept private; getRoot() returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final MaterialCardView cardPhoto;

  /**
   * confirm and reject are ImageButtons, so a view with either ID that is not an ImageButton
   * throws ClassCastException during bind.
   */
  @NonNull
  public final ImageButton confirm;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageButton reject;

  @NonNull
  public final TextView state;

  private ListitemMarathonApplicantBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actions, @NonNull MaterialCardView cardPhoto,
      @NonNull ImageButton confirm, @NonNull TextView name, @NonNull ImageView photo,
      @NonNull ProgressBar progress, @NonNull ImageButton reject, @NonNull TextView state) {
    this.rootView = rootView;
    this.actions = actions;
    this.cardPhoto = cardPhoto;
    this.confirm = confirm;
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
  public static ListitemMarathonApplicantBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the row is created detached without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemMarathonApplicantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView does it below, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_marathon_applicant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemMarathonApplicantBinding bind(@NonNull View rootView) {
    // The ID is updated before each lookup so that, after a break, it identifies the view that was
    // missing.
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

      id = R.id.confirm;
      ImageButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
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
      ImageButton reject = ViewBindings.findChildViewById(rootView, id);
      if (reject == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a wrong root type throws
      // ClassCastException here and not before.
      return new ListitemMarathonApplicantBinding((ConstraintLayout) rootView, actions, cardPhoto,
          confirm, name, photo, progress, reject, state);
    }
    // For example, if reject is absent, the checks for actions through progress pass, the break at
    // reject leaves the ID set to R.id.reject, and the message shows that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
