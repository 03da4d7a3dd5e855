/*
 * Binds the social network list item, a MaterialCardView card with an action icon, a logo inside
 * its own card and a name label. Either inflate overload builds the tree and passes it to bind.
 * bind finds action, cardLogo, logo and name by ID in that order and throws on the first one
 * missing. cardParent is not looked up: it is the root itself, so getRoot and cardParent return
 * the same object.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.rennerix.marathoner.R;

public final class ListitemSocialNetworkBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView action;

  @NonNull
  public final MaterialCardView cardLogo;

  /**
   * Same object as rootView, assigned by a cast of the root in bind.
   */
  @NonNull
  public final MaterialCardView cardParent;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView name;

  private ListitemSocialNetworkBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView action, @NonNull MaterialCardView cardLogo,
      @NonNull MaterialCardView cardParent, @NonNull ImageView logo, @NonNull TextView name) {
    this.rootView = rootView;
    this.action = action;
    this.cardLogo = cardLogo;
    this.cardParent = cardParent;
    this.logo = logo;
    this.name = name;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemSocialNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemSocialNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the inflater a source of layout params without attaching; the addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_social_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemSocialNetworkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The checking order decides which ID the exception names when more than one is absent:
      // action, then cardLogo, logo and name.
      id = R.id.action;
      ImageView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.cardLogo;
      MaterialCardView cardLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardLogo == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so the root is cast instead; a root that
      // is not a MaterialCardView throws ClassCastException here, before logo and name are
      // checked.
      MaterialCardView cardParent = (MaterialCardView) rootView;

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ListitemSocialNetworkBinding((MaterialCardView) rootView, action, cardLogo,
          cardParent, logo, name);
    }
    // id holds the last ID tried, which is the missing one, and getResourceName converts it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
