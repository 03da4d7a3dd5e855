/*
 * Binds listitem_day_task rows: a title, a description, a status icon and a divider inside a
 * ConstraintLayout. Either inflate overload inflates the row and hands it to bind. bind looks up
 * the four children in order and returns a binding only when all exist; otherwise it throws naming
 * the first id not found.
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

public final class ListitemDayTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed only as View, so any widget kind with this id is accepted.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView statusImageView;

  @NonNull
  public final TextView taskDescriptionTextView;

  @NonNull
  public final TextView taskTitleTextView;

  private ListitemDayTaskBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerView, @NonNull ImageView statusImageView, @NonNull TextView taskDescriptionTextView, @NonNull TextView taskTitleTextView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.statusImageView = statusImageView;
    this.taskDescriptionTextView = taskDescriptionTextView;
    this.taskTitleTextView = taskTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemDayTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemDayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends layout params; addView below attaches only when requested and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.listitem_day_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemDayTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: with both statusImageView and
      // taskTitleTextView missing, the message names statusImageView.
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.statusImageView;
      ImageView statusImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusImageView == null) {
        break missingId;
      }

      id = R.id.taskDescriptionTextView;
      TextView taskDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (taskDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.taskTitleTextView;
      TextView taskTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (taskTitleTextView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ListitemDayTaskBinding((ConstraintLayout) rootView, dividerView, statusImageView, taskDescriptionTextView, taskTitleTextView);
    }
    // id holds the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
