/*
 * Binds the views of the fragment_not_send layout to typed fields: a task results list, a shimmer
 * placeholder, an empty-state group and an included retry section. Both inflate methods lead to
 * bind, which finds each required view once and either returns a complete binding or throws,
 * naming the first missing id.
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

public final class FragmentNotSendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutEmpty;

  /**
   * A nested binding for the included retry layout, not a View.
   */
  @NonNull
  public final LayoutRetryPrimaryBinding retry;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final RecyclerView taskResults;

  /**
   * Only bind calls this, after all four parts are found non-null.
   */
  private FragmentNotSendBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentNotSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params, because attaching is done separately below; with
    // attachToParent true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_not_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotSendBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The lookups run in field order, so the first absent view in that order is the one
      // reported.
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
      // The nested bind runs only for a non-null retry view; anything it throws leaves this method
      // before shimmer and taskResults are looked up.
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

      // The cast requires a ConstraintLayout at the layout root.
      return new FragmentNotSendBinding((ConstraintLayout) rootView, layoutEmpty, binding_retry,
          shimmer, taskResults);
    }
    // With taskResults missing, for example, id is R.id.taskResults and the message ends in
    // package:id/taskResults.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
