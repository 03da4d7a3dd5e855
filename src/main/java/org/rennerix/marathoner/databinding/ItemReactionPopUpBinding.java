/*
 * Wraps the item_reaction_pop_up layout, a FrameLayout around one TextView for a reaction. It is a
 * separate layout with the same shape as item_reaction, so it is bound by a distinct class.
 * inflate creates the view unattached and calls bind, which looks up the single required child and
 * either wraps it with the root or throws naming its id.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.rennerix.marathoner.R;

/**
 * Exposes the same tvReaction field as ItemReactionBinding but is not interchangeable with it,
 * because each class inflates its own layout.
 */
public final class ItemReactionPopUpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvReaction;

  /**
   * Private, so instances are made only by bind once the TextView has been found.
   */
  private ItemReactionPopUpBinding(@NonNull FrameLayout rootView, @NonNull TextView tvReaction) {
    this.rootView = rootView;
    this.tvReaction = tvReaction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReactionPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the frame gets no layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReactionPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and attachToParent is applied separately below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_reaction_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReactionPopUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block leaves id set to R.id.tvReaction whenever the lookup fails, so the error
    // below can name it.
    missingId: {
      id = R.id.tvReaction;
      TextView tvReaction = ViewBindings.findChildViewById(rootView, id);
      if (tvReaction == null) {
        break missingId;
      }

      // The root view must be a FrameLayout, or the cast throws ClassCastException.
      return new ItemReactionPopUpBinding((FrameLayout) rootView, tvReaction);
    }
    // getResourceName gives the package:type/name text of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
