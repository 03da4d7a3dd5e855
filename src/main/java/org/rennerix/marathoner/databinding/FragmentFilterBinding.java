/*
 * Exposes the filter card's category list and show-results button as typed fields of a
 * MaterialCardView root. A binding is built either through inflate, which creates the tree, or
 * directly through bind on an existing view. Both paths end in the same checked lookup of every
 * required child.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import org.rennerix.marathoner.R;

public final class FragmentFilterBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final MaterialButton showResults;

  private FragmentFilterBinding(@NonNull MaterialCardView rootView,
      @NonNull RecyclerView rvCategories, @NonNull MaterialButton showResults) {
    this.rootView = rootView;
    this.rvCategories = rvCategories;
    this.showResults = showResults;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the card itself; attaching is a
    // separate step.
    View root = inflater.inflate(R.layout.fragment_filter, parent, false);
    // Needs a non-null parent when true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.showResults;
      MaterialButton showResults = ViewBindings.findChildViewById(rootView, id);
      if (showResults == null) {
        break missingId;
      }

      // rootView must be the card: any other type throws ClassCastException here.
      return new FragmentFilterBinding((MaterialCardView) rootView, rvCategories, showResults);
    }
    // Names whichever lookup failed first, for instance rvCategories when both views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
