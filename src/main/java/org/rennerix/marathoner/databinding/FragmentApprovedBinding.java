/*
 * Maps the fragment_approved layout onto typed, final view fields. inflate builds the view tree
 * and passes its root to bind. bind looks up layoutEmpty, retry, shimmer and taskResults in that
 * order and binds retry as a nested LayoutRetryPrimaryBinding. The private constructor runs only
 * once all four lookups succeed, so a returned instance has no null fields.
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

public final class FragmentApprovedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutEmpty;

  /**
   * Wrapper produced by LayoutRetryPrimaryBinding.bind from the view under R.id.retry, not that
   * view itself.
   */
  @NonNull
  public final LayoutRetryPrimaryBinding retry;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final RecyclerView taskResults;

  private FragmentApprovedBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentApprovedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; addView does so only on request, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_approved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApprovedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out of this block with id still holding its ID, and control falls
    // through to the throw.
    missingId: {
      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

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

      id = R.id.taskResults;
      RecyclerView taskResults = ViewBindings.findChildViewById(rootView, id);
      if (taskResults == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new FragmentApprovedBinding((ConstraintLayout) rootView, layoutEmpty, binding_retry,
          shimmer, taskResults);
    }
    // Example: if the first three lookups succeed but taskResults is absent, id is
    // R.id.taskResults and the message ends with org.rennerix.marathoner:id/taskResults.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
