/*
 * Holds direct references to the views of the schedule layout, whose root is a MaterialCardView,
 * so callers reach them without repeated lookups. Both inflate overloads end in bind, which checks
 * every required child and only then calls the private constructor, so a returned instance has no
 * null field. A missing child stops bind with a NullPointerException naming that child's resource
 * ID. The fields are final and point at views inside the one hierarchy handed to bind.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;

import org.rennerix.marathoner.R;

public final class FragmentScheduleBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final MaterialButton done;

  @NonNull
  public final MaterialRadioButton late;

  @NonNull
  public final LinearLayout layoutLate;

  @NonNull
  public final ConstraintLayout layoutPickDate;

  @NonNull
  public final ConstraintLayout layoutPickTime;

  @NonNull
  public final MaterialRadioButton now;

  @NonNull
  public final TextView selectedDate;

  @NonNull
  public final TextView selectedTime;

  @NonNull
  public final RadioGroup timing;

  private FragmentScheduleBinding(@NonNull MaterialCardView rootView, @NonNull ImageButton close,
      @NonNull MaterialButton done, @NonNull MaterialRadioButton late,
      @NonNull LinearLayout layoutLate, @NonNull ConstraintLayout layoutPickDate,
      @NonNull ConstraintLayout layoutPickTime, @NonNull MaterialRadioButton now,
      @NonNull TextView selectedDate, @NonNull TextView selectedTime, @NonNull RadioGroup timing) {
    this.rootView = rootView;
    this.close = close;
    this.done = done;
    this.late = late;
    this.layoutLate = layoutLate;
    this.layoutPickDate = layoutPickDate;
    this.layoutPickTime = layoutPickTime;
    this.now = now;
    this.selectedDate = selectedDate;
    this.selectedTime = selectedTime;
    this.timing = timing;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached, so the inflater builds no layout parameters
    // for it and the root's own layout attributes from the XML are not applied; the caller must
    // add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the parent, if any, is used only to build matching layout
    // parameters and the returned View is the inflated root rather than the parent; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_schedule, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Every failed lookup jumps to the same error path, and id always holds the ID last tried, so
    // after a break it is the missing one. For example, if close and done are found but late is
    // not, id is R.id.late and the message ends with its name in package:id/late form.
    missingId: {
      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.done;
      MaterialButton done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.late;
      MaterialRadioButton late = ViewBindings.findChildViewById(rootView, id);
      if (late == null) {
        break missingId;
      }

      id = R.id.layoutLate;
      LinearLayout layoutLate = ViewBindings.findChildViewById(rootView, id);
      if (layoutLate == null) {
        break missingId;
      }

      id = R.id.layoutPickDate;
      ConstraintLayout layoutPickDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutPickDate == null) {
        break missingId;
      }

      id = R.id.layoutPickTime;
      ConstraintLayout layoutPickTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutPickTime == null) {
        break missingId;
      }

      id = R.id.now;
      MaterialRadioButton now = ViewBindings.findChildViewById(rootView, id);
      if (now == null) {
        break missingId;
      }

      id = R.id.selectedDate;
      TextView selectedDate = ViewBindings.findChildViewById(rootView, id);
      if (selectedDate == null) {
        break missingId;
      }

      id = R.id.selectedTime;
      TextView selectedTime = ViewBindings.findChildViewById(rootView, id);
      if (selectedTime == null) {
        break missingId;
      }

      id = R.id.timing;
      RadioGroup timing = ViewBindings.findChildViewById(rootView, id);
      if (timing == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a MaterialCardView.
      return new FragmentScheduleBinding((MaterialCardView) rootView, close, done, late,
          layoutLate, layoutPickDate, layoutPickTime, now, selectedDate, selectedTime, timing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
