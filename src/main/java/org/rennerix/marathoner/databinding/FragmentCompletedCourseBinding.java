/*
 * Wraps the completed-course card layout so callers reach its close button and three text views as
 * typed fields instead of repeated id lookups. Either inflate overload builds the view tree and
 * hands it to bind, which resolves every child once and fails fast if any is absent. getRoot then
 * returns the card to attach or to return from a fragment.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.rennerix.marathoner.R;

public final class FragmentCompletedCourseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as the card because bind casts the
   * root to MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView completedCourseDescription;

  @NonNull
  public final TextView completedCourseState;

  @NonNull
  public final TextView completedCourseTitle;

  private FragmentCompletedCourseBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView closeButton, @NonNull TextView completedCourseDescription,
      @NonNull TextView completedCourseState, @NonNull TextView completedCourseTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.completedCourseDescription = completedCourseDescription;
    this.completedCourseState = completedCourseState;
    this.completedCourseTitle = completedCourseTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompletedCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no layout params from a container and the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompletedCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when attaching: with true, LayoutInflater returns
    // the parent rather than the inflated root, and bind would then search the wrong view. Passing
    // parent still lets the root's layout params be generated from it.
    View root = inflater.inflate(R.layout.fragment_completed_course, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here, so callers that
    // attach must supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompletedCourseBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.completed_course_description;
      TextView completedCourseDescription = ViewBindings.findChildViewById(rootView, id);
      if (completedCourseDescription == null) {
        break missingId;
      }

      id = R.id.completed_course_state;
      TextView completedCourseState = ViewBindings.findChildViewById(rootView, id);
      if (completedCourseState == null) {
        break missingId;
      }

      id = R.id.completed_course_title;
      TextView completedCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (completedCourseTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a MaterialCardView,
      // for example when bind is called on a child instead of the card root.
      return new FragmentCompletedCourseBinding((MaterialCardView) rootView, closeButton,
          completedCourseDescription, completedCourseState, completedCourseTitle);
    }
    // id still holds the lookup that failed: with close_button found but
    // completed_course_description absent, the break leaves id at
    // R.id.completed_course_description and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
