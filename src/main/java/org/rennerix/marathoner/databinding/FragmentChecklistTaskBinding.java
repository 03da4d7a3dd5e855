/*
 * Maps the fragment_checklist_task layout onto 22 typed, final view fields plus the root. inflate
 * builds the view tree and passes its root to bind. bind looks each field's ID up in a fixed
 * sequence and stops at the first absent one, reporting its resource name in a
 * NullPointerException. The view under R.id.loading is wrapped in a LoadingPrimaryBinding rather
 * than kept as a raw view. The private constructor runs only after every lookup succeeds, so a
 * returned instance never holds a null view, and its fields are never reassigned afterwards.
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
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.rennerix.marathoner.R;

public final class FragmentChecklistTaskBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root view to ConstraintLayout, so a layout with another
   * root type fails with a ClassCastException rather than a missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView attachmentCardView;

  @NonNull
  public final TextView attachmentNameTextView;

  /**
   * Typed as a plain View, so a view of any class under that ID satisfies the lookup.
   */
  @NonNull
  public final View autoScrollSpacerView;

  @NonNull
  public final RecyclerView checklistView;

  @NonNull
  public final TextView completedUsersTextView;

  @NonNull
  public final NestedScrollView contentDataContainer;

  @NonNull
  public final MaterialDivider dividerChecklist;

  /**
   * Nested binding built by LoadingPrimaryBinding.bind from the view under R.id.loading; callers
   * get this wrapper, not the raw view.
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
  public final TextInputEditText questionsFilterEditText;

  @NonNull
  public final TextInputLayout questionsFilterInputLayout;

  @NonNull
  public final ImageButton removeDocButton;

  @NonNull
  public final TextView requiredDateTextView;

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
   * Only bind calls this, and only after all 22 lookups have succeeded. Several parameters share a
   * type: six TextViews, three MaterialCardViews, two ImageButtons and two ImageViews. Two of
   * those passed in swapped order would still compile, so the argument order in bind must match
   * this list exactly.
   */
  private FragmentChecklistTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView attachmentCardView, @NonNull TextView attachmentNameTextView,
      @NonNull View autoScrollSpacerView, @NonNull RecyclerView checklistView,
      @NonNull TextView completedUsersTextView, @NonNull NestedScrollView contentDataContainer,
      @NonNull MaterialDivider dividerChecklist, @NonNull LoadingPrimaryBinding loading,
      @NonNull MaterialCardView photoCardView, @NonNull ImageView photoImageView,
      @NonNull ImageButton playVideoButton, @NonNull TextInputEditText questionsFilterEditText,
      @NonNull TextInputLayout questionsFilterInputLayout, @NonNull ImageButton removeDocButton,
      @NonNull TextView requiredDateTextView, @NonNull MaterialButton sendReplyButton,
      @NonNull TextView taskDescriptionTextView, @NonNull TextView taskStatusTextView,
      @NonNull TextView taskTitleTextView, @NonNull MaterialCardView videoCardView,
      @NonNull ConstraintLayout videoContainer, @NonNull ImageView videoImageView) {
    this.rootView = rootView;
    this.attachmentCardView = attachmentCardView;
    this.attachmentNameTextView = attachmentNameTextView;
    this.autoScrollSpacerView = autoScrollSpacerView;
    this.checklistView = checklistView;
    this.completedUsersTextView = completedUsersTextView;
    this.contentDataContainer = contentDataContainer;
    this.dividerChecklist = dividerChecklist;
    this.loading = loading;
    this.photoCardView = photoCardView;
    this.photoImageView = photoImageView;
    this.playVideoButton = playVideoButton;
    this.questionsFilterEditText = questionsFilterEditText;
    this.questionsFilterInputLayout = questionsFilterInputLayout;
    this.removeDocButton = removeDocButton;
    this.requiredDateTextView = requiredDateTextView;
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
  public static FragmentChecklistTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root is detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChecklistTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to addView below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_checklist_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChecklistTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ViewBindings.findChildViewById searches the root's children and their descendants, not the
    // root itself, and returns null for a root that is not a ViewGroup. In that case the very
    // first lookup fails and attachment_card_view is reported. Any break leaves id at the ID that
    // failed.
    missingId: {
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
      // The lookup asks only for a View, so the layout may use any view class under this ID.
      View autoScrollSpacerView = ViewBindings.findChildViewById(rootView, id);
      if (autoScrollSpacerView == null) {
        break missingId;
      }

      id = R.id.checklist_view;
      RecyclerView checklistView = ViewBindings.findChildViewById(rootView, id);
      if (checklistView == null) {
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

      id = R.id.divider_checklist;
      MaterialDivider dividerChecklist = ViewBindings.findChildViewById(rootView, id);
      if (dividerChecklist == null) {
        break missingId;
      }

      id = R.id.loading;
      // Found as a plain View because it is only handed to the nested binding below, not stored
      // directly.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Runs only after the null check above, so LoadingPrimaryBinding.bind never receives null.
      // It runs before the photo_card_view lookup, so any failure inside it surfaces before the
      // remaining IDs are checked.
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

      id = R.id.questions_filter_edit_text;
      TextInputEditText questionsFilterEditText = ViewBindings.findChildViewById(rootView, id);
      if (questionsFilterEditText == null) {
        break missingId;
      }

      id = R.id.questions_filter_input_layout;
      TextInputLayout questionsFilterInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionsFilterInputLayout == null) {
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
      // This lookup searches below the root, so it finds the ConstraintLayout under
      // video_container and never matches the root, even though both share the ConstraintLayout
      // type.
      ConstraintLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.video_image_view;
      ImageView videoImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoImageView == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. binding_loading is passed in place of the
      // raw loading view.
      return new FragmentChecklistTaskBinding((ConstraintLayout) rootView, attachmentCardView,
          attachmentNameTextView, autoScrollSpacerView, checklistView, completedUsersTextView,
          contentDataContainer, dividerChecklist, binding_loading, photoCardView, photoImageView,
          playVideoButton, questionsFilterEditText, questionsFilterInputLayout, removeDocButton,
          requiredDateTextView, sendReplyButton, taskDescriptionTextView, taskStatusTextView,
          taskTitleTextView, videoCardView, videoContainer, videoImageView);
    }
    // Reached only through a break. For example, a missing video_container reports
    // "org.rennerix.marathoner:id/video_container".
    String missingId = rootView.getResources().getResourceName(id);
    // The caller receives this exception and no partially filled binding. Only the first absent ID
    // is named, even if more are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
