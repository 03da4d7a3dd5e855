/*
 * Binds the views of the fragment_marathon_feeds_container layout to typed fields: a search
 * button, a divider line, a tab strip, a title text and a pager for feeds. Both inflate methods
 * end in bind, which looks up every required view once and then stores the references. A caller
 * that already has an inflated root can call bind directly instead.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.rennerix.marathoner.R;

public final class FragmentMarathonFeedsContainerBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ivSearch;

  @NonNull
  public final View line;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvChallengesTitle;

  @NonNull
  public final ViewPager2 vpFeeds;

  /**
   * Private, so every instance comes from bind after each view has been found non-null.
   */
  private FragmentMarathonFeedsContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ivSearch, @NonNull View line, @NonNull TabLayout tabLayout,
      @NonNull TextView tvChallengesTitle, @NonNull ViewPager2 vpFeeds) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.line = line;
    this.tabLayout = tabLayout;
    this.tvChallengesTitle = tvChallengesTitle;
    this.vpFeeds = vpFeeds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarathonFeedsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarathonFeedsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent only supplies layout params here and the
    // addView below does the attaching; with attachToParent true a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_marathon_feeds_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarathonFeedsContainerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivSearch;
      ImageButton ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvChallengesTitle;
      TextView tvChallengesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengesTitle == null) {
        break missingId;
      }

      id = R.id.vpFeeds;
      ViewPager2 vpFeeds = ViewBindings.findChildViewById(rootView, id);
      if (vpFeeds == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new FragmentMarathonFeedsContainerBinding((ConstraintLayout) rootView, ivSearch, line,
          tabLayout, tvChallengesTitle, vpFeeds);
    }
    // id still holds the id that failed, so only the first missing view in lookup order is named;
    // with line absent, the message ends in a resource name of the form package:id/line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
