/*
 * Binds the process-message list row, whose LinearLayout root holds three dot views. inflate
 * always inflates detached and then defers to bind. bind casts the root and requires each dot by
 * ID in order before it constructs the binding, so every field is non-null once a binding exists.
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

import org.rennerix.marathoner.R;

public final class ListitemKbProcessMessageBinding implements ViewBinding {
  /**
   * This field and container end up as the same LinearLayout, because bind passes the cast root
   * for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View firstDotView;

  @NonNull
  public final View secondDotView;

  @NonNull
  public final View thirdDotView;

  private ListitemKbProcessMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull View firstDotView, @NonNull View secondDotView,
      @NonNull View thirdDotView) {
    this.rootView = rootView;
    this.container = container;
    this.firstDotView = firstDotView;
    this.secondDotView = secondDotView;
    this.thirdDotView = thirdDotView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemKbProcessMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemKbProcessMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a true attachToParent adds the row itself and therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_kb_process_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemKbProcessMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast is the first step, before any lookup, so a root that is not a LinearLayout
      // throws ClassCastException even when the dot views are also missing.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.first_dot_view;
      // The dots are typed as plain View, so a view of any class with the matching ID satisfies
      // the lookup.
      View firstDotView = ViewBindings.findChildViewById(rootView, id);
      if (firstDotView == null) {
        break missingId;
      }

      id = R.id.second_dot_view;
      View secondDotView = ViewBindings.findChildViewById(rootView, id);
      if (secondDotView == null) {
        break missingId;
      }

      id = R.id.third_dot_view;
      View thirdDotView = ViewBindings.findChildViewById(rootView, id);
      if (thirdDotView == null) {
        break missingId;
      }

      return new ListitemKbProcessMessageBinding((LinearLayout) rootView, container, firstDotView,
          secondDotView, thirdDotView);
    }
    // The ID is left set to the failed lookup and resolved to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
