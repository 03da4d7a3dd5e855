/*
 * Binds the post feed layout, a ConstraintLayout holding a NestedScrollView, a RecyclerView, a
 * TextView named empty, a shimmer container, a new-post card and two included sub-layouts. inflate
 * creates the view tree and hands it to bind, which resolves each id in field order and fails on
 * the first one missing. The included layouts are wrapped in their own binding types, so callers
 * reach their inner views through loading and retry rather than through fields of this class.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import org.rennerix.marathoner.R;

public final class FragmentPostFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final TextView empty;

  /**
   * A nested binding wrapping the view found under id loading, not a plain view; that included
   * layout's inner views are reached through it.
   */
  @NonNull
  public final LoadingPrimaryBinding loading;

  @NonNull
  public final MaterialCardView newPost;

  /**
   * Like loading, this is a nested binding over the view found under id retry.
   */
  @NonNull
  public final LayoutRetryPrimaryBinding retry;

  @NonNull
  public final RecyclerView rvPosts;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * Argument order must match the call at the end of bind. loading and retry are different binding
   * types, so swapping those two would not compile, but the view parameters are only as safe as
   * their distinct types.
   */
  private FragmentPostFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView content, @NonNull TextView empty,
      @NonNull LoadingPrimaryBinding loading, @NonNull MaterialCardView newPost,
      @NonNull LayoutRetryPrimaryBinding retry, @NonNull RecyclerView rvPosts,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.content = content;
    this.empty = empty;
    this.loading = loading;
    this.newPost = newPost;
    this.retry = retry;
    this.rvPosts = rvPosts;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens below so bind always gets
    // the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_post_feed, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostFeedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.loading;
      // Looked up as a plain View because it is only handed to LoadingPrimaryBinding.bind. Any
      // checks on the included layout's own children happen in that class, not in this method's
      // missingId block.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      LoadingPrimaryBinding binding_loading = LoadingPrimaryBinding.bind(loading);

      id = R.id.newPost;
      MaterialCardView newPost = ViewBindings.findChildViewById(rootView, id);
      if (newPost == null) {
        break missingId;
      }

      id = R.id.retry;
      View retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }
      // Wrapped right after its null check, so the nested binding is only built for a view that
      // exists.
      LayoutRetryPrimaryBinding binding_retry = LayoutRetryPrimaryBinding.bind(retry);

      id = R.id.rvPosts;
      RecyclerView rvPosts = ViewBindings.findChildViewById(rootView, id);
      if (rvPosts == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; another root type throws
      // ClassCastException here after all lookups succeeded.
      return new FragmentPostFeedBinding((ConstraintLayout) rootView, content, empty,
          binding_loading, newPost, binding_retry, rvPosts, shimmer);
    }
    // If content and empty exist but loading does not, id still holds R.id.loading when the block
    // is left, so that name is reported and the lookups after it are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
