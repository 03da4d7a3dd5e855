/*
 * Holds typed references to the views of the fragment_task_result layout, whose root is a
 * MaterialCardView rather than a ConstraintLayout. The inflate methods inflate the layout and pass
 * its root to bind, which looks up each of the seven required children in order and builds the
 * binding only if all are present. A missing child ends the lookups and throws, naming the first
 * absent id.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.rennerix.marathoner.R;

public final class FragmentTaskResultBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the incoming view to MaterialCardView, so
   * a root of another class fails with ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A ConstraintLayout Group, which applies changes such as visibility to the views it references,
   * so callers can toggle them together through this one field.
   */
  @NonNull
  public final Group aiFieldsGroup;

  @NonNull
  public final TextView aiPoints;

  @NonNull
  public final TextView aiResultDescriptionTitle;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView resultDescription;

  @NonNull
  public final ScrollView resultDescriptionContainer;

  @NonNull
  public final TextView resultTitle;

  /**
   * Private, so bind is the only way to build an instance; it copies the references without
   * checks.
   */
  private FragmentTaskResultBinding(@NonNull MaterialCardView rootView,
      @NonNull Group aiFieldsGroup, @NonNull TextView aiPoints,
      @NonNull TextView aiResultDescriptionTitle, @NonNull ImageView closeButton,
      @NonNull TextView resultDescription, @NonNull ScrollView resultDescriptionContainer,
      @NonNull TextView resultTitle) {
    this.rootView = rootView;
    this.aiFieldsGroup = aiFieldsGroup;
    this.aiPoints = aiPoints;
    this.aiResultDescriptionTitle = aiResultDescriptionTitle;
    this.closeButton = closeButton;
    this.resultDescription = resultDescription;
    this.resultDescriptionContainer = resultDescriptionContainer;
    this.resultTitle = resultTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout's own root; when
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_task_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reports only the first missing view, because each lookup assigns id before it runs and a
   * failure breaks straight to the exception.
   */
  @NonNull
  public static FragmentTaskResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ai_fields_group;
      // The lookup returns whatever type the assignment expects, so a view with this id but of
      // another class fails with ClassCastException instead of the missing-view message.
      Group aiFieldsGroup = ViewBindings.findChildViewById(rootView, id);
      if (aiFieldsGroup == null) {
        break missingId;
      }

      id = R.id.ai_points;
      TextView aiPoints = ViewBindings.findChildViewById(rootView, id);
      if (aiPoints == null) {
        break missingId;
      }

      id = R.id.ai_result_description_title;
      TextView aiResultDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (aiResultDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.result_description;
      TextView resultDescription = ViewBindings.findChildViewById(rootView, id);
      if (resultDescription == null) {
        break missingId;
      }

      id = R.id.result_description_container;
      ScrollView resultDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.result_title;
      TextView resultTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast runs after all children were
      // found.
      return new FragmentTaskResultBinding((MaterialCardView) rootView, aiFieldsGroup, aiPoints,
          aiResultDescriptionTitle, closeButton, resultDescription, resultDescriptionContainer,
          resultTitle);
    }
    // Example: if close_button is absent, id still holds R.id.close_button and the message ends
    // with "org.rennerix.marathoner:id/close_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
