/*
 * Binds the participant solution layout, which holds a card with a description, a photo card, a
 * video card with a play button, an attachment card with a remove button, and the sender's avatar.
 * Inflation goes through R.layout.fragment_participant_solution and always ends in bind, which
 * resolves the required children one by one. Unlike its sibling fields, layoutSolution is not
 * looked up at all: it is the root view itself, so the layout must use that ID on its root
 * element. A missing child causes a NullPointerException naming the first absent ID instead of a
 * partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.rennerix.marathoner.R;

public final class FragmentParticipantSolutionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView attachmentCardView;

  @NonNull
  public final TextView attachmentName;

  @NonNull
  public final MaterialCardView cardContent;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ConstraintLayout layoutSolution;

  @NonNull
  public final MaterialCardView photoCardView;

  @NonNull
  public final ImageView photoImageView;

  @NonNull
  public final ImageButton playVideoButton;

  @NonNull
  public final ImageButton removeDocButton;

  @NonNull
  public final ImageView senderAvatarImageView;

  @NonNull
  public final MaterialCardView videoCardView;

  @NonNull
  public final ConstraintLayout videoContainer;

  @NonNull
  public final ImageView videoImageView;

  /**
   * Stores fourteen views plus the root. Because layoutSolution is taken from the root in bind,
   * rootView and layoutSolution always refer to the same object.
   */
  private FragmentParticipantSolutionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView attachmentCardView, @NonNull TextView attachmentName,
      @NonNull MaterialCardView cardContent, @NonNull TextView descriptionTextView,
      @NonNull View dividerView, @NonNull ConstraintLayout layoutSolution,
      @NonNull MaterialCardView photoCardView, @NonNull ImageView photoImageView,
      @NonNull ImageButton playVideoButton, @NonNull ImageButton removeDocButton,
      @NonNull ImageView senderAvatarImageView, @NonNull MaterialCardView videoCardView,
      @NonNull ConstraintLayout videoContainer, @NonNull ImageView videoImageView) {
    this.rootView = rootView;
    this.attachmentCardView = attachmentCardView;
    this.attachmentName = attachmentName;
    this.cardContent = cardContent;
    this.descriptionTextView = descriptionTextView;
    this.dividerView = dividerView;
    this.layoutSolution = layoutSolution;
    this.photoCardView = photoCardView;
    this.photoImageView = photoImageView;
    this.playVideoButton = playVideoButton;
    this.removeDocButton = removeDocButton;
    this.senderAvatarImageView = senderAvatarImageView;
    this.videoCardView = videoCardView;
    this.videoContainer = videoContainer;
    this.videoImageView = videoImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root, which is the same ConstraintLayout that is also exposed publicly as
    // layoutSolution.
    return rootView;
  }

  @NonNull
  public static FragmentParticipantSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the root in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParticipantSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root and not the parent. The
    // optional addView below does the attaching, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.fragment_participant_solution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParticipantSolutionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block keeps the ID of the current lookup in id. A null result breaks out with
    // that value, and the code after the block reports it.
    missingId: {
      // Resource IDs written in snake_case map to camelCase field names, so
      // R.id.attachment_card_view becomes attachmentCardView. The lookup still uses the resource
      // name as written.
      id = R.id.attachment_card_view;
      MaterialCardView attachmentCardView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentCardView == null) {
        break missingId;
      }

      id = R.id.attachmentName;
      TextView attachmentName = ViewBindings.findChildViewById(rootView, id);
      if (attachmentName == null) {
        break missingId;
      }

      id = R.id.cardContent;
      MaterialCardView cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // No search and no null check: the root itself serves as the layout container. This cast
      // would throw ClassCastException first if the root were not a ConstraintLayout.
      ConstraintLayout layoutSolution = (ConstraintLayout) rootView;

      id = R.id.photo_card_view;
      MaterialCardView photoCardView = ViewBindings.findChildViewById(rootView, id);
      if (photoCardView == null) {
        break missingId;
      }

      id = R.id.photo_image_view;
      ImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoImageView == null) {
        break missingId;
      }

      // The play button sits among the video views, but it is looked up from the root like every
      // other child. Any descendant with the ID matches, however deep it is nested.
      id = R.id.play_video_button;
      ImageButton playVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (playVideoButton == null) {
        break missingId;
      }

      id = R.id.remove_doc_button;
      ImageButton removeDocButton = ViewBindings.findChildViewById(rootView, id);
      if (removeDocButton == null) {
        break missingId;
      }

      id = R.id.sender_avatar_image_view;
      ImageView senderAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (senderAvatarImageView == null) {
        break missingId;
      }

      id = R.id.video_card_view;
      MaterialCardView videoCardView = ViewBindings.findChildViewById(rootView, id);
      if (videoCardView == null) {
        break missingId;
      }

      // videoContainer is a ConstraintLayout nested inside the root, distinct from layoutSolution,
      // which is the root itself.
      id = R.id.video_container;
      ConstraintLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.video_image_view;
      ImageView videoImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoImageView == null) {
        break missingId;
      }

      // Passes the root twice: once cast as rootView and once as the layoutSolution reference
      // taken earlier.
      return new FragmentParticipantSolutionBinding((ConstraintLayout) rootView,
          attachmentCardView, attachmentName, cardContent, descriptionTextView, dividerView,
          layoutSolution, photoCardView, photoImageView, playVideoButton, removeDocButton,
          senderAvatarImageView, videoCardView, videoContainer, videoImageView);
    }
    // Only reached after a break, when id names the view that was not found. For example, a layout
    // lacking video_image_view reports that resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
