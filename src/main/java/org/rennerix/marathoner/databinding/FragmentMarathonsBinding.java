/*
 * Binds the views of the fragment_marathons layout to typed fields: a list of marathons, a shimmer
 * placeholder, an empty-state group with its text, and an included retry section. inflate creates
 * the tree and passes its root to bind, which finds each required view in turn. bind either
 * returns a binding with every field non-null or throws, naming the first id it could not find.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import org.rennerix.marathoner.R;

public final class FragmentMarathonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyListTextView;

  @NonNull
  public final LinearLayout layoutEmpty;

  /**
   * A binding for the included retry layout rather than a View, so its inner views are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutRetryPrimaryBinding retry;

  @NonNull
  public final RecyclerView rvMarathons;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * Only bind creates instances, and only after all five parts have been found.
   */
  private FragmentMarathonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyListTextView, @NonNull LinearLayout layoutEmpty,
      @NonNull LayoutRetryPrimaryBinding retry, @NonNull RecyclerView rvMarathons,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.emptyListTextView = emptyListTextView;
    this.layoutEmpty = layoutEmpty;
    this.retry = retry;
    this.rvMarathons = rvMarathons;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarathonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarathonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, since the inflater is told not to attach; attaching
    // happens once, in addView, which fails with NullPointerException for a null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_marathons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarathonsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The lookups run in field order, so when several views are missing, the one reported is the
    // earliest.
    missingId: {
      id = R.id.emptyListTextView;
      TextView emptyListTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyListTextView == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.retry;
      // The included layout's root is found as a plain View and handed on to
      // LayoutRetryPrimaryBinding.
      View retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }
      // Reached only when retry is non-null; an exception from the nested bind propagates out, and
      // rvMarathons and shimmer are not looked up.
      LayoutRetryPrimaryBinding binding_retry = LayoutRetryPrimaryBinding.bind(retry);

      id = R.id.rvMarathons;
      RecyclerView rvMarathons = ViewBindings.findChildViewById(rootView, id);
      if (rvMarathons == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new FragmentMarathonsBinding((ConstraintLayout) rootView, emptyListTextView,
          layoutEmpty, binding_retry, rvMarathons, shimmer);
    }
    // With shimmer absent, for example, id is R.id.shimmer and the message names it as
    // package:id/shimmer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
