/*
 * Binds the listitem_user_friend_placeholder layout, a ConstraintLayout whose single child of
 * interest is a card with the photo ID. inflate builds the layout and passes its root to bind,
 * which finds that one card or throws a NullPointerException naming its ID.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.rennerix.marathoner.R;

public final class ListitemUserFriendPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a card, not an image view, because the child with this ID in this layout is a
   * MaterialCardView.
   */
  @NonNull
  public final MaterialCardView photo;

  private ListitemUserFriendPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView photo) {
    this.rootView = rootView;
    this.photo = photo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemUserFriendPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemUserFriendPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attachment happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_user_friend_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemUserFriendPlaceholderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.photo;
      // The lookup is generic, so the result is cast to MaterialCardView on assignment; a view of
      // another type under this ID would throw ClassCastException rather than break out.
      MaterialCardView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      return new ListitemUserFriendPlaceholderBinding((ConstraintLayout) rootView, photo);
    }
    // Only the photo lookup can break out, so the message always reports R.id.photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
