/*
 * Binds the declined-task-result screen under a ConstraintLayout root: an empty-state layout, a
 * shimmer loading placeholder, the result list and an included retry layout. During bind, the
 * included retry view is wrapped in its own LayoutRetryPrimaryBinding, so callers reach its
 * children through the retry field.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import org.rennerix.marathoner.R;

public final class FragmentDeclinedTaskResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutEmpty;

  /**
   * Nested binding for the included retry layout rather than the raw view; its root is the view
   * found under R.id.retry.
   */
  @NonNull
  public final LayoutRetryPrimaryBinding retry;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final RecyclerView taskResults;

  private FragmentDeclinedTaskResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutEmpty, @NonNull LayoutRetryPrimaryBinding retry,
      @NonNull ShimmerFrameLayout shimmer, @NonNull RecyclerView taskResults) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.retry = retry;
    this.shimmer = shimmer;
    this.taskResults = taskResults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeclinedTaskResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeclinedTaskResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here because LayoutInflater would then return the parent
    // instead of the inflated root that bind expects.
    View root = inflater.inflate(R.layout.fragment_declined_task_result, parent, false);
    // A true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeclinedTaskResultBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.retry;
      // Looked up as a plain View because the include's root is handed to
      // LayoutRetryPrimaryBinding.bind rather than used directly.
      View retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }
      // Wrapped as soon as retry is found, before shimmer and taskResults are checked, so this
      // nested bind runs even if a later lookup then fails.
      LayoutRetryPrimaryBinding binding_retry = LayoutRetryPrimaryBinding.bind(retry);

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.taskResults;
      RecyclerView taskResults = ViewBindings.findChildViewById(rootView, id);
      if (taskResults == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for any other root type.
      return new FragmentDeclinedTaskResultBinding((ConstraintLayout) rootView, layoutEmpty,
          binding_retry, shimmer, taskResults);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
