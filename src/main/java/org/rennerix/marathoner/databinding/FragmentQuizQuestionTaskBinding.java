/*
 * Wraps the inflated fragment_quiz_question_task layout so callers reach each of its fourteen
 * required children through a typed public final field instead of repeated id lookups. Both
 * inflate overloads load the layout and hand its root to bind. bind finds every child by id in a
 * fixed order and wraps the nested loading view in its own LoadingPrimaryBinding. Only then does
 * it call the private constructor. If any child is absent, bind throws before an instance exists,
 * so a constructed binding never holds a null field. The layout's root must be a ConstraintLayout
 * because bind casts it.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import org.rennerix.marathoner.R;

public final class FragmentQuizQuestionTaskBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton answerButton;

  @NonNull
  public final RecyclerView answersRecyclerView;

  @NonNull
  public final MaterialCardView attachmentCardView;

  @NonNull
  public final TextView attachmentNameTextView;

  /**
   * Holds a nested binding rather than a view, built from the child found under R.id.loading.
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
  public final TextView quizAnswersCountTextView;

  @NonNull
  public final TextView quizDescriptionTextView;

  @NonNull
  public final ImageButton removeDocButton;

  @NonNull
  public final MaterialCardView videoCardView;

  @NonNull
  public final ConstraintLayout videoContainer;

  @NonNull
  public final ImageView videoImageView;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the arguments are
   * stored as given with no further checks.
   */
  private FragmentQuizQuestionTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton answerButton, @NonNull RecyclerView answersRecyclerView,
      @NonNull MaterialCardView attachmentCardView, @NonNull TextView attachmentNameTextView,
      @NonNull LoadingPrimaryBinding loading, @NonNull MaterialCardView photoCardView,
      @NonNull ImageView photoImageView, @NonNull ImageButton playVideoButton,
      @NonNull TextView quizAnswersCountTextView, @NonNull TextView quizDescriptionTextView,
      @NonNull ImageButton removeDocButton, @NonNull MaterialCardView videoCardView,
      @NonNull ConstraintLayout videoContainer, @NonNull ImageView videoImageView) {
    this.rootView = rootView;
    this.answerButton = answerButton;
    this.answersRecyclerView = answersRecyclerView;
    this.attachmentCardView = attachmentCardView;
    this.attachmentNameTextView = attachmentNameTextView;
    this.loading = loading;
    this.photoCardView = photoCardView;
    this.photoImageView = photoImageView;
    this.playVideoButton = playVideoButton;
    this.quizAnswersCountTextView = quizAnswersCountTextView;
    this.quizDescriptionTextView = quizDescriptionTextView;
    this.removeDocButton = removeDocButton;
    this.videoCardView = videoCardView;
    this.videoContainer = videoContainer;
    this.videoImageView = videoImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to decide where the returned
   * root goes.
   */
  @NonNull
  public static FragmentQuizQuestionTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizQuestionTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, because inflating with attach true would return the parent
    // instead of the layout root; the root is added by hand below so bind still receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_quiz_question_task, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizQuestionTaskBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it holds the id of the first child
    // that was not found.
    int id;
    // Labeled block: a failed lookup breaks past the return into the error path below, while
    // getting through every lookup always returns a binding.
    missingId: {
      id = R.id.answerButton;
      MaterialButton answerButton = ViewBindings.findChildViewById(rootView, id);
      if (answerButton == null) {
        break missingId;
      }

      id = R.id.answersRecyclerView;
      RecyclerView answersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (answersRecyclerView == null) {
        break missingId;
      }

      id = R.id.attachmentCardView;
      MaterialCardView attachmentCardView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentCardView == null) {
        break missingId;
      }

      id = R.id.attachmentNameTextView;
      TextView attachmentNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentNameTextView == null) {
        break missingId;
      }

      id = R.id.loading;
      // Fetched as a plain View because the next step wraps it in its own binding class rather
      // than storing it directly.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      LoadingPrimaryBinding binding_loading = LoadingPrimaryBinding.bind(loading);

      id = R.id.photoCardView;
      MaterialCardView photoCardView = ViewBindings.findChildViewById(rootView, id);
      if (photoCardView == null) {
        break missingId;
      }

      id = R.id.photoImageView;
      ImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoImageView == null) {
        break missingId;
      }

      id = R.id.playVideoButton;
      ImageButton playVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (playVideoButton == null) {
        break missingId;
      }

      id = R.id.quizAnswersCountTextView;
      TextView quizAnswersCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (quizAnswersCountTextView == null) {
        break missingId;
      }

      id = R.id.quizDescriptionTextView;
      TextView quizDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (quizDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.removeDocButton;
      ImageButton removeDocButton = ViewBindings.findChildViewById(rootView, id);
      if (removeDocButton == null) {
        break missingId;
      }

      id = R.id.videoCardView;
      MaterialCardView videoCardView = ViewBindings.findChildViewById(rootView, id);
      if (videoCardView == null) {
        break missingId;
      }

      id = R.id.videoContainer;
      ConstraintLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.videoImageView;
      ImageView videoImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoImageView == null) {
        break missingId;
      }

      // Casts the root unchecked; a layout whose root is not a ConstraintLayout would throw
      // ClassCastException here, after all child lookups have passed.
      return new FragmentQuizQuestionTaskBinding((ConstraintLayout) rootView, answerButton,
          answersRecyclerView, attachmentCardView, attachmentNameTextView, binding_loading,
          photoCardView, photoImageView, playVideoButton, quizAnswersCountTextView,
          quizDescriptionTextView, removeDocButton, videoCardView, videoContainer, videoImageView);
    }
    // Turns the numeric id into its resource name, of the form package:id/name, so that if
    // videoImageView alone were absent the message would end in id/videoImageView.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing required view as a NullPointerException; no partially built binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
