/*
 * Binds the listitem_marathon_day_special_post layout in the same shape as the simple post
 * binding. A MaterialCardView root wraps one child with id container, and that child is bound with
 * ListitemMarathonDayPostContentBinding.bind. Callers reach every post view through the nested
 * container field.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.rennerix.marathoner.R;

public final class ListitemMarathonDaySpecialPostBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ListitemMarathonDayPostContentBinding container;

  private ListitemMarathonDaySpecialPostBinding(@NonNull MaterialCardView rootView,
      @NonNull ListitemMarathonDayPostContentBinding container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemMarathonDaySpecialPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemMarathonDaySpecialPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so inflate returns the card itself. It is added to parent by
    // hand only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_marathon_day_special_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemMarathonDaySpecialPostBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Only container is checked at this level. Failures inside it come from the nested bind,
      // whose exception names the missing inner view instead.
      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      ListitemMarathonDayPostContentBinding containerBinding = ListitemMarathonDayPostContentBinding.bind(container);

      // Casting to MaterialCardView requires the special post layout's root to be a card; any
      // other root type throws ClassCastException.
      return new ListitemMarathonDaySpecialPostBinding((MaterialCardView) rootView, containerBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
