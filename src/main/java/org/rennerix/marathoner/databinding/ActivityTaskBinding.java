/*
 * Gives typed access to the task screen's root layout and its navigation host container, built
 * either by inflating the layout or by binding a root the caller already has.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.rennerix.marathoner.R;

public final class ActivityTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragmentTasks;

  private ActivityTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostFragmentTasks) {
    this.rootView = rootView;
    this.navHostFragmentTasks = navHostFragmentTasks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so the root returned by bind is the
    // layout's own root. Passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskBinding bind(@NonNull View rootView) {
    int id;
    // A missing container breaks out of the labeled block into one error path that names the
    // missing id. The root must itself be a ConstraintLayout, or the cast throws.
    missingId: {
      id = R.id.navHostFragmentTasks;
      FragmentContainerView navHostFragmentTasks = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentTasks == null) {
        break missingId;
      }

      return new ActivityTaskBinding((ConstraintLayout) rootView, navHostFragmentTasks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
