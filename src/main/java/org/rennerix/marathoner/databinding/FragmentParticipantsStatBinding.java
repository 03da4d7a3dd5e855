/*
 * Binds the participants stat layout, whose root is a LinearLayout with no child views exposed, so
 * the binding only holds and returns that root. The inflate overloads inflate
 * R.layout.fragment_participants_stat and pass the result to bind, which wraps it without any ID
 * lookups.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.rennerix.marathoner.R;

public final class FragmentParticipantsStatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentParticipantsStatBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParticipantsStatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without a parent or layout params taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParticipantsStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root is returned; addView below attaches it when requested.
    View root = inflater.inflate(R.layout.fragment_participants_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParticipantsStatBinding bind(@NonNull View rootView) {
    // With no children to look up, this is the only check. A null root throws NullPointerException
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts the root to LinearLayout, so a root of any other type throws ClassCastException.
    return new FragmentParticipantsStatBinding((LinearLayout) rootView);
  }
}
