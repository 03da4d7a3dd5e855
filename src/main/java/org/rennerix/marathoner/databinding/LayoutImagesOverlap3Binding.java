/*
 * Wraps the overlapping-images layout, which exposes no child views, only its LinearLayout root.
 * Both inflate overloads inflate the resource and pass the root to bind. bind checks for null and
 * casts, so the only ways to fail are a null view or a root of another type.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.rennerix.marathoner.R;

public final class LayoutImagesOverlap3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutImagesOverlap3Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImagesOverlap3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImagesOverlap3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout root rather than parent; attaching
    // then happens by hand, and parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_images_overlap_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImagesOverlap3Binding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this check makes a null argument fail
    // right away with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if rootView is not a LinearLayout.
    return new LayoutImagesOverlap3Binding((LinearLayout) rootView);
  }
}
