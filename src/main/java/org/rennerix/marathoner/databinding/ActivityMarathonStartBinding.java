/*
 * Wraps the activity_marathon_start layout so callers reach its views through typed fields instead
 * of repeated ID lookups. The inflate methods build the view tree from the layout resource and
 * pass its root to bind. bind finds each required child by ID in a fixed order and constructs the
 * binding only when every lookup succeeds. Four fields hold bindings of included sub-layouts
 * rather than views, so their inner views are reached one level down. When a lookup returns null,
 * bind stops at that ID and throws with its resource name, so a layout change that drops or
 * renames a view fails at the first bind.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import org.rennerix.marathoner.R;
import org.rennerix.marathoner.features.marathon.presentation.view.SwipeRefreshMotionLayout;

/**
 * Every field is final and set once by the private constructor. An instance keeps pointing at the
 * same views for its whole life and can be made only through bind or inflate.
 */
public final class ActivityMarathonStartBinding implements ViewBinding {
  /**
   * Layout root, typed as the project's SwipeRefreshMotionLayout; bind casts whatever view it is
   * given to this type.
   */
  @NonNull
  private final SwipeRefreshMotionLayout rootView;

  /**
   * Group is a ConstraintLayout helper that changes the visibility of the views it references
   * together; emptyContentGroup and unregisteredContentGroup are fields of the same kind.
   */
  @NonNull
  public final Group allContentGroup;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView backIconBackground;

  @NonNull
  public final View categoryDividerView;

  @NonNull
  public final TextView categoryTextView;

  @NonNull
  public final TextView clockEmojiIcon;

  @NonNull
  public final RecyclerView daysListRecyclerView;

  @NonNull
  public final Group emptyContentGroup;

  @NonNull
  public final TextView emptyDaysTextView;

  @NonNull
  public final View headerDivider;

  /**
   * Binding of an included sub-layout, not a view: bind finds the include's root by ID and wraps
   * it with MarathonMainButtonBinding.bind, so the inner views are read as mainButton's own
   * fields.
   */
  @NonNull
  public final MarathonMainButtonBinding mainButton;

  @NonNull
  public final LayoutMarathonContentBinding marathonContent;

  @NonNull
  public final LayoutMarathonCalBinding marathonDetailsLayout;

  @NonNull
  public final ImageView marathonIcon;

  @NonNull
  public final MaterialButton openChatButton;

  @NonNull
  public final FrameLayout openChatLayout;

  @NonNull
  public final ImageView optionIcon;

  @NonNull
  public final ImageView optionIconBackground;

  @NonNull
  public final ImageView scrollDirectionIcon;

  @NonNull
  public final MaterialCardView scrollToDayButton;

  /**
   * Also a sub-layout binding, built by ActivityMarathonPlaceholderBinding.bind from the child
   * with ID shimmerContent.
   */
  @NonNull
  public final ActivityMarathonPlaceholderBinding shimmerContent;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView sumTextView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final View toolbarBackground;

  @NonNull
  public final Group unregisteredContentGroup;

  @NonNull
  public final NestedScrollView unregisteredScrollView;

  /**
   * Private so that instances exist only after bind's null checks; it just stores each argument in
   * the field of the same name.
   */
  private ActivityMarathonStartBinding(@NonNull SwipeRefreshMotionLayout rootView,
      @NonNull Group allContentGroup, @NonNull ImageView backIcon,
      @NonNull ImageView backIconBackground, @NonNull View categoryDividerView,
      @NonNull TextView categoryTextView, @NonNull TextView clockEmojiIcon,
      @NonNull RecyclerView daysListRecyclerView, @NonNull Group emptyContentGroup,
      @NonNull TextView emptyDaysTextView, @NonNull View headerDivider,
      @NonNull MarathonMainButtonBinding mainButton,
      @NonNull LayoutMarathonContentBinding marathonContent,
      @NonNull LayoutMarathonCalBinding marathonDetailsLayout, @NonNull ImageView marathonIcon,
      @NonNull MaterialButton openChatButton, @NonNull FrameLayout openChatLayout,
      @NonNull ImageView optionIcon, @NonNull ImageView optionIconBackground,
      @NonNull ImageView scrollDirectionIcon, @NonNull MaterialCardView scrollToDayButton,
      @NonNull ActivityMarathonPlaceholderBinding shimmerContent,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView sumTextView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView titleTextView,
      @NonNull View toolbarBackground, @NonNull Group unregisteredContentGroup,
      @NonNull NestedScrollView unregisteredScrollView) {
    this.rootView = rootView;
    this.allContentGroup = allContentGroup;
    this.backIcon = backIcon;
    this.backIconBackground = backIconBackground;
    this.categoryDividerView = categoryDividerView;
    this.categoryTextView = categoryTextView;
    this.clockEmojiIcon = clockEmojiIcon;
    this.daysListRecyclerView = daysListRecyclerView;
    this.emptyContentGroup = emptyContentGroup;
    this.emptyDaysTextView = emptyDaysTextView;
    this.headerDivider = headerDivider;
    this.mainButton = mainButton;
    this.marathonContent = marathonContent;
    this.marathonDetailsLayout = marathonDetailsLayout;
    this.marathonIcon = marathonIcon;
    this.openChatButton = openChatButton;
    this.openChatLayout = openChatLayout;
    this.optionIcon = optionIcon;
    this.optionIconBackground = optionIconBackground;
    this.scrollDirectionIcon = scrollDirectionIcon;
    this.scrollToDayButton = scrollToDayButton;
    this.shimmerContent = shimmerContent;
    this.shimmerLayout = shimmerLayout;
    this.sumTextView = sumTextView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleTextView = titleTextView;
    this.toolbarBackground = toolbarBackground;
    this.unregisteredContentGroup = unregisteredContentGroup;
    this.unregisteredScrollView = unregisteredScrollView;
  }

