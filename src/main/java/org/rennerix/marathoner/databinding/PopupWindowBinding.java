/*
 * Wraps the popup_window layout, whose root view is itself a RecyclerView, so one view serves as
 * both the root and the reactions list. Callers either use an inflate overload or hand an already
 * inflated view to bind, and every path ends in bind.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.rennerix.marathoner.R;

public final class PopupWindowBinding implements ViewBinding {
  private final RecyclerView rootView;

  public final RecyclerView rvReactions;

  private PopupWindowBinding(RecyclerView rootView, RecyclerView rvReactions) {
    this.rootView = rootView;
    this.rvReactions = rvReactions;
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  public static PopupWindowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupWindowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupWindowBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields receive the same object, and a root that is not a RecyclerView fails here with
    // ClassCastException.
    return new PopupWindowBinding((RecyclerView) rootView, (RecyclerView) rootView);
  }
}
