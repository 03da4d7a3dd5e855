/*
 * Binds the listitem_marathon_day_simple_post layout, a MaterialCardView whose only tracked child
 * is the view with id container. bind finds that view and passes it to
 * ListitemMarathonDayPostContentBinding.bind. The post fields are then reached through the nested
 * container binding rather than being fields of this class.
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

public final class ListitemMarathonDaySimplePostBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ListitemMarathonDayPostContentBinding container;

  private ListitemMarathonDaySimplePostBinding(@NonNull MaterialCardView rootView,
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
  public static ListitemMarathonDaySimplePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemMarathonDaySimplePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_marathon_day_simple_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemMarathonDaySimplePostBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The container view is looked up under the card. The nested bind then casts it to
      // ConstraintLayout and checks its fourteen children. If one of those is missing, that bind
      // throws and its message names the missing child, not container.
      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      ListitemMarathonDayPostContentBinding containerBinding = ListitemMarathonDayPostContentBinding.bind(container);

      // The card root must be a MaterialCardView, otherwise this cast throws ClassCastException.
      return new ListitemMarathonDaySimplePostBinding((MaterialCardView) rootView, containerBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
