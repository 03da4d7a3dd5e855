/*
 * Wraps the day placeholder layout, a ConstraintLayout root holding one ImageView, five
 * MaterialCardView blocks and one plain View, in typed final fields. Callers either inflate the
 * layout here or pass an already inflated root to bind, and both paths end in bind. bind builds
 * the object only when all seven child ids are found; otherwise it throws. The fields are set once
 * in the private constructor, so each instance stays tied to a single view tree.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.rennerix.marathoner.R;

public final class ActivityMarathonDayPlaceholderBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which the ViewBinding contract requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView shimmerBackIcon;

  @NonNull
  public final MaterialCardView shimmerCard1;

  @NonNull
  public final MaterialCardView shimmerCard2;

  @NonNull
  public final MaterialCardView shimmerCard3;

  @NonNull
  public final MaterialCardView shimmerSubtitleView;

  @NonNull
  public final MaterialCardView shimmerTitleView;

  @NonNull
  public final View shimmerToolbarBackground;

  private ActivityMarathonDayPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView shimmerBackIcon, @NonNull MaterialCardView shimmerCard1,
      @NonNull MaterialCardView shimmerCard2, @NonNull MaterialCardView shimmerCard3,
      @NonNull MaterialCardView shimmerSubtitleView, @NonNull MaterialCardView shimmerTitleView,
      @NonNull View shimmerToolbarBackground) {
    this.rootView = rootView;
    this.shimmerBackIcon = shimmerBackIcon;
    this.shimmerCard1 = shimmerCard1;
    this.shimmerCard2 = shimmerCard2;
    this.shimmerCard3 = shimmerCard3;
    this.shimmerSubtitleView = shimmerSubtitleView;
    this.shimmerTitleView = shimmerTitleView;
    this.shimmerToolbarBackground = shimmerToolbarBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarathonDayPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarathonDayPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, and the parent only supplies layout params. The root is added by hand below. When
    // attachToParent is true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_marathon_day_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarathonDayPlaceholderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its search, so at a break id names the view that was not found.
    // Checks follow constructor order, so with both shimmerCard2 and shimmerCard3 absent the
    // message names only shimmerCard2.
    missingId: {
      id = R.id.shimmerBackIcon;
      ImageView shimmerBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBackIcon == null) {
        break missingId;
      }

      id = R.id.shimmerCard1;
      MaterialCardView shimmerCard1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCard1 == null) {
        break missingId;
      }

      id = R.id.shimmerCard2;
      MaterialCardView shimmerCard2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCard2 == null) {
        break missingId;
      }

      id = R.id.shimmerCard3;
      MaterialCardView shimmerCard3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCard3 == null) {
        break missingId;
      }

      id = R.id.shimmerSubtitleView;
      MaterialCardView shimmerSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSubtitleView == null) {
        break missingId;
      }

      id = R.id.shimmerTitleView;
      MaterialCardView shimmerTitleView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTitleView == null) {
        break missingId;
      }

      id = R.id.shimmerToolbarBackground;
      View shimmerToolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (shimmerToolbarBackground == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type fails here
      // with ClassCastException, even after every lookup succeeded.
      return new ActivityMarathonDayPlaceholderBinding((ConstraintLayout) rootView, shimmerBackIcon,
          shimmerCard1, shimmerCard2, shimmerCard3, shimmerSubtitleView, shimmerTitleView,
          shimmerToolbarBackground);
    }
    // Reached only by a break; getResourceName turns the numeric id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
