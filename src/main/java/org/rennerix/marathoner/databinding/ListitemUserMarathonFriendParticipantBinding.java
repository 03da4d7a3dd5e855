/*
 * Binds the listitem_user_marathon_friend_participant layout, a ConstraintLayout row with a name
 * label and a photo wrapped in a card. inflate builds the row and hands its root to bind, which
 * looks up the card, the name and the photo by ID in that order. The first view not found ends
 * binding with a NullPointerException naming its resource ID.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.rennerix.marathoner.R;

public final class ListitemUserMarathonFriendParticipantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The card around the photo; it is a separate object from the photo field, which holds the image
   * inside it.
   */
  @NonNull
  public final MaterialCardView cardPhoto;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView photo;

  private ListitemUserMarathonFriendParticipantBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardPhoto, @NonNull TextView name, @NonNull ImageView photo) {
    this.rootView = rootView;
    this.cardPhoto = cardPhoto;
    this.name = name;
    this.photo = photo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemUserMarathonFriendParticipantBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemUserMarathonFriendParticipantBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; it is attached
    // separately, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.listitem_user_marathon_friend_participant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemUserMarathonFriendParticipantBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // cardPhoto is checked first, so a layout missing both cardPhoto and photo reports cardPhoto.
    missingId: {
      id = R.id.cardPhoto;
      MaterialCardView cardPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cardPhoto == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // All three children were found, so the constructor receives only non-null views; the root
      // cast still throws ClassCastException if the root is not a ConstraintLayout.
      return new ListitemUserMarathonFriendParticipantBinding((ConstraintLayout) rootView, cardPhoto,
          name, photo);
    }
    // id is the ID of the lookup that returned null, for example R.id.name when cardPhoto was
    // found but name was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
