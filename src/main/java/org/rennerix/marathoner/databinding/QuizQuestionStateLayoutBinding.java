/*
 * Wraps the quiz_question_state_layout layout: a FrameLayout root holding a child with id
 * state_view. The inflate overloads build the view tree and pass it to bind, which looks up the
 * required child and fails if the layout lacks it.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.rennerix.marathoner.R;

public final class QuizQuestionStateLayoutBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final View stateView;

  private QuizQuestionStateLayoutBinding(FrameLayout rootView, View stateView) {
    this.rootView = rootView;
    this.stateView = stateView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static QuizQuestionStateLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static QuizQuestionStateLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies only layout parameters here; the explicit addView below does any
    // attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.quiz_question_state_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static QuizQuestionStateLayoutBinding bind(View rootView) {

    View stateView = ViewBindings.findChildViewById(rootView, R.id.state_view);
    // A missing child is reported with its full resource name instead of returning a binding with
    // a null field.
    if (stateView == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.state_view))
      );
    }

    // A root that is not a FrameLayout throws ClassCastException at this cast.
    return new QuizQuestionStateLayoutBinding((FrameLayout) rootView, stateView);
  }
}
