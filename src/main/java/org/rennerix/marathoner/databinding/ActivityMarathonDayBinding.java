/*
 * Inflates the marathon day layout and exposes its root ConstraintLayout and eleven child
 * references, one of them a nested placeholder binding used as shimmer content. inflate always
 * ends in bind, which looks up each required child by ID in turn, wraps the placeholder view in
 * its own binding, and builds the instance only when all of them are found. A missing child stops
 * the lookups and produces a NullPointerException that names the first missing ID.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import org.rennerix.marathoner.R;

public final class ActivityMarathonDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, which lets a set of views have their visibility changed together.
   */
  @NonNull
  public final Group allContentGroup;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView backIconBackground;

  @NonNull
  public final RecyclerView contentListRecyclerView;

  @NonNull
  public final MaterialButton openChatButton;

  @NonNull
  public final FrameLayout openChatLayout;

  /**
   * The nested binding for the shimmer placeholder layout, not a plain view.
   */
  @NonNull
  public final ActivityMarathonDayPlaceholderBinding shimmerContent;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final View toolbarBackground;

  /**
   * Private, so bind is the only way in and all twelve arguments have already been checked for
   * null.
   */
  private ActivityMarathonDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group allContentGroup, @NonNull ImageView backIcon,
      @NonNull ImageView backIconBackground, @NonNull RecyclerView contentListRecyclerView,
      @NonNull MaterialButton openChatButton, @NonNull FrameLayout openChatLayout,
      @NonNull ActivityMarathonDayPlaceholderBinding shimmerContent,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView, @NonNull View toolbarBackground) {
    this.rootView = rootView;
    this.allContentGroup = allContentGroup;
    this.backIcon = backIcon;
    this.backIconBackground = backIconBackground;
    this.contentListRecyclerView = contentListRecyclerView;
    this.openChatButton = openChatButton;
    this.openChatLayout = openChatLayout;
    this.shimmerContent = shimmerContent;
    this.shimmerLayout = shimmerLayout;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.toolbarBackground = toolbarBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarathonDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarathonDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attaching is done below only when asked, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.activity_marathon_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarathonDayBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so the exception after the block names the first
    // child that could not be found.
    missingId: {
      id = R.id.allContentGroup;
      Group allContentGroup = ViewBindings.findChildViewById(rootView, id);
      if (allContentGroup == null) {
        break missingId;
      }

      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.backIconBackground;
      ImageView backIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (backIconBackground == null) {
        break missingId;
      }

      id = R.id.contentListRecyclerView;
      RecyclerView contentListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentListRecyclerView == null) {
        break missingId;
      }

      id = R.id.openChatButton;
      MaterialButton openChatButton = ViewBindings.findChildViewById(rootView, id);
      if (openChatButton == null) {
        break missingId;
      }

      id = R.id.openChatLayout;
      FrameLayout openChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (openChatLayout == null) {
        break missingId;
      }

      id = R.id.shimmerContent;
      // Found as a plain View first so the missing-ID check covers it before it is wrapped.
      View shimmerContent = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContent == null) {
        break missingId;
      }
      // Any failure inside the nested bind is raised by the placeholder binding itself, not by
      // this method's missing-ID path.
      ActivityMarathonDayPlaceholderBinding binding_shimmerContent = ActivityMarathonDayPlaceholderBinding.bind(shimmerContent);

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbarBackground;
      // Kept as a plain View, so any view type carrying this ID is accepted.
      View toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new ActivityMarathonDayBinding((ConstraintLayout) rootView, allContentGroup,
          backIcon, backIconBackground, contentListRecyclerView, openChatButton, openChatLayout,
          binding_shimmerContent, shimmerLayout, subtitleTextView, titleTextView, toolbarBackground);
    }
    // id still holds the ID whose lookup failed, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
