/*
 * Binds the placeholder list item: a card root with one required image child. inflate reads the
 * layout and passes the root to bind, which casts it to a card, looks up the image and builds the
 * instance. The root card doubles as container, so both fields name one object.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.rennerix.marathoner.R;

public final class ListitemMarathonPlaceholderBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView; never looked up by id.
   */
  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final ImageView cover;

  private ListitemMarathonPlaceholderBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView container, @NonNull ImageView cover) {
    this.rootView = rootView;
    this.container = container;
    this.cover = cover;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemMarathonPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemMarathonPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the item root even when a parent is supplied.
    View root = inflater.inflate(R.layout.listitem_marathon_placeholder, parent, false);
    // A true attachToParent with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemMarathonPlaceholderBinding bind(@NonNull View rootView) {
    // Cast before the lookup, so a root that is not a card fails with ClassCastException before
    // the image is checked.
    MaterialCardView container = (MaterialCardView) rootView;
    // Searches only below the root and returns null if no view carries the id.
    ImageView cover = ViewBindings.findChildViewById(rootView, R.id.cover);
    if (cover == null) {
      String missingId = rootView.getResources().getResourceName(R.id.cover);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is passed twice: once as rootView for getRoot and once as container.
    return new ListitemMarathonPlaceholderBinding(container, container, cover);
  }
}
