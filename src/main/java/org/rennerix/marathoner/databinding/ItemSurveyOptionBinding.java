/*
 * Wraps an inflated item_survey_option tree so callers reach its checkbox and title text through
 * fields instead of id lookups. Both inflate overloads end in bind, which resolves each child once
 * and throws if the layout lacks one, so a constructed binding holds non-null views.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.rennerix.marathoner.R;

/**
 * Holds typed references to the checkbox and title of item_survey_option.
 */
public final class ItemSurveyOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxView;

  @NonNull
  public final TextView itemTitleTextView;

  private ItemSurveyOptionBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkboxView,
      @NonNull TextView itemTitleTextView) {
    this.rootView = rootView;
    this.checkboxView = checkboxView;
    this.itemTitleTextView = itemTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurveyOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurveyOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent only supplies layout params for the
    // root, and attaching is done below when requested.
    View root = inflater.inflate(R.layout.item_survey_option, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurveyOptionBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.checkbox_view;
      CheckBox checkboxView = ViewBindings.findChildViewById(rootView, id);
      if (checkboxView == null) {
        break missingId;
      }

      id = R.id.item_title_text_view;
      TextView itemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleTextView == null) {
        break missingId;
      }

      return new ItemSurveyOptionBinding((LinearLayout) rootView, checkboxView, itemTitleTextView);
    }
    // Reached only through a break, so id holds the first lookup that came back null: the title id
    // if the checkbox was found but the title was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
