/*
 * Wraps the views of the onboarding main layout in typed fields so callers can reach them without
 * repeated lookups. Both inflate overloads inflate R.layout.fragment_onboarding_main and pass its
 * root to bind, and bind can also be called on a view that is already inflated. bind looks up six
 * required children by ID in a fixed order. It either builds the binding or throws, naming the
 * first ID it could not find. All fields are final and set once in the private constructor, so an
 * instance keeps pointing at the same view tree for its whole life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.rennerix.marathoner.R;

public final class FragmentOnboardingMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final View barrier;

  @NonNull
  public final TextView fragmentOnboardDescription;

  @NonNull
  public final TextView fragmentOnboardTitle;

  @NonNull
  public final ImageView onboardIllustration;

  @NonNull
  public final ConstraintLayout onboardInformation;

  /**
   * Private, so the only path to an instance goes through bind, which has already checked that
   * every argument was found.
   */
  private FragmentOnboardingMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundView, @NonNull View barrier,
      @NonNull TextView fragmentOnboardDescription, @NonNull TextView fragmentOnboardTitle,
      @NonNull ImageView onboardIllustration, @NonNull ConstraintLayout onboardInformation) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.barrier = barrier;
    this.fragmentOnboardDescription = fragmentOnboardDescription;
    this.fragmentOnboardTitle = fragmentOnboardTitle;
    this.onboardIllustration = onboardIllustration;
    this.onboardInformation = onboardInformation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no parent layout params are applied and the root stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested. The parent only supplies
    // layout params here, and the explicit addView below does the attaching, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that was
    // missing, so the code after the block knows which view to report. Only a run in which every
    // lookup succeeds reaches the return inside.
    missingId: {
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.barrier;
      View barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.fragmentOnboardDescription;
      TextView fragmentOnboardDescription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOnboardDescription == null) {
        break missingId;
      }

      id = R.id.fragmentOnboardTitle;
      TextView fragmentOnboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOnboardTitle == null) {
        break missingId;
      }

      id = R.id.onboardIllustration;
      ImageView onboardIllustration = ViewBindings.findChildViewById(rootView, id);
      if (onboardIllustration == null) {
        break missingId;
      }

      id = R.id.onboardInformation;
      ConstraintLayout onboardInformation = ViewBindings.findChildViewById(rootView, id);
      if (onboardInformation == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a view of any other type passed to bind throws
      // ClassCastException here.
      return new FragmentOnboardingMainBinding((ConstraintLayout) rootView, backgroundView,
          barrier, fragmentOnboardDescription, fragmentOnboardTitle, onboardIllustration,
          onboardInformation);
    }
    // Turns the numeric ID into its resource name for the message. For example, if the barrier
    // lookup fails, the message carries the resource name of R.id.barrier instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
