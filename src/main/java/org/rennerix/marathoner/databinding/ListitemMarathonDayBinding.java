/*
 * Binds an expandable marathon-day list row: a LinearLayout root with a header (day count, title,
 * status and chevron icons, divider) and a content section (description with a read-full link,
 * reading and video time, task count, a tasks RecyclerView and an open-day button). inflate
 * creates the row detached, optionally adds it to a parent, and hands it to bind. bind resolves
 * the fourteen child IDs in alphabetical order, takes the root itself as rootContentLayout, and
 * builds the binding only if nothing is missing. A missing view ends bind with a
 * NullPointerException naming the first absent ID.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.rennerix.marathoner.R;

public final class ListitemMarathonDayBinding implements ViewBinding {
  /**
   * This holds the same object as rootContentLayout and is returned by getRoot() typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chevronImageView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView dayCountTextView;

  @NonNull
  public final TextView dayTitleTextView;

  @NonNull
  public final TextView descriptionReadFullTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final View headerDividerView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final MaterialButton openDay;

  @NonNull
  public final TextView readingTimeTextView;

  /**
   * This is not a separate child view: bind assigns the cast root here, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout rootContentLayout;

  @NonNull
  public final ImageView statusImageView;

  @NonNull
  public final TextView taskCountTextView;

  /**
   * Only the view is bound here; its adapter and layout manager must be set by whoever uses the
   * binding.
   */
  @NonNull
  public final RecyclerView tasksRecyclerView;

  @NonNull
  public final TextView videoTimeTextView;

  private ListitemMarathonDayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chevronImageView, @NonNull LinearLayout contentLayout,
      @NonNull TextView dayCountTextView, @NonNull TextView dayTitleTextView,
      @NonNull TextView descriptionReadFullTextView, @NonNull TextView descriptionTextView,
      @NonNull View headerDividerView, @NonNull ConstraintLayout headerLayout,
      @NonNull MaterialButton openDay, @NonNull TextView readingTimeTextView,
      @NonNull LinearLayout rootContentLayout, @NonNull ImageView statusImageView,
      @NonNull TextView taskCountTextView, @NonNull RecyclerView tasksRecyclerView,
      @NonNull TextView videoTimeTextView) {
    this.rootView = rootView;
    this.chevronImageView = chevronImageView;
    this.contentLayout = contentLayout;
    this.dayCountTextView = dayCountTextView;
    this.dayTitleTextView = dayTitleTextView;
    this.descriptionReadFullTextView = descriptionReadFullTextView;
    this.descriptionTextView = descriptionTextView;
    this.headerDividerView = headerDividerView;
    this.headerLayout = headerLayout;
    this.openDay = openDay;
    this.readingTimeTextView = readingTimeTextView;
    this.rootContentLayout = rootContentLayout;
    this.statusImageView = statusImageView;
    this.taskCountTextView = taskCountTextView;
    this.tasksRecyclerView = tasksRecyclerView;
    this.videoTimeTextView = videoTimeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemMarathonDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the inflater gets no parent layout parameters and the row
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemMarathonDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false for attaching, so the branch below is the only place the row joins
    // a parent, and it throws a NullPointerException if attachToParent is true while the parent is
    // null.
    View root = inflater.inflate(R.layout.listitem_marathon_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemMarathonDayBinding bind(@NonNull View rootView) {
    // The ID always holds the most recent lookup, which is what the error path after the labeled
    // block reports.
    int id;
    missingId: {
      id = R.id.chevronImageView;
      ImageView chevronImageView = ViewBindings.findChildViewById(rootView, id);
      if (chevronImageView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dayCountTextView;
      TextView dayCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayCountTextView == null) {
        break missingId;
      }

      id = R.id.dayTitleTextView;
      TextView dayTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayTitleTextView == null) {
        break missingId;
      }

      id = R.id.descriptionReadFullTextView;
      TextView descriptionReadFullTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionReadFullTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.headerDividerView;
      // headerDividerView is typed as plain View, so any view class with this ID is accepted.
      View headerDividerView = ViewBindings.findChildViewById(rootView, id);
      if (headerDividerView == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.openDay;
      MaterialButton openDay = ViewBindings.findChildViewById(rootView, id);
      if (openDay == null) {
        break missingId;
      }

      id = R.id.readingTimeTextView;
      TextView readingTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (readingTimeTextView == null) {
        break missingId;
      }

      // This cast sits between the readingTimeTextView and statusImageView lookups, so a wrong
      // root type throws ClassCastException only after the first ten lookups have found their
      // views.
      LinearLayout rootContentLayout = (LinearLayout) rootView;

      id = R.id.statusImageView;
      ImageView statusImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusImageView == null) {
        break missingId;
      }

      id = R.id.taskCountTextView;
      TextView taskCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (taskCountTextView == null) {
        break missingId;
      }

      id = R.id.tasksRecyclerView;
      // A view with this ID that is not a RecyclerView throws ClassCastException at this
      // assignment instead of taking the missing-view path.
      RecyclerView tasksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tasksRecyclerView == null) {
        break missingId;
      }

      id = R.id.videoTimeTextView;
      TextView videoTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoTimeTextView == null) {
        break missingId;
      }

      // rootView appears twice in the constructor call, as the root and as rootContentLayout, so
      // the two fields reference one LinearLayout.
      return new ListitemMarathonDayBinding((LinearLayout) rootView, chevronImageView, contentLayout,
          dayCountTextView, dayTitleTextView, descriptionReadFullTextView, descriptionTextView,
          headerDividerView, headerLayout, openDay, readingTimeTextView, rootContentLayout,
          statusImageView, taskCountTextView, tasksRecyclerView, videoTimeTextView);
    }
    // For example, if only videoTimeTextView is missing, every earlier check passes, the last
    // break fires with the ID still set to R.id.videoTimeTextView, and the message reports that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
