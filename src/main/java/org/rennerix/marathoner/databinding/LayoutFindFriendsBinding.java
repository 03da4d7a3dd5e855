/*
 * Holds typed references to the views of the find-friends layout, whose root is a LinearLayout
 * containing two Guideline views and an ImageView. Both inflate overloads inflate the layout
 * resource and pass its root to bind, so all three entry points share the same lookups and the one
 * private constructor. bind throws a NullPointerException naming the first required id it cannot
 * find, so a layout that lacks one of these views fails at bind time rather than at first use.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.rennerix.marathoner.R;

public final class LayoutFindFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline h;

  @NonNull
  public final ImageView profilePic;

  @NonNull
  public final Guideline v;

  /**
   * Private, so an instance exists only after bind has found every view; each field is therefore
   * non-null for the binding's lifetime.
   */
  private LayoutFindFriendsBinding(@NonNull LinearLayout rootView, @NonNull Guideline h,
      @NonNull ImageView profilePic, @NonNull Guideline v) {
    this.rootView = rootView;
    this.h = h;
    this.profilePic = profilePic;
    this.v = v;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFindFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFindFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to build the root's layout params, but
    // returns the layout's own root instead of parent, which bind needs; attaching is done by hand
    // next, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_find_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFindFriendsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id that failed. Lookups
    // run in the order h, profilePic, v, so if profilePic and v are both absent only profilePic is
    // reported.
    missingId: {
      id = R.id.h;
      Guideline h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.profilePic;
      ImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.v;
      Guideline v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new LayoutFindFriendsBinding((LinearLayout) rootView, h, profilePic, v);
    }
    // getResourceName turns the failing int id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
