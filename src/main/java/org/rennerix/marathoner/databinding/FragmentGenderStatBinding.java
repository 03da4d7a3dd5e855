/*
 * Binds the gender statistics layout, fragment_gender_stat, whose LinearLayout root holds a
 * Guideline, an info LinearLayout and a PieChart. Either inflate overload produces a view tree and
 * passes it to bind. bind resolves the three children in a fixed order and builds the immutable
 * holder. If any child is absent, it throws a NullPointerException that names that view's
 * resource.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;

import org.rennerix.marathoner.R;

public final class FragmentGenderStatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline center;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final PieChart pieChart;

  private FragmentGenderStatBinding(@NonNull LinearLayout rootView, @NonNull Guideline center,
      @NonNull LinearLayout layoutInfo, @NonNull PieChart pieChart) {
    this.rootView = rootView;
    this.center = center;
    this.layoutInfo = layoutInfo;
    this.pieChart = pieChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenderStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenderStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout params come from parent when one is given; attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.fragment_gender_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenderStatBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.center;
      Guideline center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout, even
      // when all three children were found.
      return new FragmentGenderStatBinding((LinearLayout) rootView, center, layoutInfo, pieChart);
    }
    // Reached only through a break, when id still holds the lookup that returned null;
    // getResourceName gives the package:type/entry form, so a missing pieChart yields a message
    // ending in id/pieChart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
