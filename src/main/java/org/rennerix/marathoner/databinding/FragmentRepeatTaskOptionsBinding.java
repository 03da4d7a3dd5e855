/*
 * Wraps the inflated fragment_repeat_task_options layout, a MaterialCardView holding an
 * ImageButton and two NumberPickers, in typed fields. Both inflate overloads end in bind, which
 * requires all three children by id and builds the binding only after the last lookup succeeds.
 * Otherwise it throws, naming the first missing id.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.rennerix.marathoner.R;

public final class FragmentRepeatTaskOptionsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton close;

  /**
   * The binding only locates these pickers; nothing here sets their ranges or values.
   */
  @NonNull
  public final NumberPicker repeatDays;

  @NonNull
  public final NumberPicker repeatTime;

  private FragmentRepeatTaskOptionsBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageButton close, @NonNull NumberPicker repeatDays,
      @NonNull NumberPicker repeatTime) {
    this.rootView = rootView;
    this.close = close;
    this.repeatDays = repeatDays;
    this.repeatTime = repeatTime;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepeatTaskOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepeatTaskOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the card root; attachToParent then decides
    // whether it is added to parent.
    View root = inflater.inflate(R.layout.fragment_repeat_task_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepeatTaskOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run close, repeatDays, repeatTime, so that order decides which id the error reports
    // when several are missing.
    missingId: {
      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.repeatDays;
      NumberPicker repeatDays = ViewBindings.findChildViewById(rootView, id);
      if (repeatDays == null) {
        break missingId;
      }

      id = R.id.repeatTime;
      NumberPicker repeatTime = ViewBindings.findChildViewById(rootView, id);
      if (repeatTime == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root is cast to the card type getRoot
      // returns.
      return new FragmentRepeatTaskOptionsBinding((MaterialCardView) rootView, close, repeatDays,
          repeatTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
