/*
 * Holds typed references to the views of the fragment_survey_task layout so a caller can reach
 * them without its own findViewById calls. An instance comes from one of the inflate methods,
 * which inflate the layout and pass its root to bind, or from calling bind directly on a view that
 * is already inflated. bind looks up every required child by id and hands them all to the private
 * constructor, so an instance exists only when every view was found; otherwise it throws. The
 * included loading layout is exposed as its own nested binding rather than as a raw view.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import org.rennerix.marathoner.R;

public final class FragmentSurveyTaskBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and returned by getRoot; bind casts the view it receives to
   * ConstraintLayout, so a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView attachmentCardView;

  @NonNull
  public final TextView attachmentNameTextView;

  @NonNull
  public final TextView completedUsersTextView;

  @NonNull
  public final NestedScrollView contentDataContainer;

  /**
   * Nested binding for the included layout with id loading; its inner views are reached through
   * this object, not through fields of this class.
   */
  @NonNull
  public final LoadingPrimaryBinding loading;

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

  @NonNull
  public final MaterialButton sendReplyButton;

  /**
   * Nothing here attaches an adapter or layout manager to this list; the caller supplies them.
   */
  @NonNull
  public final RecyclerView surveysView;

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
   * Private, so bind is the only way to build an instance; it stores the references as given and
   * does no checks of its own, relying on bind having rejected every missing view.
   */
  private FragmentSurveyTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView attachmentCardView, @NonNull TextView attachmentNameTextView,
      @NonNull TextView completedUsersTextView, @NonNull NestedScrollView contentDataContainer,
      @NonNull LoadingPrimaryBinding loading, @NonNull MaterialCardView photoCardView,
      @NonNull ImageView photoImageView, @NonNull ImageButton playVideoButton,
      @NonNull ImageButton removeDocButton, @NonNull TextView requiredDateTextView,
      @NonNull MaterialButton sendReplyButton, @NonNull RecyclerView surveysView,
      @NonNull TextView taskDescriptionTextView, @NonNull TextView taskStatusTextView,
      @NonNull TextView taskTitleTextView, @NonNull MaterialCardView videoCardView,
      @NonNull ConstraintLayout videoContainer, @NonNull ImageView videoImageView) {
    this.rootView = rootView;
    this.attachmentCardView = attachmentCardView;
    this.attachmentNameTextView = attachmentNameTextView;
    this.completedUsersTextView = completedUsersTextView;
    this.contentDataContainer = contentDataContainer;
    this.loading = loading;
    this.photoCardView = photoCardView;
    this.photoImageView = photoImageView;
    this.playVideoButton = playVideoButton;
    this.removeDocButton = removeDocButton;
    this.requiredDateTextView = requiredDateTextView;
    this.sendReplyButton = sendReplyButton;
    this.surveysView = surveysView;
    this.taskDescriptionTextView = taskDescriptionTextView;
    this.taskStatusTextView = taskStatusTextView;
    this.taskTitleTextView = taskTitleTextView;
    this.videoCardView = videoCardView;
    this.videoContainer = videoContainer;
    this.videoImageView = videoImageView;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot, so callers get the ConstraintLayout without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent
   * until something adds it.
   */
  @NonNull
  public static FragmentSurveyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, or the addView call below throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentSurveyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, so the parent only supplies layout params and the
    // returned view is the layout's own root rather than the parent; the explicit addView then
    // does the attaching when asked.
    View root = inflater.inflate(R.layout.fragment_survey_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child in a fixed order and stops at the first one that is missing.
   */
  @NonNull
  public static FragmentSurveyTaskBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after a break it still holds the id that failed and only
    // the first missing view is reported.
    int id;
    // break missingId skips the constructor call and falls through to the exception after the
    // block; a full pass returns from inside it.
    missingId: {
      id = R.id.attachment_card_view;
      // The lookup returns whatever type the assignment expects, so a view found under this id but
      // of another class fails with ClassCastException instead of the missing-view message.
      MaterialCardView attachmentCardView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentCardView == null) {
        break missingId;
      }

      id = R.id.attachment_name_text_view;
      TextView attachmentNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentNameTextView == null) {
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

      id = R.id.loading;
      // Looked up as a plain View because it is wrapped in LoadingPrimaryBinding on the next step
      // instead of being stored directly.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Built as soon as the view is found, so the nested binding's own bind runs before the
      // remaining ids are checked.
      LoadingPrimaryBinding binding_loading = LoadingPrimaryBinding.bind(loading);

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

      id = R.id.send_reply_button;
      MaterialButton sendReplyButton = ViewBindings.findChildViewById(rootView, id);
      if (sendReplyButton == null) {
        break missingId;
      }

      id = R.id.surveys_view;
      RecyclerView surveysView = ViewBindings.findChildViewById(rootView, id);
      if (surveysView == null) {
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

      // Reached only when every lookup succeeded; the root cast runs last, after all children were
      // found.
      return new FragmentSurveyTaskBinding((ConstraintLayout) rootView, attachmentCardView,
          attachmentNameTextView, completedUsersTextView, contentDataContainer,
          binding_loading, photoCardView, photoImageView, playVideoButton, removeDocButton,
          requiredDateTextView, sendReplyButton, surveysView, taskDescriptionTextView,
          taskStatusTextView, taskTitleTextView, videoCardView, videoContainer, videoImageView);
    }
    // Example: if surveys_view is absent, id still holds R.id.surveys_view and the message ends
    // with "org.rennerix.marathoner:id/surveys_view".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception also leaves both inflate methods, so a layout lacking any of these ids fails
    // when it is inflated rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
