/*
 * Maps the fragment_all_challenges layout onto typed, final view fields. The inflate overloads
 * build the view tree and pass its root to bind. bind looks up eight required descendants by ID in
 * a fixed order, and it calls the private constructor only after every lookup succeeds, so no
 * field of an instance is ever null. The retry child is stored as its own
 * LayoutRetryPrimaryBinding rather than as a plain view. Each call yields a new object over the
 * given tree, and nothing is shared between instances.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import org.rennerix.marathoner.R;

public final class FragmentAllChallengesBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root view to ConstraintLayout, so a layout with
   * any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView categories;

  @NonNull
  public final ConstraintLayout categoriesLayout;

  @NonNull
  public final ImageButton ibFilter;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView marathons;

  /**
   * Holds the result of LayoutRetryPrimaryBinding.bind on the view found under R.id.retry, not the
   * raw view itself.
   */
  @NonNull
  public final LayoutRetryPrimaryBinding retry;

  @NonNull
  public final ShimmerFrameLayout shimmerCategories;

  @NonNull
  public final ShimmerFrameLayout shimmerMarathons;

  private FragmentAllChallengesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView categories, @NonNull ConstraintLayout categoriesLayout,
      @NonNull ImageButton ibFilter, @NonNull LinearLayout layoutEmpty,
      @NonNull RecyclerView marathons, @NonNull LayoutRetryPrimaryBinding retry,
      @NonNull ShimmerFrameLayout shimmerCategories, @NonNull ShimmerFrameLayout shimmerMarathons) {
    this.rootView = rootView;
    this.categories = categories;
    this.categoriesLayout = categoriesLayout;
    this.ibFilter = ibFilter;
    this.layoutEmpty = layoutEmpty;
    this.marathons = marathons;
    this.retry = retry;
    this.shimmerCategories = shimmerCategories;
    this.shimmerMarathons = shimmerMarathons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and the root
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching is
    // never delegated to the inflater and is done by hand below, so calling with attachToParent
    // true and a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_all_challenges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllChallengesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below. Because id still
    // holds the ID that was just tried, the message names the first absent view, even if later
    // ones are absent too.
    missingId: {
      id = R.id.categories;
      RecyclerView categories = ViewBindings.findChildViewById(rootView, id);
      if (categories == null) {
        break missingId;
      }

      id = R.id.categoriesLayout;
      ConstraintLayout categoriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoriesLayout == null) {
        break missingId;
      }

      id = R.id.ibFilter;
      ImageButton ibFilter = ViewBindings.findChildViewById(rootView, id);
      if (ibFilter == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.marathons;
      RecyclerView marathons = ViewBindings.findChildViewById(rootView, id);
      if (marathons == null) {
        break missingId;
      }

      id = R.id.retry;
      View retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }
      // Runs only after the retry view was found, so it is never given null.
      LayoutRetryPrimaryBinding binding_retry = LayoutRetryPrimaryBinding.bind(retry);

      id = R.id.shimmerCategories;
      ShimmerFrameLayout shimmerCategories = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCategories == null) {
        break missingId;
      }

      id = R.id.shimmerMarathons;
      ShimmerFrameLayout shimmerMarathons = ViewBindings.findChildViewById(rootView, id);
      if (shimmerMarathons == null) {
        break missingId;
      }

      return new FragmentAllChallengesBinding((ConstraintLayout) rootView, categories,
          categoriesLayout, ibFilter, layoutEmpty, marathons, binding_retry, shimmerCategories,
          shimmerMarathons);
    }
    // Example: if ibFilter is absent, id is R.id.ibFilter when the break fires, and the message
    // ends with org.rennerix.marathoner:id/ibFilter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
