/*
 * Binds the activity_marathon_statistics layout into typed fields for its header controls, five
 * FragmentContainerView slots, a scrolling content area, a shimmer view and a retry sub-layout.
 * inflate turns the layout resource into a view tree and passes its root to bind, which looks up
 * each required view by ID in declaration order. The retry field is a binding of an included
 * layout, built from the child found under that ID. A missing view stops bind at its ID and throws
 * with the resource name, so the binding is either complete or not created.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import org.rennerix.marathoner.R;

/**
 * Fields are final and set only by the private constructor, which is reached solely from bind
 * after every lookup has succeeded.
 */
public final class ActivityMarathonStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton back;

  /**
   * One of five FragmentContainerView fields; this class only holds the container views and does
   * not place fragments in them.
   */
  @NonNull
  public final FragmentContainerView containerAttendance;

  @NonNull
  public final FragmentContainerView containerGender;

  @NonNull
  public final FragmentContainerView containerParticipants;

  @NonNull
  public final FragmentContainerView containerSchedule;

  @NonNull
  public final FragmentContainerView containerTasks;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final MaterialButton crateMarathon;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageButton optionsMenu;

  /**
   * Binding of the included retry layout rather than a view; its own fields give access to the
   * views inside that include.
   */
  @NonNull
  public final LayoutRetryPrimaryBinding retry;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView title;

  private ActivityMarathonStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton back, @NonNull FragmentContainerView containerAttendance,
      @NonNull FragmentContainerView containerGender,
      @NonNull FragmentContainerView containerParticipants,
      @NonNull FragmentContainerView containerSchedule,
      @NonNull FragmentContainerView containerTasks, @NonNull NestedScrollView content,
      @NonNull MaterialButton crateMarathon, @NonNull ConstraintLayout header,
      @NonNull ImageButton optionsMenu, @NonNull LayoutRetryPrimaryBinding retry,
      @NonNull ShimmerFrameLayout shimmer, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.containerAttendance = containerAttendance;
    this.containerGender = containerGender;
    this.containerParticipants = containerParticipants;
    this.containerSchedule = containerSchedule;
    this.containerTasks = containerTasks;
    this.content = content;
    this.crateMarathon = crateMarathon;
    this.header = header;
    this.optionsMenu = optionsMenu;
    this.retry = retry;
    this.shimmer = shimmer;
    this.title = title;
  }

  /**
   * Returns the root as ConstraintLayout, the type bind cast it to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarathonStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarathonStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; parent, when non-null, still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_marathon_statistics, parent, false);
    // When attaching, parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarathonStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks to the throw after it, with id still holding the ID
    // that was missing.
    missingId: {
      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.containerAttendance;
      FragmentContainerView containerAttendance = ViewBindings.findChildViewById(rootView, id);
      if (containerAttendance == null) {
        break missingId;
      }

      id = R.id.containerGender;
      FragmentContainerView containerGender = ViewBindings.findChildViewById(rootView, id);
      if (containerGender == null) {
        break missingId;
      }

      id = R.id.containerParticipants;
      FragmentContainerView containerParticipants = ViewBindings.findChildViewById(rootView, id);
      if (containerParticipants == null) {
        break missingId;
      }

      id = R.id.containerSchedule;
      FragmentContainerView containerSchedule = ViewBindings.findChildViewById(rootView, id);
      if (containerSchedule == null) {
        break missingId;
      }

      id = R.id.containerTasks;
      FragmentContainerView containerTasks = ViewBindings.findChildViewById(rootView, id);
      if (containerTasks == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.crateMarathon;
      MaterialButton crateMarathon = ViewBindings.findChildViewById(rootView, id);
      if (crateMarathon == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.optionsMenu;
      ImageButton optionsMenu = ViewBindings.findChildViewById(rootView, id);
      if (optionsMenu == null) {
        break missingId;
      }

      // The retry include is found as a plain View first, then wrapped by
      // LayoutRetryPrimaryBinding.bind only once it is known to exist.
      id = R.id.retry;
      View retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }
      LayoutRetryPrimaryBinding binding_retry = LayoutRetryPrimaryBinding.bind(retry);

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached when all thirteen lookups found a view; casting the root to ConstraintLayout
      // throws ClassCastException if the layout root is of another type.
      return new ActivityMarathonStatisticsBinding((ConstraintLayout) rootView, back,
          containerAttendance, containerGender, containerParticipants, containerSchedule,
          containerTasks, content, crateMarathon, header, optionsMenu, binding_retry, shimmer,
          title);
    }
    // getResourceName gives the package:type/name of the missing ID, so the message names the view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
