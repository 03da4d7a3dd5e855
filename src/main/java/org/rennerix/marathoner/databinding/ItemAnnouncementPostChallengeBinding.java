/*
 * Binds the ten required views of the challenge announcement post: a challenge card with its
 * image, name, date and tags, plus the avatar, description, posting time, username and reactions
 * list. The three entry points form one chain: inflate(inflater) calls the three-argument inflate
 * with no parent, which inflates the layout, attaches it if asked and passes the root to bind.
 * bind is the only caller of the private constructor, so a returned object never has a null child
 * field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.rennerix.marathoner.R;

public final class ItemAnnouncementPostChallengeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvChallenge;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivChallengeDescription;

  @NonNull
  public final RecyclerView rvReactions;

  @NonNull
  public final TextView tvChallengeDate;

  @NonNull
  public final TextView tvChallengeName;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final TextView tvTimePosted;

  @NonNull
  public final TextView tvUsername;

  /**
   * Only stores the references; every argument has already been found and null-checked by bind.
   */
  private ItemAnnouncementPostChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvChallenge, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivChallengeDescription, @NonNull RecyclerView rvReactions,
      @NonNull TextView tvChallengeDate, @NonNull TextView tvChallengeName,
      @NonNull TextView tvDescription, @NonNull TextView tvTags, @NonNull TextView tvTimePosted,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.cvChallenge = cvChallenge;
    this.ivAvatar = ivAvatar;
    this.ivChallengeDescription = ivChallengeDescription;
    this.rvReactions = rvReactions;
    this.tvChallengeDate = tvChallengeDate;
    this.tvChallengeName = tvChallengeName;
    this.tvDescription = tvDescription;
    this.tvTags = tvTags;
    this.tvTimePosted = tvTimePosted;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnnouncementPostChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container: no layout parameters from a parent and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnnouncementPostChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root itself; when attachToParent
    // is true the root is added to parent afterwards, which fails with NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.item_announcement_post_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnnouncementPostChallengeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Ten lookups share the single id variable; each overwrites it before searching, so after a
    // break it holds exactly the id that failed. For example, a layout lacking tvTags breaks after
    // seven successful lookups, and the error names tvTags even though tvTimePosted and tvUsername
    // were never checked.
    missingId: {
      id = R.id.cvChallenge;
      MaterialCardView cvChallenge = ViewBindings.findChildViewById(rootView, id);
      if (cvChallenge == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivChallengeDescription;
      ImageView ivChallengeDescription = ViewBindings.findChildViewById(rootView, id);
      if (ivChallengeDescription == null) {
        break missingId;
      }

      id = R.id.rvReactions;
      RecyclerView rvReactions = ViewBindings.findChildViewById(rootView, id);
      if (rvReactions == null) {
        break missingId;
      }

      id = R.id.tvChallengeDate;
      TextView tvChallengeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeDate == null) {
        break missingId;
      }

      id = R.id.tvChallengeName;
      TextView tvChallengeName = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeName == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTags;
      TextView tvTags = ViewBindings.findChildViewById(rootView, id);
      if (tvTags == null) {
        break missingId;
      }

      id = R.id.tvTimePosted;
      TextView tvTimePosted = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePosted == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // All ten views were found; the root must also be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new ItemAnnouncementPostChallengeBinding((ConstraintLayout) rootView, cvChallenge,
          ivAvatar, ivChallengeDescription, rvReactions, tvChallengeDate, tvChallengeName,
          tvDescription, tvTags, tvTimePosted, tvUsername);
    }
    // Resolves the failed int id to its resource name so the error shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Despite the exception type, this signals a layout that lacks a required id, not a null
    // argument; String.concat appends the resource name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
