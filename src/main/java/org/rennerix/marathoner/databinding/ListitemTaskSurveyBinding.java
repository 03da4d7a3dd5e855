/*
 * Binds the views of the listitem_task_survey layout, whose root is a MaterialCardView holding a
 * title, a subtitle, a RecyclerView of options and a text input for the user's own answer. inflate
 * builds the layout and delegates to bind, which looks up each of the six children by ID in a
 * fixed order. The first child not found ends binding with a NullPointerException naming its
 * resource ID. Unlike some sibling bindings, container here is a LinearLayout found below the
 * root, not the root card itself.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.rennerix.marathoner.R;

public final class ListitemTaskSurveyBinding implements ViewBinding {
  /**
   * Returned by getRoot(); this is the card at the top of the layout, a different object from the
   * container field.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView optionsRecyclerView;

  @NonNull
  public final TextInputEditText ownAnswerEditText;

  @NonNull
  public final TextInputLayout ownAnswerInputLayout;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private ListitemTaskSurveyBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout container, @NonNull RecyclerView optionsRecyclerView,
      @NonNull TextInputEditText ownAnswerEditText, @NonNull TextInputLayout ownAnswerInputLayout,
      @NonNull TextView subtitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.container = container;
    this.optionsRecyclerView = optionsRecyclerView;
    this.ownAnswerEditText = ownAnswerEditText;
    this.ownAnswerInputLayout = ownAnswerInputLayout;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Builds a detached view: with no parent, the inflater has nothing from which to generate the
   * root's layout params until the caller adds it somewhere.
   */
  @NonNull
  public static ListitemTaskSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemTaskSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root receives layout params of the right type; it is
    // attached afterwards, and only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.listitem_task_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemTaskSurveyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Each lookup overwrites id before searching, so at any break id names exactly the view that
    // was not found; container is checked first and title_text_view last.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.options_recycler_view;
      RecyclerView optionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (optionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.own_answer_edit_text;
      TextInputEditText ownAnswerEditText = ViewBindings.findChildViewById(rootView, id);
      if (ownAnswerEditText == null) {
        break missingId;
      }

      id = R.id.own_answer_input_layout;
      TextInputLayout ownAnswerInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (ownAnswerInputLayout == null) {
        break missingId;
      }

      id = R.id.subtitle_text_view;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a MaterialCardView; any other root type throws
      // ClassCastException even after every child was found.
      return new ListitemTaskSurveyBinding((MaterialCardView) rootView, container,
          optionsRecyclerView, ownAnswerEditText, ownAnswerInputLayout, subtitleTextView,
          titleTextView);
    }
    // For example, if container and options_recycler_view were found but own_answer_edit_text was
    // not, the message reports own_answer_edit_text and no later lookups are run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
