/*
 * Holds typed references to the views of the fragment_task_details layout so a caller can reach
 * them without its own findViewById calls. An instance comes from one of the inflate methods,
 * which inflate the layout and pass its root to bind, or from bind on an already inflated view.
 * bind looks up each of the twenty-four required children by id in a fixed order and passes them
 * to the private constructor, so every public field of a built instance refers to a view that was
 * found. A missing child ends the lookups and throws, naming the first absent id.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

import org.rennerix.marathoner.R;

public final class FragmentTaskDetailsBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot; bind casts the incoming view to ConstraintLayout,
   * so a root of another class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView attachmentName;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final MaterialButton btnSendTask;

  @NonNull
  public final MaterialCardView cardAttachment;

  @NonNull
  public final MaterialCardView cardPhoto;

  @NonNull
  public final MaterialCardView cardVideo;

  /**
   * A FragmentContainerView; this class only holds the reference and puts no fragment into it.
   */
  @NonNull
  public final FragmentContainerView containerSolution;

  @NonNull
  public final NestedScrollView contentDataContainer;

  @NonNull
  public final MaterialDivider dividerChecklist;

  /**
   * Held as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View forAutoScrollSpacer;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ConstraintLayout layoutVideo;

  @NonNull
  public final ImageButton more;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final ImageButton playVideo;

  @NonNull
  public final ImageButton removeDoc;

  @NonNull
  public final RecyclerView rvCheckList;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvApprovedUsersCount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMaxCheckListCount;

  @NonNull
  public final TextView tvRequiredDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final ImageView video;

  /**
   * Private, so bind is the only way to build an instance; it stores the references unchanged and
   * relies on bind having rejected every missing view.
   */
  private FragmentTaskDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView attachmentName, @NonNull ImageButton back,
      @NonNull MaterialButton btnSendTask, @NonNull MaterialCardView cardAttachment,
      @NonNull MaterialCardView cardPhoto, @NonNull MaterialCardView cardVideo,
      @NonNull FragmentContainerView containerSolution,
      @NonNull NestedScrollView contentDataContainer, @NonNull MaterialDivider dividerChecklist,
      @NonNull View forAutoScrollSpacer, @NonNull ConstraintLayout header,
      @NonNull ConstraintLayout layoutVideo, @NonNull ImageButton more, @NonNull ImageView photo,
      @NonNull ImageButton playVideo, @NonNull ImageButton removeDoc,
      @NonNull RecyclerView rvCheckList, @NonNull TextView title,
      @NonNull TextView tvApprovedUsersCount, @NonNull TextView tvDescription,
      @NonNull TextView tvMaxCheckListCount, @NonNull TextView tvRequiredDate,
      @NonNull TextView tvStatus, @NonNull ImageView video) {
    this.rootView = rootView;
    this.attachmentName = attachmentName;
    this.back = back;
    this.btnSendTask = btnSendTask;
    this.cardAttachment = cardAttachment;
    this.cardPhoto = cardPhoto;
    this.cardVideo = cardVideo;
    this.containerSolution = containerSolution;
    this.contentDataContainer = contentDataContainer;
    this.dividerChecklist = dividerChecklist;
    this.forAutoScrollSpacer = forAutoScrollSpacer;
    this.header = header;
    this.layoutVideo = layoutVideo;
    this.more = more;
    this.photo = photo;
    this.playVideo = playVideo;
    this.removeDoc = removeDoc;
    this.rvCheckList = rvCheckList;
    this.title = title;
    this.tvApprovedUsersCount = tvApprovedUsersCount;
    this.tvDescription = tvDescription;
    this.tvMaxCheckListCount = tvMaxCheckListCount;
    this.tvRequiredDate = tvRequiredDate;
    this.tvStatus = tvStatus;
    this.video = video;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot, so callers get the ConstraintLayout without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root has no parent layout params until
   * something adds it.
   */
  @NonNull
  public static FragmentTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, or the addView call below throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach always false so the returned view is the layout's own root and the
    // parent only supplies layout params; attaching, when asked, is done by the explicit addView.
    View root = inflater.inflate(R.layout.fragment_task_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in the order written and stops at the first that is absent; reordering the
   * blocks changes which id is reported when several are missing.
   */
  @NonNull
  public static FragmentTaskDetailsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the view that was not found.
    int id;
    // break missingId jumps past the constructor call to the exception code; a full pass returns
    // from inside the block.
    missingId: {
      id = R.id.attachmentName;
      // The lookup returns whatever type the assignment expects, so a view with this id but of
      // another class fails with ClassCastException instead of the missing-view message.
      TextView attachmentName = ViewBindings.findChildViewById(rootView, id);
      if (attachmentName == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnSendTask;
      MaterialButton btnSendTask = ViewBindings.findChildViewById(rootView, id);
      if (btnSendTask == null) {
        break missingId;
      }

      id = R.id.cardAttachment;
      MaterialCardView cardAttachment = ViewBindings.findChildViewById(rootView, id);
      if (cardAttachment == null) {
        break missingId;
      }

      id = R.id.cardPhoto;
      MaterialCardView cardPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cardPhoto == null) {
        break missingId;
      }

      id = R.id.cardVideo;
      MaterialCardView cardVideo = ViewBindings.findChildViewById(rootView, id);
      if (cardVideo == null) {
        break missingId;
      }

      id = R.id.containerSolution;
      // If this lookup fails, the exception names containerSolution and no later id is checked,
      // even when those views are also missing.
      FragmentContainerView containerSolution = ViewBindings.findChildViewById(rootView, id);
      if (containerSolution == null) {
        break missingId;
      }

      id = R.id.contentDataContainer;
      NestedScrollView contentDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentDataContainer == null) {
        break missingId;
      }

      id = R.id.divider_checklist;
      MaterialDivider dividerChecklist = ViewBindings.findChildViewById(rootView, id);
      if (dividerChecklist == null) {
        break missingId;
      }

      id = R.id.forAutoScrollSpacer;
      // Declared as View, so the cast after the lookup cannot fail for this field.
      View forAutoScrollSpacer = ViewBindings.findChildViewById(rootView, id);
      if (forAutoScrollSpacer == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.layoutVideo;
      ConstraintLayout layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.more;
      ImageButton more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.playVideo;
      ImageButton playVideo = ViewBindings.findChildViewById(rootView, id);
      if (playVideo == null) {
        break missingId;
      }

      id = R.id.removeDoc;
      ImageButton removeDoc = ViewBindings.findChildViewById(rootView, id);
      if (removeDoc == null) {
        break missingId;
      }

      id = R.id.rvCheckList;
      RecyclerView rvCheckList = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvApprovedUsersCount;
      TextView tvApprovedUsersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovedUsersCount == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvMaxCheckListCount;
      TextView tvMaxCheckListCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxCheckListCount == null) {
        break missingId;
      }

      id = R.id.tvRequiredDate;
      TextView tvRequiredDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredDate == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.video;
      ImageView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root cast to ConstraintLayout runs last,
      // after every child was found.
      return new FragmentTaskDetailsBinding((ConstraintLayout) rootView, attachmentName, back,
          btnSendTask, cardAttachment, cardPhoto, cardVideo, containerSolution,
          contentDataContainer, dividerChecklist, forAutoScrollSpacer, header, layoutVideo, more,
          photo, playVideo, removeDoc, rvCheckList, title, tvApprovedUsersCount, tvDescription,
          tvMaxCheckListCount, tvRequiredDate, tvStatus, video);
    }
    // The numeric id is converted to its resource name, e.g. "org.rennerix.marathoner:id/back",
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception also leaves both inflate methods, so a layout lacking any of these ids fails
    // when it is inflated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
