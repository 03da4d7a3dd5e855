/*
 * Binds the profile screen layout, a ConstraintLayout whose twenty-three required children include
 * text views, cards, buttons, a RecyclerView, a shimmer container and one included layout. Views
 * are resolved once in bind, in the order the fields are declared, which is alphabetical by name.
 * The binding keeps final references to them. Any missing id stops the lookups and throws with
 * that id's resource name, so a partial binding is never returned. The two inflate overloads only
 * create the tree and optionally attach it before delegating to bind.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import org.rennerix.marathoner.R;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, whose return type narrows the ViewBinding contract
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bio;

  @NonNull
  public final MaterialCardView cardFriendsRequests;

  @NonNull
  public final MaterialCardView cardInvitationsCount;

  @NonNull
  public final MaterialCardView cardPhoto;

  @NonNull
  public final MaterialButton crateMarathon;

  @NonNull
  public final TextView email;

  @NonNull
  public final ConstraintLayout enterRegistrationCodeLayout;

  @NonNull
  public final ImageView forward;

  @NonNull
  public final ImageView forwardFriends;

  /**
   * Typed as ConstraintLayout, so it is a container view. friendsNumber and friendsRequests are
   * separate TextView fields, not children reached through it.
   */
  @NonNull
  public final ConstraintLayout friends;

  @NonNull
  public final TextView friendsNumber;

  /**
   * A nested binding wrapping the included layout found under id friendsOverlap, so its inner
   * views are reached through this object rather than as fields here.
   */
  @NonNull
  public final LayoutImagesOverlap5Binding friendsOverlap;

  @NonNull
  public final TextView friendsRequests;

  @NonNull
  public final ImageButton ibDebug;

  @NonNull
  public final ImageButton ibSettings;

  @NonNull
  public final TextView invitationsCount;

  @NonNull
  public final TextView labelMarathonHint;

  @NonNull
  public final TextView labelOrganizedMarathons;

  @NonNull
  public final ConstraintLayout marathonsInvitations;

  @NonNull
  public final TextView name;

  /**
   * A RecyclerView on which this class sets no adapter or layout manager; bind only finds it.
   */
  @NonNull
  public final RecyclerView organizedMarathon;

  @NonNull
  public final ImageView photo;

  /**
   * Found like any other child; nothing in this class starts or stops its animation.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * Takes all twenty-three views plus the root, in declaration order. The argument order must
   * match the call at the end of bind. Several neighbouring parameters share a type, such as the
   * three MaterialCardView cards, forward and forwardFriends, or ibDebug and ibSettings, so a swap
   * there would still compile and silently cross the references.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bio,
      @NonNull MaterialCardView cardFriendsRequests,
      @NonNull MaterialCardView cardInvitationsCount, @NonNull MaterialCardView cardPhoto,
      @NonNull MaterialButton crateMarathon, @NonNull TextView email,
      @NonNull ConstraintLayout enterRegistrationCodeLayout, @NonNull ImageView forward,
      @NonNull ImageView forwardFriends, @NonNull ConstraintLayout friends,
      @NonNull TextView friendsNumber, @NonNull LayoutImagesOverlap5Binding friendsOverlap,
      @NonNull TextView friendsRequests, @NonNull ImageButton ibDebug,
      @NonNull ImageButton ibSettings, @NonNull TextView invitationsCount,
      @NonNull TextView labelMarathonHint, @NonNull TextView labelOrganizedMarathons,
      @NonNull ConstraintLayout marathonsInvitations, @NonNull TextView name,
      @NonNull RecyclerView organizedMarathon, @NonNull ImageView photo,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.bio = bio;
    this.cardFriendsRequests = cardFriendsRequests;
    this.cardInvitationsCount = cardInvitationsCount;
    this.cardPhoto = cardPhoto;
    this.crateMarathon = crateMarathon;
    this.email = email;
    this.enterRegistrationCodeLayout = enterRegistrationCodeLayout;
    this.forward = forward;
    this.forwardFriends = forwardFriends;
    this.friends = friends;
    this.friendsNumber = friendsNumber;
    this.friendsOverlap = friendsOverlap;
    this.friendsRequests = friendsRequests;
    this.ibDebug = ibDebug;
    this.ibSettings = ibSettings;
    this.invitationsCount = invitationsCount;
    this.labelMarathonHint = labelMarathonHint;
    this.labelOrganizedMarathons = labelOrganizedMarathons;
    this.marathonsInvitations = marathonsInvitations;
    this.name = name;
    this.organizedMarathon = organizedMarathon;
    this.photo = photo;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, leaving the root detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching is done separately
    // below, so bind receives the inflated root rather than the parent that an attaching inflate
    // would return.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the one-argument overload
      // never reaches this with null because it passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The first lookup. If bio itself is absent, id is still R.id.bio when the block exits and
      // that is the name reported, with none of the remaining twenty-two lookups attempted.
      id = R.id.bio;
      // findChildViewById is generic over the variable's type, so a view under this id that is not
      // a TextView fails at this assignment with a ClassCastException rather than through the
      // missing-view path.
      TextView bio = ViewBindings.findChildViewById(rootView, id);
      if (bio == null) {
        break missingId;
      }

      id = R.id.cardFriendsRequests;
      MaterialCardView cardFriendsRequests = ViewBindings.findChildViewById(rootView, id);
      if (cardFriendsRequests == null) {
        break missingId;
      }

      id = R.id.cardInvitationsCount;
      MaterialCardView cardInvitationsCount = ViewBindings.findChildViewById(rootView, id);
      if (cardInvitationsCount == null) {
        break missingId;
      }

      id = R.id.cardPhoto;
      MaterialCardView cardPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cardPhoto == null) {
        break missingId;
      }

      id = R.id.crateMarathon;
      MaterialButton crateMarathon = ViewBindings.findChildViewById(rootView, id);
      if (crateMarathon == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.enterRegistrationCodeLayout;
      // Same pattern with a ConstraintLayout target; a view of another type under this id would
      // fail here, not at the null check.
      ConstraintLayout enterRegistrationCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterRegistrationCodeLayout == null) {
        break missingId;
      }

      id = R.id.forward;
      ImageView forward = ViewBindings.findChildViewById(rootView, id);
      if (forward == null) {
        break missingId;
      }

      id = R.id.forwardFriends;
      ImageView forwardFriends = ViewBindings.findChildViewById(rootView, id);
      if (forwardFriends == null) {
        break missingId;
      }

      id = R.id.friends;
      ConstraintLayout friends = ViewBindings.findChildViewById(rootView, id);
      if (friends == null) {
        break missingId;
      }

      id = R.id.friendsNumber;
      TextView friendsNumber = ViewBindings.findChildViewById(rootView, id);
      if (friendsNumber == null) {
        break missingId;
      }

      id = R.id.friendsOverlap;
      // Looked up as a plain View because it is only handed to LayoutImagesOverlap5Binding.bind.
      // Checks on that included layout's own children happen in that class.
      View friendsOverlap = ViewBindings.findChildViewById(rootView, id);
      if (friendsOverlap == null) {
        break missingId;
      }
      // Built only after the null check, so the nested binding never receives a missing view.
      LayoutImagesOverlap5Binding binding_friendsOverlap = LayoutImagesOverlap5Binding.bind(friendsOverlap);

      id = R.id.friendsRequests;
      TextView friendsRequests = ViewBindings.findChildViewById(rootView, id);
      if (friendsRequests == null) {
        break missingId;
      }

      id = R.id.ibDebug;
      ImageButton ibDebug = ViewBindings.findChildViewById(rootView, id);
      if (ibDebug == null) {
        break missingId;
      }

      id = R.id.ibSettings;
      ImageButton ibSettings = ViewBindings.findChildViewById(rootView, id);
      if (ibSettings == null) {
        break missingId;
      }

      id = R.id.invitationsCount;
      TextView invitationsCount = ViewBindings.findChildViewById(rootView, id);
      if (invitationsCount == null) {
        break missingId;
      }

      id = R.id.labelMarathonHint;
      TextView labelMarathonHint = ViewBindings.findChildViewById(rootView, id);
      if (labelMarathonHint == null) {
        break missingId;
      }

      id = R.id.labelOrganizedMarathons;
      TextView labelOrganizedMarathons = ViewBindings.findChildViewById(rootView, id);
      if (labelOrganizedMarathons == null) {
        break missingId;
      }

      id = R.id.marathonsInvitations;
      ConstraintLayout marathonsInvitations = ViewBindings.findChildViewById(rootView, id);
      if (marathonsInvitations == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.organizedMarathon;
      RecyclerView organizedMarathon = ViewBindings.findChildViewById(rootView, id);
      if (organizedMarathon == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root. The argument list must keep declaration order,
      // since same-typed neighbours would compile if swapped.
      return new FragmentProfileBinding((ConstraintLayout) rootView, bio, cardFriendsRequests,
          cardInvitationsCount, cardPhoto, crateMarathon, email, enterRegistrationCodeLayout,
          forward, forwardFriends, friends, friendsNumber, binding_friendsOverlap, friendsRequests,
          ibDebug, ibSettings, invitationsCount, labelMarathonHint, labelOrganizedMarathons,
          marathonsInvitations, name, organizedMarathon, photo, shimmer);
    }
    // getResourceName turns the numeric id left by the break into its readable resource name. The
    // NullPointerException signals a layout that lacks one of the required views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
