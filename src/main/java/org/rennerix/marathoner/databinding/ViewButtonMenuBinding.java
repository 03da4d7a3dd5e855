/*
 * Wraps the view_button_menu layout, whose only referenced view is its MaterialCardView root, so
 * the binding exposes nothing beyond getRoot. Both inflate overloads create the view tree and pass
 * it to bind.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import org.rennerix.marathoner.R;

public final class ViewButtonMenuBinding implements ViewBinding {
  private final MaterialCardView rootView;

  private ViewButtonMenuBinding(MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static ViewButtonMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewButtonMenuBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout parameters; attaching happens in the branch below.
    View root = inflater.inflate(R.layout.view_button_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewButtonMenuBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a MaterialCardView throws ClassCastException.
    return new ViewButtonMenuBinding((MaterialCardView) rootView);
  }
}
