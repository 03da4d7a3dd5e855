/*
 * Binds the fragment_admin_marathon_participants_overview layout into typed final fields. inflate
 * inflates the layout and passes the root to bind, which looks up sixteen required children by id
 * in a fixed order. bind wraps the retry child in its own nested binding, then either builds the
 * object or throws, naming the first id not found. The fields include three RecyclerView lists, a
 * NestedScrollView, a ShimmerFrameLayout and the nested retry binding. getRoot returns the
 * ConstraintLayout root passed to bind.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import org.rennerix.marathoner.R;

public final class FragmentAdminMarathonParticipantsOverviewBinding implements ViewBinding {
  /**
   * Private; the root is reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton add;

  @NonNull
  public final ImageView applicantArrow;

  @NonNull
  public final ConstraintLayout applicants;

  @NonNull
  public final TextView applicantsCount;

  /**
   * applicantsGap and gapFriendsParticipants are held as plain View, so only View methods apply to
   * them without a cast.
   */
  @NonNull
  public final View applicantsGap;

  @NonNull
  public final RecyclerView applicantsPhotos;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final RecyclerView friends;

  @NonNull
  public final View gapFriendsParticipants;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView labelFriends;

  @NonNull
  public final TextView labelParticipantsCount;

  @NonNull
  public final RecyclerView participants;

  /**
   * A nested binding built from the view with id retry; that view's own children are reached
   * through this field's members.
   */
  @NonNull
  public final LayoutRetryPrimaryBinding retry;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * Private, so instances exist only after bind has found every required child.
   */
  private FragmentAdminMarathonParticipantsOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton add, @NonNull ImageView applicantArrow,
      @NonNull ConstraintLayout applicants, @NonNull TextView applicantsCount,
      @NonNull View applicantsGap, @NonNull RecyclerView applicantsPhotos,
      @NonNull ImageButton back, @NonNull NestedScrollView content, @NonNull RecyclerView friends,
      @NonNull View gapFriendsParticipants, @NonNull ConstraintLayout header,
      @NonNull TextView labelFriends, @NonNull TextView labelParticipantsCount,
      @NonNull RecyclerView participants, @NonNull LayoutRetryPrimaryBinding retry,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.add = add;
    this.applicantArrow = applicantArrow;
    this.applicants = applicants;
    this.applicantsCount = applicantsCount;
    this.applicantsGap = applicantsGap;
    this.applicantsPhotos = applicantsPhotos;
    this.back = back;
    this.content = content;
    this.friends = friends;
    this.gapFriendsParticipants = gapFriendsParticipants;
    this.header = header;
    this.labelFriends = labelFriends;
    this.labelParticipantsCount = labelParticipantsCount;
    this.participants = participants;
    this.retry = retry;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root is inflated without container layout params and attached
   * nowhere.
   */
  @NonNull
  public static FragmentAdminMarathonParticipantsOverviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdminMarathonParticipantsOverviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; parent only supplies layout params to the inflated root.
    View root = inflater.inflate(R.layout.fragment_admin_marathon_participants_overview, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws, the root is already inside parent.
    return bind(root);
  }

  /**
   * The lookup order decides the reported id: if add and shimmer are both missing, the message
   * names add.
   */
  @NonNull
  public static FragmentAdminMarathonParticipantsOverviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add;
      // findChildViewById searches below rootView and does not match rootView itself.
      ImageButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.applicantArrow;
      ImageView applicantArrow = ViewBindings.findChildViewById(rootView, id);
      if (applicantArrow == null) {
        break missingId;
      }

      id = R.id.applicants;
      ConstraintLayout applicants = ViewBindings.findChildViewById(rootView, id);
      if (applicants == null) {
        break missingId;
      }

      id = R.id.applicantsCount;
      TextView applicantsCount = ViewBindings.findChildViewById(rootView, id);
      if (applicantsCount == null) {
        break missingId;
      }

      id = R.id.applicantsGap;
      View applicantsGap = ViewBindings.findChildViewById(rootView, id);
      if (applicantsGap == null) {
        break missingId;
      }

      id = R.id.applicantsPhotos;
      RecyclerView applicantsPhotos = ViewBindings.findChildViewById(rootView, id);
      if (applicantsPhotos == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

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

      id = R.id.gapFriendsParticipants;
      View gapFriendsParticipants = ViewBindings.findChildViewById(rootView, id);
      if (gapFriendsParticipants == null) {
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

      id = R.id.participants;
      RecyclerView participants = ViewBindings.findChildViewById(rootView, id);
      if (participants == null) {
        break missingId;
      }

      id = R.id.retry;
      // Taken as a plain View because it is only passed to LayoutRetryPrimaryBinding.bind.
      View retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here, before shimmer is looked up.
      LayoutRetryPrimaryBinding binding_retry = LayoutRetryPrimaryBinding.bind(retry);

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups passed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentAdminMarathonParticipantsOverviewBinding((ConstraintLayout) rootView, add,
          applicantArrow, applicants, applicantsCount, applicantsGap, applicantsPhotos, back,
          content, friends, gapFriendsParticipants, header, labelFriends, labelParticipantsCount,
          participants, binding_retry, shimmer);
    }
    // A missing shimmer, for example, produces "Missing required view with ID:
    // org.rennerix.marathoner:id/shimmer".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return promise; id holds the id of the lookup that returned
    // null, since each step assigns id before searching.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
