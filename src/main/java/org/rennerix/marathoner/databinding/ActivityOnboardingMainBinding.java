/*
 * Binds the onboarding screen's layout to typed references: its root ConstraintLayout, a
 * TabLayout, a ViewPager2 and a start button. Both inflate overloads build the view tree and pass
 * it to bind. bind looks up each child by id and only then creates the immutable holder. Callers
 * use the public final fields and hand getRoot to the activity or parent container.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import org.rennerix.marathoner.R;

/**
 * Instances are created only through bind, directly or through inflate, so every field is non-null
 * once an object exists.
 */
public final class ActivityOnboardingMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout onboardTabLayout;

  @NonNull
  public final ViewPager2 onboardViewPager;

  @NonNull
  public final MaterialButton startButton;

  private ActivityOnboardingMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout onboardTabLayout, @NonNull ViewPager2 onboardViewPager,
      @NonNull MaterialButton startButton) {
    this.rootView = rootView;
    this.onboardTabLayout = onboardTabLayout;
    this.onboardViewPager = onboardViewPager;
    this.startButton = startButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received; the tree is never re-inflated here.
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and without layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards, so attachToParent
    // true requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_onboarding_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingMainBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    // Each failed lookup breaks out while id still holds the view being sought. For example, if
    // the tab layout is found but onboard_view_pager is not, the message names onboard_view_pager
    // and the button is never searched for.
    missingId: {
      id = R.id.onboard_tab_layout;
      TabLayout onboardTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (onboardTabLayout == null) {
        break missingId;
      }

      id = R.id.onboard_view_pager;
      ViewPager2 onboardViewPager = ViewBindings.findChildViewById(rootView, id);
      if (onboardViewPager == null) {
        break missingId;
      }

      id = R.id.startButton;
      MaterialButton startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      // The cast requires the given root to be the layout's ConstraintLayout; any other root type
      // throws ClassCastException.
      return new ActivityOnboardingMainBinding((ConstraintLayout) rootView, onboardTabLayout,
          onboardViewPager, startButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
