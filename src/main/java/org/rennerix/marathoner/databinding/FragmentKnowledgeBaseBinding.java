/*
 * Binds the knowledge base screen, fragment_knowledge_base, whose root is a MotionLayout. It
 * contains a title TextView, a messages RecyclerView, a TextInputLayout and a TextInputEditText, a
 * send ImageView, and a Group with an icon, a title and a description. bind resolves the nine
 * children in declaration order and builds the holder only if each one is found. Because the root
 * is kept as a MotionLayout, getRoot gives callers its transition API without a cast.
 */
package org.rennerix.marathoner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.rennerix.marathoner.R;

public final class FragmentKnowledgeBaseBinding implements ViewBinding {
  /**
   * Declared as MotionLayout so getRoot can return that type; bind enforces it with a cast.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final TextView emptyContentDescription;

  /**
   * A ConstraintLayout Group is a helper view that applies its visibility to the views whose IDs
   * it references, so one call shows or hides all of them together.
   */
  @NonNull
  public final Group emptyContentGroup;

  @NonNull
  public final ImageView emptyContentIcon;

  @NonNull
  public final TextView emptyContentTitle;

  @NonNull
  public final TextInputEditText messageEditTextView;

  @NonNull
  public final TextInputLayout messageInputLayout;

  @NonNull
  public final ImageView messageSendButton;

  @NonNull
  public final RecyclerView messagesRecyclerView;

  @NonNull
  public final TextView titleTextView;

  private FragmentKnowledgeBaseBinding(@NonNull MotionLayout rootView,
      @NonNull TextView emptyContentDescription, @NonNull Group emptyContentGroup,
      @NonNull ImageView emptyContentIcon, @NonNull TextView emptyContentTitle,
      @NonNull TextInputEditText messageEditTextView, @NonNull TextInputLayout messageInputLayout,
      @NonNull ImageView messageSendButton, @NonNull RecyclerView messagesRecyclerView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.emptyContentDescription = emptyContentDescription;
    this.emptyContentGroup = emptyContentGroup;
    this.emptyContentIcon = emptyContentIcon;
    this.emptyContentTitle = emptyContentTitle;
    this.messageEditTextView = messageEditTextView;
    this.messageInputLayout = messageInputLayout;
    this.messageSendButton = messageSendButton;
    this.messagesRecyclerView = messagesRecyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKnowledgeBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKnowledgeBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_knowledge_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKnowledgeBaseBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Resource IDs here are snake_case while the fields are camelCase; the two are linked only
      // by these pairings of R.id constant and local variable.
      id = R.id.empty_content_description;
      TextView emptyContentDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyContentDescription == null) {
        break missingId;
      }

      id = R.id.empty_content_group;
      Group emptyContentGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyContentGroup == null) {
        break missingId;
      }

      id = R.id.empty_content_icon;
      ImageView emptyContentIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyContentIcon == null) {
        break missingId;
      }

      id = R.id.empty_content_title;
      TextView emptyContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyContentTitle == null) {
        break missingId;
      }

      id = R.id.message_edit_text_view;
      // findChildViewById returns a type inferred from this variable. A view with this ID that is
      // not a TextInputEditText therefore fails here with ClassCastException instead of returning
      // null.
      TextInputEditText messageEditTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageEditTextView == null) {
        break missingId;
      }

      id = R.id.message_input_layout;
      TextInputLayout messageInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageInputLayout == null) {
        break missingId;
      }

      id = R.id.message_send_button;
      ImageView messageSendButton = ViewBindings.findChildViewById(rootView, id);
      if (messageSendButton == null) {
        break missingId;
      }

      id = R.id.messages_recycler_view;
      RecyclerView messagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (messagesRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Ten arguments with the root first; the cast to MotionLayout throws ClassCastException if
      // bind was handed some other view type.
      return new FragmentKnowledgeBaseBinding((MotionLayout) rootView, emptyContentDescription,
          emptyContentGroup, emptyContentIcon, emptyContentTitle, messageEditTextView,
          messageInputLayout, messageSendButton, messagesRecyclerView, titleTextView);
    }
    // Only the first missing view is reported. For example, if both message_send_button and
    // title_text_view are absent, the message names message_send_button because the lookups stop
    // there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
