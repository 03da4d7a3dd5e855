/*
 * Exposes the bottom navigation bar's three tab icons, the profile card and the avatar inside it
 * as typed fields of one object. Callers inflate through either overload or bind an existing tree.
 * Every path ends in bind, which resolves all five children in a fixed order and only then builds
 * the binding, so a partly filled binding cannot exist.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.rennerix.marathoner.R;

/**
 * Binding for the layout_bottom_nav layout: a LinearLayout root holding the three tab buttons and
 * the profile card with its avatar.
 */
public final class LayoutBottomNavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView announcementFeedButton;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final ImageView coursesButton;

  @NonNull
  public final ImageView knowledgeBaseButton;

  /**
   * This is typed as MaterialCardView; the generic lookup's result is cast on assignment, so a
   * different widget carrying this id throws ClassCastException in bind.
   */
  @NonNull
  public final MaterialCardView profileButton;

  private LayoutBottomNavBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView announcementFeedButton, @NonNull ImageView avatarImageView,
      @NonNull ImageView coursesButton, @NonNull ImageView knowledgeBaseButton,
      @NonNull MaterialCardView profileButton) {
    this.rootView = rootView;
    this.announcementFeedButton = announcementFeedButton;
    this.avatarImageView = avatarImageView;
    this.coursesButton = coursesButton;
    this.knowledgeBaseButton = knowledgeBaseButton;
    this.profileButton = profileButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching; parent still supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.layout_bottom_nav, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomNavBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the exception after the block can name it.
    int id;
    missingId: {
      // Lookups run in this order and the first missing id ends the search. For example, if
      // coursesButton and profileButton are both absent, only coursesButton is reported.
      id = R.id.announcementFeedButton;
      ImageView announcementFeedButton = ViewBindings.findChildViewById(rootView, id);
      if (announcementFeedButton == null) {
        break missingId;
      }

      id = R.id.avatarImageView;
      ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.coursesButton;
      ImageView coursesButton = ViewBindings.findChildViewById(rootView, id);
      if (coursesButton == null) {
        break missingId;
      }

      id = R.id.knowledgeBaseButton;
      ImageView knowledgeBaseButton = ViewBindings.findChildViewById(rootView, id);
      if (knowledgeBaseButton == null) {
        break missingId;
      }

      id = R.id.profileButton;
      MaterialCardView profileButton = ViewBindings.findChildViewById(rootView, id);
      if (profileButton == null) {
        break missingId;
      }

      return new LayoutBottomNavBinding((LinearLayout) rootView, announcementFeedButton,
          avatarImageView, coursesButton, knowledgeBaseButton, profileButton);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
