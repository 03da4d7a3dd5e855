/*
 * Wraps the marathon placeholder layout, a ConstraintLayout root, in typed final fields. The
 * fields are nested ConstraintLayout and LinearLayout containers, ImageViews, a plain View, a
 * MaterialButton and many MaterialCardView blocks. inflate creates the view tree and passes its
 * root to bind, and bind also accepts a root inflated elsewhere. bind searches for eighteen ids in
 * constructor order and returns a binding only when every one is found. The first id not found is
 * reported in a NullPointerException.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import org.rennerix.marathoner.R;

public final class ActivityMarathonPlaceholderBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot; it is the object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept apart from rootView: this one comes from an id lookup below the root, while rootView is
   * the cast root passed to bind.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView cover;

  /**
   * Typed MaterialCardView, not TextView, so TextView methods such as setText are not available
   * through this field.
   */
  @NonNull
  public final MaterialCardView dayCountTextView;

  @NonNull
  public final MaterialCardView dayTitleTextView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final MaterialCardView mainButtonContainer;

  /**
   * The only MaterialButton among the fields; every other block with a TextView-style name is a
   * MaterialCardView.
   */
  @NonNull
  public final MaterialButton openDay;

  @NonNull
  public final MaterialCardView photo1;

  @NonNull
  public final MaterialCardView photo2;

  @NonNull
  public final LinearLayout rootContentLayout;

  @NonNull
  public final ImageView shimmerBackIcon;

  @NonNull
  public final MaterialCardView taskDescriptionTextView;

  @NonNull
  public final MaterialCardView taskDescriptionTextView2;

  @NonNull
  public final MaterialCardView taskTitleTextView;

  @NonNull
  public final MaterialCardView taskTitleTextView2;

  private ActivityMarathonPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull LinearLayout contentLayout,
      @NonNull ImageView cover, @NonNull MaterialCardView dayCountTextView,
      @NonNull MaterialCardView dayTitleTextView, @NonNull View dividerView,
      @NonNull LinearLayout header, @NonNull ConstraintLayout headerLayout,
      @NonNull MaterialCardView mainButtonContainer, @NonNull MaterialButton openDay,
      @NonNull MaterialCardView photo1, @NonNull MaterialCardView photo2,
      @NonNull LinearLayout rootContentLayout, @NonNull ImageView shimmerBackIcon,
      @NonNull MaterialCardView taskDescriptionTextView,
      @NonNull MaterialCardView taskDescriptionTextView2,
      @NonNull MaterialCardView taskTitleTextView, @NonNull MaterialCardView taskTitleTextView2) {
    this.rootView = rootView;
    this.container = container;
    this.contentLayout = contentLayout;
    this.cover = cover;
    this.dayCountTextView = dayCountTextView;
    this.dayTitleTextView = dayTitleTextView;
    this.dividerView = dividerView;
    this.header = header;
    this.headerLayout = headerLayout;
    this.mainButtonContainer = mainButtonContainer;
    this.openDay = openDay;
    this.photo1 = photo1;
    this.photo2 = photo2;
    this.rootContentLayout = rootContentLayout;
    this.shimmerBackIcon = shimmerBackIcon;
    this.taskDescriptionTextView = taskDescriptionTextView;
    this.taskDescriptionTextView2 = taskDescriptionTextView2;
    this.taskTitleTextView = taskTitleTextView;
    this.taskTitleTextView2 = taskTitleTextView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarathonPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarathonPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root comes back instead of the parent, and
    // bind works on the layout's own tree.
    View root = inflater.inflate(R.layout.activity_marathon_placeholder, parent, false);
    // Attaching calls addView on parent, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarathonPlaceholderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each search, so at a break it holds the view not found. With
    // taskTitleTextView and taskTitleTextView2 both absent, the break happens at taskTitleTextView
    // and only that id is reported.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.dayCountTextView;
      MaterialCardView dayCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayCountTextView == null) {
        break missingId;
      }

      id = R.id.dayTitleTextView;
      MaterialCardView dayTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayTitleTextView == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.mainButtonContainer;
      MaterialCardView mainButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainButtonContainer == null) {
        break missingId;
      }

      id = R.id.openDay;
      MaterialButton openDay = ViewBindings.findChildViewById(rootView, id);
      if (openDay == null) {
        break missingId;
      }

      id = R.id.photo1;
      MaterialCardView photo1 = ViewBindings.findChildViewById(rootView, id);
      if (photo1 == null) {
        break missingId;
      }

      id = R.id.photo2;
      MaterialCardView photo2 = ViewBindings.findChildViewById(rootView, id);
      if (photo2 == null) {
        break missingId;
      }

      id = R.id.rootContentLayout;
      LinearLayout rootContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootContentLayout == null) {
        break missingId;
      }

      id = R.id.shimmerBackIcon;
      ImageView shimmerBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBackIcon == null) {
        break missingId;
      }

      id = R.id.taskDescriptionTextView;
      MaterialCardView taskDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (taskDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.taskDescriptionTextView2;
      MaterialCardView taskDescriptionTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (taskDescriptionTextView2 == null) {
        break missingId;
      }

      id = R.id.taskTitleTextView;
      MaterialCardView taskTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (taskTitleTextView == null) {
        break missingId;
      }

      id = R.id.taskTitleTextView2;
      MaterialCardView taskTitleTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (taskTitleTextView2 == null) {
        break missingId;
      }

      // All eighteen lookups succeeded by this point. The cast still throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ActivityMarathonPlaceholderBinding((ConstraintLayout) rootView, container,
          contentLayout, cover, dayCountTextView, dayTitleTextView, dividerView, header,
          headerLayout, mainButtonContainer, openDay, photo1, photo2, rootContentLayout,
          shimmerBackIcon, taskDescriptionTextView, taskDescriptionTextView2, taskTitleTextView,
          taskTitleTextView2);
    }
    // Reached only through a break; getResourceName gives the readable resource name of the
    // missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
