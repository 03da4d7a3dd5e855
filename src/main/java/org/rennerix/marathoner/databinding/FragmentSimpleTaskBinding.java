/*
 * Binds the simple task layout: a ConstraintLayout root with text views, photo and video cards,
 * buttons, a scroll container and one nested layout bound through
 * FragmentParticipantSolutionBinding. Both inflate overloads end in bind, which looks up all
 * nineteen children in a fixed order, binds the nested one as soon as it is found, and creates the
 * object only when every step has succeeded. A missing child stops bind with a
 * NullPointerException naming its resource ID; an exception from the nested bind propagates out at
 * that point, before the later children are looked up.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import org.rennerix.marathoner.R;

public final class FragmentSimpleTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aiCheckTextView;

  @NonNull
  public final MaterialCardView attachmentCardView;

  @NonNull
  public final TextView attachmentNameTextView;

  /**
   * Typed as plain View, so a view of any class with this ID satisfies the lookup and callers get
   * only View methods.
   */
  @NonNull
  public final View autoScrollSpacerView;

  @NonNull
  public final TextView completedUsersTextView;

  @NonNull
  public final NestedScrollView contentDataContainer;

  @NonNull
  public final MaterialCardView photoCardView;

  @NonNull
  public final ImageView photoImageView;

  @NonNull
  public final ImageButton playVideoButton;

  @NonNull
  public final ImageButton removeDocButton;

  @NonNull
  public final TextView requiredDateTextView;

  /**
   * Holds the binding built from the view with ID result_container rather than that view itself,
   * so the raw view is not kept as a field here.
   */
  @NonNull
  public final FragmentParticipantSolutionBinding resultContainer;

  @NonNull
  public final MaterialButton sendReplyButton;

  @NonNull
  public final TextView taskDescriptionTextView;

  @NonNull
  public final TextView taskStatusTextView;

  @NonNull
  public final TextView taskTitleTextView;

  @NonNull
  public final MaterialCardView videoCardView;

  @NonNull
  public final ConstraintLayout videoContainer;

  @NonNull
  public final ImageView videoImageView;

  /**
   * Private, so instances come from bind, whose checks back the non-null annotations on every
   * parameter.
   */
  private FragmentSimpleTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aiCheckTextView, @NonNull MaterialCardView attachmentCardView,
      @NonNull TextView attachmentNameTextView, @NonNull View autoScrollSpacerView,
      @NonNull TextView completedUsersTextView, @NonNull NestedScrollView contentDataContainer,
      @NonNull MaterialCardView photoCardView, @NonNull ImageView photoImageView,
      @NonNull ImageButton playVideoButton, @NonNull ImageButton removeDocButton,
      @NonNull TextView requiredDateTextView,
      @NonNull FragmentParticipantSolutionBinding resultContainer,
      @NonNull MaterialButton sendReplyButton, @NonNull TextView taskDescriptionTextView,
      @NonNull TextView taskStatusTextView, @NonNull TextView taskTitleTextView,
      @NonNull MaterialCardView videoCardView, @NonNull ConstraintLayout videoContainer,
      @NonNull ImageView videoImageView) {
    this.rootView = rootView;
    this.aiCheckTextView = aiCheckTextView;
    this.attachmentCardView = attachmentCardView;
    this.attachmentNameTextView = attachmentNameTextView;
    this.autoScrollSpacerView = autoScrollSpacerView;
    this.completedUsersTextView = completedUsersTextView;
    this.contentDataContainer = contentDataContainer;
    this.photoCardView = photoCardView;
    this.photoImageView = photoImageView;
    this.playVideoButton = playVideoButton;
    this.removeDocButton = removeDocButton;
    this.requiredDateTextView = requiredDateTextView;
    this.resultContainer = resultContainer;
    this.sendReplyButton = sendReplyButton;
    this.taskDescriptionTextView = taskDescriptionTextView;
    this.taskStatusTextView = taskStatusTextView;
    this.taskTitleTextView = taskTitleTextView;
    this.videoCardView = videoCardView;
    this.videoContainer = videoContainer;
    this.videoImageView = videoImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the ConstraintLayout itself; with attachToParent true a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_simple_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleTaskBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Every failed lookup breaks to the shared error path with id holding the ID last tried. For
    // example, if the first eleven lookups succeed but result_container is absent, id is
    // R.id.result_container when the break runs and the nested bind is never called.
    missingId: {
      // IDs mix naming styles, such as ai_check_text_view here and contentDataContainer below;
      // each lookup uses the ID exactly as declared in R, while the field names are camel case.
      id = R.id.ai_check_text_view;
      TextView aiCheckTextView = ViewBindings.findChildViewById(rootView, id);
      if (aiCheckTextView == null) {
        break missingId;
      }

      id = R.id.attachment_card_view;
      MaterialCardView attachmentCardView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentCardView == null) {
        break missingId;
      }

      id = R.id.attachment_name_text_view;
      TextView attachmentNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentNameTextView == null) {
        break missingId;
      }

      id = R.id.auto_scroll_spacer_view;
      View autoScrollSpacerView = ViewBindings.findChildViewById(rootView, id);
      if (autoScrollSpacerView == null) {
        break missingId;
      }

      id = R.id.completed_users_text_view;
      TextView completedUsersTextView = ViewBindings.findChildViewById(rootView, id);
      if (completedUsersTextView == null) {
        break missingId;
      }

      id = R.id.contentDataContainer;
      NestedScrollView contentDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentDataContainer == null) {
        break missingId;
      }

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

      id = R.id.required_date_text_view;
      TextView requiredDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (requiredDateTextView == null) {
        break missingId;
      }

      id = R.id.result_container;
      // Found as a plain View because only its presence is checked here; the typed access comes
      // from the binding made on the next step.
      View resultContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultContainer == null) {
        break missingId;
      }
      // Runs before send_reply_button and the later IDs are looked up, so an exception from this
      // call leaves bind at once, skipping both the remaining lookups and the missing-view message
      // below.
      FragmentParticipantSolutionBinding binding_resultContainer = FragmentParticipantSolutionBinding.bind(resultContainer);

      id = R.id.send_reply_button;
      MaterialButton sendReplyButton = ViewBindings.findChildViewById(rootView, id);
      if (sendReplyButton == null) {
        break missingId;
      }

      id = R.id.task_description_text_view;
      TextView taskDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (taskDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.task_status_text_view;
      TextView taskStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (taskStatusTextView == null) {
        break missingId;
      }

      id = R.id.task_title_text_view;
      TextView taskTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (taskTitleTextView == null) {
        break missingId;
      }

      id = R.id.video_card_view;
      MaterialCardView videoCardView = ViewBindings.findChildViewById(rootView, id);
      if (videoCardView == null) {
        break missingId;
      }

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

      // The constructor receives binding_resultContainer, the nested binding, not the raw view;
      // the cast requires the root to be a ConstraintLayout or throws ClassCastException.
      return new FragmentSimpleTaskBinding((ConstraintLayout) rootView, aiCheckTextView,
          attachmentCardView, attachmentNameTextView, autoScrollSpacerView, completedUsersTextView,
          contentDataContainer, photoCardView, photoImageView, playVideoButton, removeDocButton,
          requiredDateTextView, binding_resultContainer, sendReplyButton, taskDescriptionTextView,
          taskStatusTextView, taskTitleTextView, videoCardView, videoContainer, videoImageView);
    }
    // The numeric ID is turned into its readable name only on failure, so the success path does no
    // resource lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
