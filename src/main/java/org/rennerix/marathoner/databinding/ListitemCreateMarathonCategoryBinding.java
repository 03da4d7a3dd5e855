/*
 * Binds listitem_create_marathon_category, a card holding one name text. bind takes the card root
 * itself as cardParent and looks up only the name view, throwing with that id's name when it is
 * absent.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.rennerix.marathoner.R;

public final class ListitemCreateMarathonCategoryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as rootView, obtained by casting the root rather than by an id lookup.
   */
  @NonNull
  public final MaterialCardView cardParent;

  @NonNull
  public final TextView name;

  private ListitemCreateMarathonCategoryBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardParent, @NonNull TextView name) {
    this.rootView = rootView;
    this.cardParent = cardParent;
    this.name = name;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemCreateMarathonCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemCreateMarathonCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent only decides layout params, and attaching below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.listitem_create_marathon_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemCreateMarathonCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No id is assigned before this cast, and a non-card root throws ClassCastException instead
      // of the missing-view error.
      MaterialCardView cardParent = (MaterialCardView) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ListitemCreateMarathonCategoryBinding((MaterialCardView) rootView, cardParent,
          name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
