/*
 * Binds the participants overview screen: header buttons, two recycler views for friends and
 * participants, count and label texts, an invite container, a scroll view, a shimmer placeholder
 * and two included sub-layouts. Inflation goes through R.layout.fragment_participants_overview and
 * always ends in bind. bind finds each child by ID in a fixed order. The cardUser and retry
 * includes are found as plain views and then wrapped through their own binding classes' bind
 * methods, so callers reach their inner views as nested bindings. Any missing top-level child
 * stops the run and throws with that child's resource name.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import org.rennerix.marathoner.R;

public final class FragmentParticipantsOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton add;

  @NonNull
  public final ImageButton back;

  /**
   * Holds a binding object rather than a view: the included participant card is reached through
   * its own binding's fields.
   */
  @NonNull
  public final ListitemMarathonParticipantBinding cardUser;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final RecyclerView friends;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView labelFriends;

  @NonNull
  public final TextView labelParticipantsCount;

  @NonNull
  public final LinearLayout layoutInviteFriends;

  @NonNull
  public final RecyclerView participants;

  /**
   * Holds the binding of the included retry layout, created from the view with ID retry.
   */
  @NonNull
  public final LayoutRetryPrimaryBinding retry;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * Receives the two nested bindings already built, so constructing this object does no further
   * lookups.
   */
  private FragmentParticipantsOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton add, @NonNull ImageButton back,
      @NonNull ListitemMarathonParticipantBinding cardUser, @NonNull NestedScrollView content,
      @NonNull RecyclerView friends, @NonNull ConstraintLayout header,
      @NonNull TextView labelFriends, @NonNull TextView labelParticipantsCount,
      @NonNull LinearLayout layoutInviteFriends, @NonNull RecyclerView participants,
      @NonNull LayoutRetryPrimaryBinding retry, @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.add = add;
    this.back = back;
    this.cardUser = cardUser;
    this.content = content;
    this.friends = friends;
    this.header = header;
    this.labelFriends = labelFriends;
    this.labelParticipantsCount = labelParticipantsCount;
    this.layoutInviteFriends = layoutInviteFriends;
    this.participants = participants;
    this.retry = retry;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParticipantsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller attaches the root later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParticipantsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so the inflater returns the layout root. Attaching, when requested,
    // is done by addView below.
    View root = inflater.inflate(R.layout.fragment_participants_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParticipantsOverviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the most recent lookup. Breaking out on a null leaves it pointing
    // at the missing view for the message after the block.
    missingId: {
      id = R.id.add;
      ImageButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cardUser;
      // Found as a generic View because only its binding class knows its inner structure. It is
      // checked for null before being bound.
      View cardUser = ViewBindings.findChildViewById(rootView, id);
      if (cardUser == null) {
        break missingId;
      }
      // The nested bind call runs before the remaining lookups here, so any exception it raises
      // comes before later children are checked.
      ListitemMarathonParticipantBinding binding_cardUser = ListitemMarathonParticipantBinding.bind(cardUser);

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.friends;
      RecyclerView friends = ViewBindings.findChildViewById(rootView, id);
      if (friends == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.labelFriends;
      TextView labelFriends = ViewBindings.findChildViewById(rootView, id);
      if (labelFriends == null) {
        break missingId;
      }

      id = R.id.labelParticipantsCount;
      TextView labelParticipantsCount = ViewBindings.findChildViewById(rootView, id);
      if (labelParticipantsCount == null) {
        break missingId;
      }

      id = R.id.layoutInviteFriends;
      LinearLayout layoutInviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (layoutInviteFriends == null) {
        break missingId;
      }

      id = R.id.participants;
      RecyclerView participants = ViewBindings.findChildViewById(rootView, id);
      if (participants == null) {
        break missingId;
      }

      id = R.id.retry;
      // Same pattern as cardUser: find the include root, check it for null, then wrap it in its
      // binding.
      View retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }
      LayoutRetryPrimaryBinding binding_retry = LayoutRetryPrimaryBinding.bind(retry);

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // Hands over the two nested bindings in place of their raw views, along with the root cast
      // to ConstraintLayout.
      return new FragmentParticipantsOverviewBinding((ConstraintLayout) rootView, add, back,
          binding_cardUser, content, friends, header, labelFriends, labelParticipantsCount,
          layoutInviteFriends, participants, binding_retry, shimmer);
    }
    // Converts the ID left by the failing lookup into its resource name, for example the name of
    // R.id.shimmer when the placeholder is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
