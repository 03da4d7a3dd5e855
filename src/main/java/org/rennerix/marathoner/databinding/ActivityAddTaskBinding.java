/*
 * Maps the activity_add_task layout onto 34 typed references plus the root. inflate builds the
 * tree from that layout and hands the root to bind. bind looks up each child by id in alphabetical
 * order of field name, then either builds the instance or throws, naming the first missing id.
 * Only the loading child is wrapped in a nested binding; the rest are kept as found. The instance
 * only holds references: it sets no text, listeners or adapters, so the caller configures the
 * views after binding.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.switchmaterial.SwitchMaterial;

import org.rennerix.marathoner.R;

public final class ActivityAddTaskBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. Unlike the add-post binding, no public field aliases it,
   * and bind casts it to ConstraintLayout only in the final constructor call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPublish;

  /**
   * cardPhoto and cvFile are both MaterialCardView and are told apart only by id, so swapping
   * those ids in the layout would swap these fields without any error.
   */
  @NonNull
  public final MaterialCardView cardPhoto;

  /**
   * Seven ConstraintLayout containers, clEndDate through clVideo, are each found by their own id
   * below the root; none of them is the root itself.
   */
  @NonNull
  public final ConstraintLayout clEndDate;

  @NonNull
  public final ConstraintLayout clEndTime;

  @NonNull
  public final ConstraintLayout clPhoto;

  @NonNull
  public final ConstraintLayout clRequired;

  @NonNull
  public final ConstraintLayout clStartDate;

  @NonNull
  public final ConstraintLayout clStartTime;

  @NonNull
  public final ConstraintLayout clVideo;

  /**
   * Named without a type prefix, so its id is R.id.content from the app's own R class, looked up
   * under rootView like the rest.
   */
  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final MaterialCardView cvFile;

  @NonNull
  public final MaterialDivider dividerChecklist;

  /**
   * etDescription and etTitle both start with whatever text the layout defines; bind neither reads
   * nor checks their contents.
   */
  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageButton ibClose;

  /**
   * ibRemoveDoc, ibRemovePhoto, ibRemoveVideo, playVideo and ibClose are all ImageButton, so like
   * the card views they differ only by id.
   */
  @NonNull
  public final ImageButton ibRemoveDoc;

  @NonNull
  public final ImageButton ibRemovePhoto;

  @NonNull
  public final ImageButton ibRemoveVideo;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivVideo;

  /**
   * Only its reference is taken; bind adds no children to this LinearLayout.
   */
  @NonNull
  public final LinearLayout llContainer;

  /**
   * A nested binding over the included loading layout, not a View; its inner views are reached
   * through this object.
   */
  @NonNull
  public final LoadingPrimaryBinding loading;

  @NonNull
  public final ImageButton playVideo;

  /**
   * bind only finds the RecyclerView and attaches no adapter or layout manager, so the caller must
   * set both before any items appear.
   */
  @NonNull
  public final RecyclerView rvCheckList;

  /**
   * The switch keeps whatever checked state the layout gives it; nothing here reads or changes it.
   */
  @NonNull
  public final SwitchMaterial swRequired;

  @NonNull
  public final TextView tvAddCheckList;

  @NonNull
  public final TextView tvAddFile;

  @NonNull
  public final TextView tvAddMedia;

  @NonNull
  public final TextView tvDocumentName;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvRequiredTitle;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Private; bind calls it only after all 34 lookups succeed, so each non-null field really holds
   * a view or nested binding. Parameter order must match the call in bind, since many parameters
   * share a type and a swapped pair would still compile.
   */
  private ActivityAddTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPublish, @NonNull MaterialCardView cardPhoto,
      @NonNull ConstraintLayout clEndDate, @NonNull ConstraintLayout clEndTime,
      @NonNull ConstraintLayout clPhoto, @NonNull ConstraintLayout clRequired,
      @NonNull ConstraintLayout clStartDate, @NonNull ConstraintLayout clStartTime,
      @NonNull ConstraintLayout clVideo, @NonNull NestedScrollView content,
      @NonNull MaterialCardView cvFile, @NonNull MaterialDivider dividerChecklist,
      @NonNull EditText etDescription, @NonNull EditText etTitle, @NonNull ImageButton ibClose,
      @NonNull ImageButton ibRemoveDoc, @NonNull ImageButton ibRemovePhoto,
      @NonNull ImageButton ibRemoveVideo, @NonNull ImageView ivPhoto, @NonNull ImageView ivVideo,
      @NonNull LinearLayout llContainer, @NonNull LoadingPrimaryBinding loading,
      @NonNull ImageButton playVideo, @NonNull RecyclerView rvCheckList,
      @NonNull SwitchMaterial swRequired, @NonNull TextView tvAddCheckList,
      @NonNull TextView tvAddFile, @NonNull TextView tvAddMedia, @NonNull TextView tvDocumentName,
      @NonNull TextView tvEndDate, @NonNull TextView tvEndTime, @NonNull TextView tvRequiredTitle,
      @NonNull TextView tvStartDate, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.cardPhoto = cardPhoto;
    this.clEndDate = clEndDate;
    this.clEndTime = clEndTime;
    this.clPhoto = clPhoto;
    this.clRequired = clRequired;
    this.clStartDate = clStartDate;
    this.clStartTime = clStartTime;
    this.clVideo = clVideo;
    this.content = content;
    this.cvFile = cvFile;
    this.dividerChecklist = dividerChecklist;
    this.etDescription = etDescription;
    this.etTitle = etTitle;
    this.ibClose = ibClose;
    this.ibRemoveDoc = ibRemoveDoc;
    this.ibRemovePhoto = ibRemovePhoto;
    this.ibRemoveVideo = ibRemoveVideo;
    this.ivPhoto = ivPhoto;
    this.ivVideo = ivVideo;
    this.llContainer = llContainer;
    this.loading = loading;
    this.playVideo = playVideo;
    this.rvCheckList = rvCheckList;
    this.swRequired = swRequired;
    this.tvAddCheckList = tvAddCheckList;
    this.tvAddFile = tvAddFile;
    this.tvAddMedia = tvAddMedia;
    this.tvDocumentName = tvDocumentName;
    this.tvEndDate = tvEndDate;
    this.tvEndTime = tvEndTime;
    this.tvRequiredTitle = tvRequiredTitle;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityAddTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no layout parameters are built from the root element's
    // layout attributes and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout parameters suited to that
    // container. Attaching is done by hand below, so attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.activity_add_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any break skips the return and lands on the error path, with id still set to the failed
    // lookup. Lookups run in alphabetical order of field name, so if both ivVideo and tvEndDate
    // are missing, ivVideo is the one reported.
    missingId: {
      id = R.id.btnPublish;
      // The generic lookup casts to the declared type, so a view with this id but of another class
      // throws ClassCastException instead of being reported as missing.
      MaterialButton btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.cardPhoto;
      MaterialCardView cardPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cardPhoto == null) {
        break missingId;
      }

      id = R.id.clEndDate;
      ConstraintLayout clEndDate = ViewBindings.findChildViewById(rootView, id);
      if (clEndDate == null) {
        break missingId;
      }

      id = R.id.clEndTime;
      ConstraintLayout clEndTime = ViewBindings.findChildViewById(rootView, id);
      if (clEndTime == null) {
        break missingId;
      }

      id = R.id.clPhoto;
      ConstraintLayout clPhoto = ViewBindings.findChildViewById(rootView, id);
      if (clPhoto == null) {
        break missingId;
      }

      id = R.id.clRequired;
      ConstraintLayout clRequired = ViewBindings.findChildViewById(rootView, id);
      if (clRequired == null) {
        break missingId;
      }

      id = R.id.clStartDate;
      ConstraintLayout clStartDate = ViewBindings.findChildViewById(rootView, id);
      if (clStartDate == null) {
        break missingId;
      }

      id = R.id.clStartTime;
      ConstraintLayout clStartTime = ViewBindings.findChildViewById(rootView, id);
      if (clStartTime == null) {
        break missingId;
      }

      id = R.id.clVideo;
      ConstraintLayout clVideo = ViewBindings.findChildViewById(rootView, id);
      if (clVideo == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cvFile;
      MaterialCardView cvFile = ViewBindings.findChildViewById(rootView, id);
      if (cvFile == null) {
        break missingId;
      }

      id = R.id.dividerChecklist;
      MaterialDivider dividerChecklist = ViewBindings.findChildViewById(rootView, id);
      if (dividerChecklist == null) {
        break missingId;
      }

      id = R.id.etDescription;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ibRemoveDoc;
      ImageButton ibRemoveDoc = ViewBindings.findChildViewById(rootView, id);
      if (ibRemoveDoc == null) {
        break missingId;
      }

      id = R.id.ibRemovePhoto;
      ImageButton ibRemovePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ibRemovePhoto == null) {
        break missingId;
      }

      id = R.id.ibRemoveVideo;
      ImageButton ibRemoveVideo = ViewBindings.findChildViewById(rootView, id);
      if (ibRemoveVideo == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.loading;
      // The include is found as a plain View, because only its root id is known here. It is handed
      // to LoadingPrimaryBinding.bind before the remaining lookups run.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      LoadingPrimaryBinding binding_loading = LoadingPrimaryBinding.bind(loading);

      id = R.id.playVideo;
      ImageButton playVideo = ViewBindings.findChildViewById(rootView, id);
      if (playVideo == null) {
        break missingId;
      }

      id = R.id.rvCheckList;
      RecyclerView rvCheckList = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckList == null) {
        break missingId;
      }

      id = R.id.swRequired;
      SwitchMaterial swRequired = ViewBindings.findChildViewById(rootView, id);
      if (swRequired == null) {
        break missingId;
      }

      id = R.id.tvAddCheckList;
      TextView tvAddCheckList = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCheckList == null) {
        break missingId;
      }

      id = R.id.tvAddFile;
      TextView tvAddFile = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFile == null) {
        break missingId;
      }

      id = R.id.tvAddMedia;
      TextView tvAddMedia = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMedia == null) {
        break missingId;
      }

      id = R.id.tvDocumentName;
      TextView tvDocumentName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentName == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvRequiredTitle;
      TextView tvRequiredTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredTitle == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The root is cast only here, so a root that is
      // not a ConstraintLayout throws ClassCastException after all lookups have succeeded.
      return new ActivityAddTaskBinding((ConstraintLayout) rootView, btnPublish, cardPhoto,
          clEndDate, clEndTime, clPhoto, clRequired, clStartDate, clStartTime, clVideo, content,
          cvFile, dividerChecklist, etDescription, etTitle, ibClose, ibRemoveDoc, ibRemovePhoto,
          ibRemoveVideo, ivPhoto, ivVideo, llContainer, binding_loading, playVideo, rvCheckList,
          swRequired, tvAddCheckList, tvAddFile, tvAddMedia, tvDocumentName, tvEndDate, tvEndTime,
          tvRequiredTitle, tvStartDate, tvStartTime);
    }
    // getResourceName expands the id to its full name, so a missing tvStartTime gives a message
    // ending in package:id/tvStartTime.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
