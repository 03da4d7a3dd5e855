/*
 * Turns the activity_add_post layout into an object of typed view references. inflate builds the
 * view tree and passes its root to bind. bind looks up each required child by id, then either
 * returns a filled instance or throws, naming the first id it could not find. Four children are
 * included layouts wrapped in their own binding classes, and the root view doubles as clRoot.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.rennerix.marathoner.R;

public final class ActivityAddPostBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; it is the same object as clRoot, since bind uses
   * the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPublish;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText etPostBody;

  @NonNull
  public final LayoutFilePreviewBinding filePreview;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final LoadingPrimaryBinding loading;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final LayoutPhotoPreviewBinding photoPreview;

  @NonNull
  public final TextView tvAddFile;

  @NonNull
  public final TextView tvAddMedia;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final LayoutVideoPreviewBinding videoPreview;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after all
   * lookups succeed, which is what makes every field non-null.
   */
  private ActivityAddPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPublish, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clRoot, @NonNull EditText etPostBody,
      @NonNull LayoutFilePreviewBinding filePreview, @NonNull ImageButton ibClose,
      @NonNull LoadingPrimaryBinding loading, @NonNull NestedScrollView nsvContent,
      @NonNull LayoutPhotoPreviewBinding photoPreview, @NonNull TextView tvAddFile,
      @NonNull TextView tvAddMedia, @NonNull TextView tvSchedule,
      @NonNull LayoutVideoPreviewBinding videoPreview) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.clHeader = clHeader;
    this.clRoot = clRoot;
    this.etPostBody = etPostBody;
    this.filePreview = filePreview;
    this.ibClose = ibClose;
    this.loading = loading;
    this.nsvContent = nsvContent;
    this.photoPreview = photoPreview;
    this.tvAddFile = tvAddFile;
    this.tvAddMedia = tvAddMedia;
    this.tvSchedule = tvSchedule;
    this.videoPreview = videoPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout parameters from the root element's layout
    // attributes, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to that container.
    // Attaching is done separately below, so attachToParent true requires a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_add_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPostBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any break jumps past the return to the error path, with id still holding the lookup that
    // failed. Lookups run in alphabetical field order, and that order decides which missing view
    // is reported.
    missingId: {
      id = R.id.btnPublish;
      // The generic lookup is cast to the declared type, so a view with this id but another class
      // throws ClassCastException instead of being reported as missing.
      MaterialButton btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root gets no lookup and is cast
      // directly. A root that is not a ConstraintLayout throws ClassCastException here, after
      // btnPublish and clHeader were already found.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.etPostBody;
      EditText etPostBody = ViewBindings.findChildViewById(rootView, id);
      if (etPostBody == null) {
        break missingId;
      }

      id = R.id.file_preview;
      View filePreview = ViewBindings.findChildViewById(rootView, id);
      if (filePreview == null) {
        break missingId;
      }
      LayoutFilePreviewBinding binding_filePreview = LayoutFilePreviewBinding.bind(filePreview);

      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      LoadingPrimaryBinding binding_loading = LoadingPrimaryBinding.bind(loading);

      id = R.id.nsvContent;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.photo_preview;
      View photoPreview = ViewBindings.findChildViewById(rootView, id);
      if (photoPreview == null) {
        break missingId;
      }
      LayoutPhotoPreviewBinding binding_photoPreview = LayoutPhotoPreviewBinding.bind(photoPreview);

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

      id = R.id.tvSchedule;
      TextView tvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.video_preview;
      View videoPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }
      LayoutVideoPreviewBinding binding_videoPreview = LayoutVideoPreviewBinding.bind(videoPreview);

      // Reached only when all twelve lookups found a view; rootView is passed twice, once as the
      // private root and once as clRoot.
      return new ActivityAddPostBinding((ConstraintLayout) rootView, btnPublish, clHeader, clRoot,
          etPostBody, binding_filePreview, ibClose, binding_loading, nsvContent,
          binding_photoPreview, tvAddFile, tvAddMedia, tvSchedule, binding_videoPreview);
    }
    // getResourceName expands the id to its full name, so a missing tvSchedule yields a message
    // ending in package:id/tvSchedule; lookups after the failed one never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
