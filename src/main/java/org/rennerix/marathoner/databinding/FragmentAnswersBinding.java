/*
 * Maps the fragment_answers layout onto typed, final view fields. inflate builds the tree and
 * hands its root to bind. bind checks layoutEmpty, retry, shimmer and taskResults in that order
 * and wraps retry in a LayoutRetryPrimaryBinding. It calls the private constructor only once all
 * four are found, so no field of an instance is ever null.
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

public final class FragmentAnswersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutEmpty;

  /**
   * Nested binding produced from the view under R.id.retry; callers get this wrapper rather than
   * the raw view.
   */
  @NonNull
  public final LayoutRetryPrimaryBinding retry;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final RecyclerView taskResults;

  private FragmentAnswersBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent.
    // addView then attaches it only on request, so a null parent combined with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_answers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnswersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks here with id left at the ID just tried. The reported view is
    // therefore the first one absent in this order, even if later ones are also absent.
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
      // Reached only after retry was found, so the nested bind never receives null.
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

      // Casts the root to ConstraintLayout; a layout with another root type fails here with a
      // ClassCastException.
      return new FragmentAnswersBinding((ConstraintLayout) rootView, layoutEmpty, binding_retry,
          shimmer, taskResults);
    }
    // getResourceName gives "package:type/entry", so a missing shimmer reports "Missing required
    // view with ID: org.rennerix.marathoner:id/shimmer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
