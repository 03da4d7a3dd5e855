/*
 * Wraps the end-of-marathon activity layout, a ConstraintLayout root, in typed final fields. These
 * are ImageViews, TextViews, plain Views, a RecyclerView, a MaterialButton inside a FrameLayout, a
 * MaterialCardView, a SwipeRefreshLayout, a NestedScrollView and three nested binding objects.
 * bind looks up twenty-three ids in constructor order. For the three included layouts it hands the
 * found view to that layout's own binding class, so their inner views are reached through nested
 * fields. inflate always ends in bind, and a missing id stops construction with an exception
 * instead of leaving any field null.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import org.rennerix.marathoner.R;

public final class ActivityMarathonEndBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final TextView emptyDaysTextView;

  @NonNull
  public final View headerDivider;

  /**
   * Holds a binding object rather than a View. The view found under R.id.mainButton is wrapped by
   * MarathonMainButtonBinding.bind, so callers reach its children through this field's own fields.
   */
  @NonNull
  public final MarathonMainButtonBinding mainButton;

  /**
   * Nested binding built from the view found under R.id.marathonContent, the same way as
   * mainButton.
   */
  @NonNull
  public final LayoutMarathonContentBinding marathonContent;

  /**
   * Nested binding built from the view found under R.id.marathonDetailsLayout, typed as
   * LayoutMarathonCalBinding.
   */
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

  @NonNull
  public final TextView sumTextView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final View toolbarBackground;

  @NonNull
  public final NestedScrollView unregisteredScrollView;

  private ActivityMarathonEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull ImageView backIconBackground,
      @NonNull View categoryDividerView, @NonNull TextView categoryTextView,
      @NonNull TextView clockEmojiIcon, @NonNull RecyclerView daysListRecyclerView,
      @NonNull TextView emptyDaysTextView, @NonNull View headerDivider,
      @NonNull MarathonMainButtonBinding mainButton,
      @NonNull LayoutMarathonContentBinding marathonContent,
      @NonNull LayoutMarathonCalBinding marathonDetailsLayout, @NonNull ImageView marathonIcon,
      @NonNull MaterialButton openChatButton, @NonNull FrameLayout openChatLayout,
      @NonNull ImageView optionIcon, @NonNull ImageView optionIconBackground,
      @NonNull ImageView scrollDirectionIcon, @NonNull MaterialCardView scrollToDayButton,
      @NonNull TextView sumTextView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView titleTextView, @NonNull View toolbarBackground,
      @NonNull NestedScrollView unregisteredScrollView) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.backIconBackground = backIconBackground;
    this.categoryDividerView = categoryDividerView;
    this.categoryTextView = categoryTextView;
    this.clockEmojiIcon = clockEmojiIcon;
    this.daysListRecyclerView = daysListRecyclerView;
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
    this.sumTextView = sumTextView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleTextView = titleTextView;
    this.toolbarBackground = toolbarBackground;
    this.unregisteredScrollView = unregisteredScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarathonEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root has no parent until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarathonEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the call returns the inflated root itself.
    // bind then receives the layout root rather than the parent, and the parent only lends its
    // layout params.
    View root = inflater.inflate(R.layout.activity_marathon_end, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarathonEndBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order of lookups decides which id is reported: if both sumTextView and titleTextView are
    // absent, id is still R.id.sumTextView at the break, so only that one appears in the message.
    missingId: {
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

      id = R.id.mainButton;
      View mainButton = ViewBindings.findChildViewById(rootView, id);
      if (mainButton == null) {
        break missingId;
      }
      // The nested binding is built right after its root is found and before later lookups run.
      // Anything the nested bind throws therefore escapes before later missing ids are checked.
      MarathonMainButtonBinding binding_mainButton = MarathonMainButtonBinding.bind(mainButton);

      id = R.id.marathonContent;
      View marathonContent = ViewBindings.findChildViewById(rootView, id);
      if (marathonContent == null) {
        break missingId;
      }
      // Same pattern as mainButton: find the included root by id, then wrap it in its own binding
      // class.
      LayoutMarathonContentBinding binding_marathonContent = LayoutMarathonContentBinding.bind(marathonContent);

      id = R.id.marathonDetailsLayout;
      View marathonDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (marathonDetailsLayout == null) {
        break missingId;
      }
      // The third and last nested binding; the remaining lookups return plain views.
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

      id = R.id.unregisteredScrollView;
      NestedScrollView unregisteredScrollView = ViewBindings.findChildViewById(rootView, id);
      if (unregisteredScrollView == null) {
        break missingId;
      }

      // Nested bindings are passed in place of their raw views. The cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityMarathonEndBinding((ConstraintLayout) rootView, backIcon,
          backIconBackground, categoryDividerView, categoryTextView, clockEmojiIcon,
          daysListRecyclerView, emptyDaysTextView, headerDivider, binding_mainButton,
          binding_marathonContent, binding_marathonDetailsLayout, marathonIcon, openChatButton,
          openChatLayout, optionIcon, optionIconBackground, scrollDirectionIcon, scrollToDayButton,
          sumTextView, swipeRefreshLayout, titleTextView, toolbarBackground, unregisteredScrollView);
    }
    // Reached only through a break. getResourceName gives the full name, such as
    // org.rennerix.marathoner:id/backIcon, so the message shows which id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return true: a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
