/*
 * Fills the markwon and clipboardManager fields of a KnowledgeBaseFragment from two providers.
 * injectMembers fetches a Markwon and then a ClipboardManager, and assigns each through a static
 * helper. Each helper writes the field directly, so those fields must be reachable from this
 * package rather than private.
 */
package org.rennerix.marathoner.features.knowledgebase.presentation.view.fragment;

import android.content.ClipboardManager;

import dagger.MembersInjector;

import io.noties.markwon.Markwon;

import javax.inject.Provider;

public final class KnowledgeBaseFragment_MembersInjector implements MembersInjector<KnowledgeBaseFragment> {
  private final Provider<Markwon> markwonProvider;

  private final Provider<ClipboardManager> clipboardManagerProvider;

  public KnowledgeBaseFragment_MembersInjector(Provider<Markwon> markwonProvider,
      Provider<ClipboardManager> clipboardManagerProvider) {
    this.markwonProvider = markwonProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
  }

  public static MembersInjector<KnowledgeBaseFragment> create(Provider<Markwon> markwonProvider,
      Provider<ClipboardManager> clipboardManagerProvider) {
    return new KnowledgeBaseFragment_MembersInjector(markwonProvider, clipboardManagerProvider);
  }

  @Override
  public void injectMembers(KnowledgeBaseFragment instance) {
    // Markwon is set before the clipboard manager. Both providers are queried on every injection,
    // so a fragment injected later gets whatever instances the providers return at that time.
    injectMarkwon(instance, markwonProvider.get());
    injectClipboardManager(instance, clipboardManagerProvider.get());
  }

  public static void injectMarkwon(KnowledgeBaseFragment instance, Markwon markwon) {
    instance.markwon = markwon;
  }

  public static void injectClipboardManager(KnowledgeBaseFragment instance,
      ClipboardManager clipboardManager) {
    instance.clipboardManager = clipboardManager;
  }
}
