/*
 * Wraps the marathon day layout, whose root is a MaterialCardView containing one
 * MarathonDaysListCardView. Both inflate overloads inflate the resource and pass the root to bind.
 * bind looks up that one child and builds the binding, or throws a NullPointerException naming its
 * id if it is missing.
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
import org.rennerix.marathoner.features.marathon.presentation.view.MarathonDaysListCardView;

public final class LayoutMarathonDayBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MarathonDaysListCardView marathonDayItem;

  /**
   * Reachable only from bind, so marathonDayItem is never null.
   */
  private LayoutMarathonDayBinding(@NonNull MaterialCardView rootView,
      @NonNull MarathonDaysListCardView marathonDayItem) {
    this.rootView = rootView;
    this.marathonDayItem = marathonDayItem;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarathonDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated card has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarathonDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the card itself is returned instead of parent; it is attached by
    // hand next, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_marathon_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMarathonDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, id on leaving this block is always R.id.marathonDayItem.
    missingId: {
      id = R.id.marathonDayItem;
      MarathonDaysListCardView marathonDayItem = ViewBindings.findChildViewById(rootView, id);
      if (marathonDayItem == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView, not LinearLayout, and the cast throws
      // ClassCastException if the layout's root is another type.
      return new LayoutMarathonDayBinding((MaterialCardView) rootView, marathonDayItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
