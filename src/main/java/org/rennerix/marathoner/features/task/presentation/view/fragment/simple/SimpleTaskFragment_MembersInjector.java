/*
 * Gives a SimpleTaskFragment its markwon field. injectMembers asks the stored provider for a
 * Markwon on each call and writes it through injectMarkwon.
 */
package org.rennerix.marathoner.features.task.presentation.view.fragment.simple;

import dagger.MembersInjector;

import io.noties.markwon.Markwon;

import javax.inject.Provider;

public final class SimpleTaskFragment_MembersInjector implements MembersInjector<SimpleTaskFragment> {
  private final Provider<Markwon> markwonProvider;

  public SimpleTaskFragment_MembersInjector(Provider<Markwon> markwonProvider) {
    this.markwonProvider = markwonProvider;
  }

  public static MembersInjector<SimpleTaskFragment> create(Provider<Markwon> markwonProvider) {
    return new SimpleTaskFragment_MembersInjector(markwonProvider);
  }

  @Override
  public void injectMembers(SimpleTaskFragment instance) {
    injectMarkwon(instance, markwonProvider.get());
  }

  public static void injectMarkwon(SimpleTaskFragment instance, Markwon markwon) {
    // This is a plain assignment with no check, so whatever the provider returns is stored as is.
    instance.markwon = markwon;
  }
}
