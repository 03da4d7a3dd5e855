/*
 * Wraps the crop-image screen's layout in a typed object holding direct references to its add
 * button, back button, crop view and embedded loading section. Both inflate overloads end in bind,
 * which looks up each child by id and either builds the wrapper or throws naming the first id it
 * could not find. The nested loading section is wrapped by its own binding, so callers reach its
 * views through the loading field.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.theartofdev.edmodo.cropper.CropImageView;

import org.rennerix.marathoner.R;

public final class ActivityCropImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton add;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final LoadingPrimaryBinding loading;

  /**
   * Private, so an instance exists only after bind has found every required child.
   */
  private ActivityCropImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton add, @NonNull ImageButton back, @NonNull CropImageView cropImageView,
      @NonNull LoadingPrimaryBinding loading) {
    this.rootView = rootView;
    this.add = add;
    this.back = back;
    this.cropImageView = cropImageView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own top view, which bind needs; the
    // parent is then added to by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing child breaks out of this labeled block to the error path below; reaching its end
    // returns the finished binding.
    missingId: {
      id = R.id.add;
      MaterialButton add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.loading;
      // The loading entry is an included layout, so it is fetched as a plain View and then wrapped
      // by its own binding class.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      LoadingPrimaryBinding binding_loading = LoadingPrimaryBinding.bind(loading);

      // The cast expects the inflated root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new ActivityCropImageBinding((ConstraintLayout) rootView, add, back, cropImageView,
          binding_loading);
    }
    // id still holds the last id tried, which is the first missing one: if back is absent, the
    // block exits with id equal to R.id.back and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
