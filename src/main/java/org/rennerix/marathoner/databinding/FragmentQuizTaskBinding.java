/*
 * Wraps the inflated fragment_quiz_task layout, a LinearLayout root with a TabLayout and a
 * ViewPager2, in typed fields. The inflate overloads load the layout unattached, add it to the
 * parent only on request, and pass its root to bind. bind requires both children and throws
 * otherwise, so the constructor never receives a null view.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.rennerix.marathoner.R;

public final class FragmentQuizTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout quizProgressTabs;

  @NonNull
  public final ViewPager2 quizViewPager;

  private FragmentQuizTaskBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout quizProgressTabs, @NonNull ViewPager2 quizViewPager) {
    this.rootView = rootView;
    this.quizProgressTabs = quizProgressTabs;
    this.quizViewPager = quizViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the call returns the layout root rather than the parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.fragment_quiz_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizTaskBinding bind(@NonNull View rootView) {
    int id;
    // The break leaves on the first failure, so if both children were missing the error would name
    // quiz_progress_tabs, the first id looked up.
    missingId: {
      id = R.id.quiz_progress_tabs;
      TabLayout quizProgressTabs = ViewBindings.findChildViewById(rootView, id);
      if (quizProgressTabs == null) {
        break missingId;
      }

      id = R.id.quiz_view_pager;
      ViewPager2 quizViewPager = ViewBindings.findChildViewById(rootView, id);
      if (quizViewPager == null) {
        break missingId;
      }

      // The cast is what lets getRoot return LinearLayout; a different root class in the layout
      // would fail here.
      return new FragmentQuizTaskBinding((LinearLayout) rootView, quizProgressTabs, quizViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