  /**
   * Narrows the ViewBinding return type to the concrete root class, so callers can use
   * SwipeRefreshMotionLayout members without casting.
   */
  @Override
  @NonNull
  public SwipeRefreshMotionLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place getRoot() in the window or
   * hierarchy itself, for example through setContentView.
   */
  @NonNull
  public static ActivityMarathonStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarathonStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root rather than
    // parent; parent, when given, still supplies the layout params for the root.
    View root = inflater.inflate(R.layout.activity_marathon_start, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; a non-null parent is required whenever
      // attachToParent is true, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarathonStartBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up and is set before each search, so after a break it names the
    // view that was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path after it and skips the
    // constructor, so leaving the block by its end only happens on failure.
    missingId: {
      id = R.id.allContentGroup;
      // Lookups run in declaration order, so if several views are missing, only the first in this
      // order, starting with allContentGroup, is reported.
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

      id = R.id.categoryDividerView;
      View categoryDividerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryDividerView == null) {
        break missingId;
      }

      id = R.id.categoryTextView;
      TextView categoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextView == null) {
        break missingId;
      }

      id = R.id.clockEmojiIcon;
      TextView clockEmojiIcon = ViewBindings.findChildViewById(rootView, id);
      if (clockEmojiIcon == null) {
        break missingId;
      }

      id = R.id.daysListRecyclerView;
      RecyclerView daysListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (daysListRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyContentGroup;
      Group emptyContentGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyContentGroup == null) {
        break missingId;
      }

      id = R.id.emptyDaysTextView;
      TextView emptyDaysTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyDaysTextView == null) {
        break missingId;
      }

      id = R.id.headerDivider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      // Included layouts are first found as plain Views; only after the null check is the
      // sub-layout binding built from them and kept in place of the view.
      id = R.id.mainButton;
      View mainButton = ViewBindings.findChildViewById(rootView, id);
      if (mainButton == null) {
        break missingId;
      }
      MarathonMainButtonBinding binding_mainButton = MarathonMainButtonBinding.bind(mainButton);

      id = R.id.marathonContent;
      View marathonContent = ViewBindings.findChildViewById(rootView, id);
      if (marathonContent == null) {
        break missingId;
      }
      LayoutMarathonContentBinding binding_marathonContent = LayoutMarathonContentBinding.bind(marathonContent);

      id = R.id.marathonDetailsLayout;
      View marathonDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (marathonDetailsLayout == null) {
        break missingId;
      }
      LayoutMarathonCalBinding binding_marathonDetailsLayout = LayoutMarathonCalBinding.bind(marathonDetailsLayout);

      id = R.id.marathonIcon;
      ImageView marathonIcon = ViewBindings.findChildViewById(rootView, id);
      if (marathonIcon == null) {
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

      id = R.id.optionIcon;
      ImageView optionIcon = ViewBindings.findChildViewById(rootView, id);
      if (optionIcon == null) {
        break missingId;
      }

      id = R.id.optionIconBackground;
      ImageView optionIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (optionIconBackground == null) {
        break missingId;
      }

      id = R.id.scrollDirectionIcon;
      ImageView scrollDirectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (scrollDirectionIcon == null) {
        break missingId;
      }

      id = R.id.scrollToDayButton;
      MaterialCardView scrollToDayButton = ViewBindings.findChildViewById(rootView, id);
      if (scrollToDayButton == null) {
        break missingId;
      }

      id = R.id.shimmerContent;
      View shimmerContent = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContent == null) {
        break missingId;
      }
      ActivityMarathonPlaceholderBinding binding_shimmerContent = ActivityMarathonPlaceholderBinding.bind(shimmerContent);

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.sumTextView;
      TextView sumTextView = ViewBindings.findChildViewById(rootView, id);
      if (sumTextView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbarBackground;
      View toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      id = R.id.unregisteredContentGroup;
      Group unregisteredContentGroup = ViewBindings.findChildViewById(rootView, id);
      if (unregisteredContentGroup == null) {
        break missingId;
      }

      id = R.id.unregisteredScrollView;
      NestedScrollView unregisteredScrollView = ViewBindings.findChildViewById(rootView, id);
      if (unregisteredScrollView == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the root cast runs last, so a root of
      // another type surfaces as ClassCastException rather than a missing-ID message.
      return new ActivityMarathonStartBinding((SwipeRefreshMotionLayout) rootView, allContentGroup,
          backIcon, backIconBackground, categoryDividerView, categoryTextView, clockEmojiIcon,
          daysListRecyclerView, emptyContentGroup, emptyDaysTextView, headerDivider,
          binding_mainButton, binding_marathonContent, binding_marathonDetailsLayout, marathonIcon,
          openChatButton, openChatLayout, optionIcon, optionIconBackground, scrollDirectionIcon,
          scrollToDayButton, binding_shimmerContent, shimmerLayout, sumTextView, swipeRefreshLayout,
          titleTextView, toolbarBackground, unregisteredContentGroup, unregisteredScrollView);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form for the message, and throws Resources.NotFoundException if the ID is
    // not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
