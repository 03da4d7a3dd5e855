/*
 * Gives typed access to the icon and text inside an item_task_test_answer card. Both inflate
 * overloads end in bind, which looks up the icon and then the text and throws naming the first id
 * it cannot find, so a returned binding never holds a null view.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.rennerix.marathoner.R;

/**
 * Holds typed references to the views of item_task_test_answer; the root is the answer card.
 */
public final class ItemTaskTestAnswerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView answerIconView;

  @NonNull
  public final TextView answerTextView;

  private ItemTaskTestAnswerBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView answerIconView, @NonNull TextView answerTextView) {
    this.rootView = rootView;
    this.answerIconView = answerIconView;
    this.answerTextView = answerTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskTestAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskTestAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation; attaching is a separate step below, so
    // the root is added at most once.
    View root = inflater.inflate(R.layout.item_task_test_answer, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskTestAnswerBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.answer_icon_view;
      ImageView answerIconView = ViewBindings.findChildViewById(rootView, id);
      if (answerIconView == null) {
        break missingId;
      }

      id = R.id.answer_text_view;
      TextView answerTextView = ViewBindings.findChildViewById(rootView, id);
      if (answerTextView == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView, so a layout whose top element is another type fails
      // here with ClassCastException.
      return new ItemTaskTestAnswerBinding((MaterialCardView) rootView, answerIconView,
          answerTextView);
    }
    // id is the last value set before the break: the icon id if the icon is missing, otherwise the
    // text id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
