/*
 * Binds fragment_marathon_category, a MaterialCardView holding a categories RecyclerView, a header
 * ConstraintLayout, close and select buttons, and an included loading layout. inflate builds the
 * tree, and bind finds each child in order. The loading view is wrapped in its own
 * LoadingPrimaryBinding, so callers reach its inner views through that nested binding rather than
 * through this class.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import org.rennerix.marathoner.R;

public final class FragmentMarathonCategoryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RecyclerView categories;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final ConstraintLayout header;

  /**
   * Holds a nested binding rather than the raw view found under R.id.loading.
   */
  @NonNull
  public final LoadingPrimaryBinding loading;

  @NonNull
  public final MaterialButton select;

  private FragmentMarathonCategoryBinding(@NonNull MaterialCardView rootView,
      @NonNull RecyclerView categories, @NonNull ImageButton close,
      @NonNull ConstraintLayout header, @NonNull LoadingPrimaryBinding loading,
      @NonNull MaterialButton select) {
    this.rootView = rootView;
    this.categories = categories;
    this.close = close;
    this.header = header;
    this.loading = loading;
    this.select = select;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarathonCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarathonCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_marathon_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarathonCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.categories;
      RecyclerView categories = ViewBindings.findChildViewById(rootView, id);
      if (categories == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.loading;
      // Fetched as a plain View because only its presence is checked here; how its contents are
      // typed is left to LoadingPrimaryBinding.bind.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Runs before the select lookup, so when select is missing, the nested binding has already
      // been created and is dropped when the exception is thrown.
      LoadingPrimaryBinding binding_loading = LoadingPrimaryBinding.bind(loading);

      id = R.id.select;
      MaterialButton select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      // The constructor receives the nested binding, not the raw loading view, matching the
      // field's type.
      return new FragmentMarathonCategoryBinding((MaterialCardView) rootView, categories, close,
          header, binding_loading, select);
    }
    // Example: if close is absent, id equals R.id.close here and the message ends with id/close.
    // categories was found, and header and the later IDs were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
