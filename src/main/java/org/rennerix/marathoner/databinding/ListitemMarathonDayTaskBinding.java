/*
 * Holds references to the eighteen child views of the listitem_marathon_day_task layout under a
 * MaterialCardView root. Unlike the post bindings, container here is an ordinary ConstraintLayout
 * field rather than a nested binding, and every task view is found directly under the card root.
 * Both inflate overloads lead to bind, which either fills all eighteen fields or throws naming the
 * first missing view.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.rennerix.marathoner.R;

public final class ListitemMarathonDayTaskBinding implements ViewBinding {
  /**
   * Exposed through getRoot typed as MaterialCardView, so card properties are available without a
   * cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView attachmentCard;

  @NonNull
  public final TextView attachmentName;

  @NonNull
  public final TextView checkBoxDescriptionTextView;

  /**
   * A ConstraintLayout Group draws nothing itself; its visibility is applied to the views it
   * references, so one call shows or hides them all together.
   */
  @NonNull
  public final Group checkBoxGroup;

  @NonNull
  public final CheckBox checkBoxView;

  @NonNull
  public final ImageView chevronImageView;

  /**
   * Only the ConstraintLayout itself is kept; its children are found by their own ids from the
   * card root, because the lookup searches all descendants.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialCardView imageCard;

  @NonNull
  public final ConstraintLayout layoutVideo;

  @NonNull
  public final ImageButton playVideoButton;

  @NonNull
  public final ImageView statusImageView;

  @NonNull
  public final TextView taskDescriptionTextView;

  @NonNull
  public final TextView taskExpirationTextView;

  @NonNull
  public final ImageView taskImageView;

  @NonNull
  public final TextView taskNumberTextView;

  @NonNull
  public final TextView taskTitleTextView;

  @NonNull
  public final MaterialCardView videoCard;

  @NonNull
  public final ImageView videoImageView;

  /**
   * Private, so the only way to obtain an instance is bind, after every one of the eighteen
   * lookups has returned a view.
   */
  private ListitemMarathonDayTaskBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView attachmentCard, @NonNull TextView attachmentName,
      @NonNull TextView checkBoxDescriptionTextView, @NonNull Group checkBoxGroup,
      @NonNull CheckBox checkBoxView, @NonNull ImageView chevronImageView,
      @NonNull ConstraintLayout container, @NonNull MaterialCardView imageCard,
      @NonNull ConstraintLayout layoutVideo, @NonNull ImageButton playVideoButton,
      @NonNull ImageView statusImageView, @NonNull TextView taskDescriptionTextView,
      @NonNull TextView taskExpirationTextView, @NonNull ImageView taskImageView,
      @NonNull TextView taskNumberTextView, @NonNull TextView taskTitleTextView,
      @NonNull MaterialCardView videoCard, @NonNull ImageView videoImageView) {
    this.rootView = rootView;
    this.attachmentCard = attachmentCard;
    this.attachmentName = attachmentName;
    this.checkBoxDescriptionTextView = checkBoxDescriptionTextView;
    this.checkBoxGroup = checkBoxGroup;
    this.checkBoxView = checkBoxView;
    this.chevronImageView = chevronImageView;
    this.container = container;
    this.imageCard = imageCard;
    this.layoutVideo = layoutVideo;
    this.playVideoButton = playVideoButton;
    this.statusImageView = statusImageView;
    this.taskDescriptionTextView = taskDescriptionTextView;
    this.taskExpirationTextView = taskExpirationTextView;
    this.taskImageView = taskImageView;
    this.taskNumberTextView = taskNumberTextView;
    this.taskTitleTextView = taskTitleTextView;
    this.videoCard = videoCard;
    this.videoImageView = videoImageView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no LayoutParams until the card
   * is added to a container.
   */
  @NonNull
  public static ListitemMarathonDayTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemMarathonDayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the card itself while still building its
    // LayoutParams from parent when one is given.
    View root = inflater.inflate(R.layout.listitem_marathon_day_task, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemMarathonDayTaskBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null, so exactly one missing id is reported
    // even if several are absent. For example, if checkBoxGroup and taskTitleTextView are both
    // missing, the message names checkBoxGroup, and nothing after it is searched.
    missingId: {
      id = R.id.attachmentCard;
      MaterialCardView attachmentCard = ViewBindings.findChildViewById(rootView, id);
      if (attachmentCard == null) {
        break missingId;
      }

      id = R.id.attachmentName;
      TextView attachmentName = ViewBindings.findChildViewById(rootView, id);
      if (attachmentName == null) {
        break missingId;
      }

      id = R.id.checkBoxDescriptionTextView;
      TextView checkBoxDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.checkBoxGroup;
      // The Group must be present in the hierarchy like any other view; a layout that drops it
      // fails here even though it displays nothing.
      Group checkBoxGroup = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxGroup == null) {
        break missingId;
      }

      id = R.id.checkBoxView;
      CheckBox checkBoxView = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxView == null) {
        break missingId;
      }

      id = R.id.chevronImageView;
      ImageView chevronImageView = ViewBindings.findChildViewById(rootView, id);
      if (chevronImageView == null) {
        break missingId;
      }

      id = R.id.container;
      // Here container is checked like any other child instead of being passed to another
      // binding's bind.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imageCard;
      MaterialCardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.layoutVideo;
      ConstraintLayout layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.playVideoButton;
      ImageButton playVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (playVideoButton == null) {
        break missingId;
      }

      id = R.id.statusImageView;
      ImageView statusImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusImageView == null) {
        break missingId;
      }

      id = R.id.taskDescriptionTextView;
      TextView taskDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (taskDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.taskExpirationTextView;
      TextView taskExpirationTextView = ViewBindings.findChildViewById(rootView, id);
      if (taskExpirationTextView == null) {
        break missingId;
      }

      id = R.id.taskImageView;
      ImageView taskImageView = ViewBindings.findChildViewById(rootView, id);
      if (taskImageView == null) {
        break missingId;
      }

      id = R.id.taskNumberTextView;
      TextView taskNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (taskNumberTextView == null) {
        break missingId;
      }

      id = R.id.taskTitleTextView;
      TextView taskTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (taskTitleTextView == null) {
        break missingId;
      }

      id = R.id.videoCard;
      MaterialCardView videoCard = ViewBindings.findChildViewById(rootView, id);
      if (videoCard == null) {
        break missingId;
      }

      id = R.id.videoImageView;
      // The inferred type makes a same-id view of a non-ImageView class throw ClassCastException
      // here instead of returning null.
      ImageView videoImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoImageView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView; a root of any other type
      // throws ClassCastException after all lookups succeed.
      return new ListitemMarathonDayTaskBinding((MaterialCardView) rootView, attachmentCard,
          attachmentName, checkBoxDescriptionTextView, checkBoxGroup, checkBoxView, chevronImageView,
          container, imageCard, layoutVideo, playVideoButton, statusImageView,
          taskDescriptionTextView, taskExpirationTextView, taskImageView, taskNumberTextView,
          taskTitleTextView, videoCard, videoImageView);
    }
    // Resolves the int id of the first missing view to its package:id/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
