/*
 * Wraps one inflated invitation item, a card-rooted view tree, and keeps typed references to its
 * thirteen looked-up children plus the root so callers can fill them without searching again.
 * Either inflate overload reads the item layout and passes the root to bind. bind can also be
 * called directly on a view that already holds this layout. bind finds each child by id and only
 * then calls the private constructor, which stores the views in final fields. Any absent child
 * makes bind throw before an instance exists, so a returned binding never holds a null lookup
 * result.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.rennerix.marathoner.R;

public final class ListitemMarathonInvitationBinding implements ViewBinding {
  /**
   * The root card, exposed through getRoot. bind stores this same object in container.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Not looked up by id: bind casts the root itself into this field, because the child search
   * below never returns the root view.
   */
  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView creatorAvatar;

  @NonNull
  public final TextView creatorName;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutParticipantsCount;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageButton options;

  @NonNull
  public final RecyclerView participants;

  @NonNull
  public final TextView participantsCount;

  @NonNull
  public final MaterialCardView participate;

  @NonNull
  public final MaterialCardView reject;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ListitemMarathonInvitationBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView container, @NonNull ImageView cover,
      @NonNull ImageView creatorAvatar, @NonNull TextView creatorName, @NonNull TextView date,
      @NonNull TextView description, @NonNull ConstraintLayout layoutHeader,
      @NonNull LinearLayout layoutParticipantsCount, @NonNull TextView name,
      @NonNull ImageButton options, @NonNull RecyclerView participants,
      @NonNull TextView participantsCount, @NonNull MaterialCardView participate,
      @NonNull MaterialCardView reject) {
    this.rootView = rootView;
    this.container = container;
    this.cover = cover;
    this.creatorAvatar = creatorAvatar;
    this.creatorName = creatorName;
    this.date = date;
    this.description = description;
    this.layoutHeader = layoutHeader;
    this.layoutParticipantsCount = layoutParticipantsCount;
    this.name = name;
    this.options = options;
    this.participants = participants;
    this.participantsCount = participantsCount;
    this.participate = participate;
    this.reject = reject;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemMarathonInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemMarathonInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the item root and not the parent, which is what bind
    // needs. Attaching, if asked for, is done by hand just below.
    View root = inflater.inflate(R.layout.listitem_marathon_invitation, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so an item missing a child is already inside the parent when
    // bind throws.
    return bind(root);
  }

  @NonNull
  public static ListitemMarathonInvitationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // A failed lookup breaks out of this block and skips the return, landing on the throw below.
    // The return runs only when all thirteen lookups find a view.
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // instead of the missing-view message.
      MaterialCardView container = (MaterialCardView) rootView;

      id = R.id.cover;
      // findChildViewById searches the views under the root, not the root itself, and returns null
      // when none carries the id.
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        // Lookups stop at the first miss in this fixed order, so with cover and date both absent
        // only cover is reported.
        break missingId;
      }

      id = R.id.creatorAvatar;
      ImageView creatorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (creatorAvatar == null) {
        break missingId;
      }

      id = R.id.creatorName;
      TextView creatorName = ViewBindings.findChildViewById(rootView, id);
      if (creatorName == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutParticipantsCount;
      LinearLayout layoutParticipantsCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutParticipantsCount == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.options;
      ImageButton options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.participants;
      // Only located here; nothing in this class gives this nested list an adapter or layout
      // manager.
      RecyclerView participants = ViewBindings.findChildViewById(rootView, id);
      if (participants == null) {
        break missingId;
      }

      id = R.id.participantsCount;
      TextView participantsCount = ViewBindings.findChildViewById(rootView, id);
      if (participantsCount == null) {
        break missingId;
      }

      id = R.id.participate;
      MaterialCardView participate = ViewBindings.findChildViewById(rootView, id);
      if (participate == null) {
        break missingId;
      }

      id = R.id.reject;
      MaterialCardView reject = ViewBindings.findChildViewById(rootView, id);
      if (reject == null) {
        break missingId;
      }

      // Casts the root again; it is the same object already cast into container, so rootView and
      // container end up equal.
      return new ListitemMarathonInvitationBinding((MaterialCardView) rootView, container, cover,
          creatorAvatar, creatorName, date, description, layoutHeader, layoutParticipantsCount,
          name, options, participants, participantsCount, participate, reject);
    }
    // getResourceName turns the id into a package:type/entry string. Example: if cover and
    // creatorAvatar are found but creatorName is not, id is still R.id.creatorName here.
    String missingId = rootView.getResources().getResourceName(id);
    // Removing or renaming any of these ids in the layout surfaces here at run time, not at build
    // time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
