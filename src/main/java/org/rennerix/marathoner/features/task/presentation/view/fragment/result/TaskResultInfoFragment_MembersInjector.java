/*
 * Gives a TaskResultInfoFragment its markwon field. injectMembers fetches a Markwon from the
 * stored provider on every call and assigns it through injectMarkwon.
 */
package org.rennerix.marathoner.features.task.presentation.view.fragment.result;

import dagger.MembersInjector;

import io.noties.markwon.Markwon;

import javax.inject.Provider;

public final class TaskResultInfoFragment_MembersInjector implements MembersInjector<TaskResultInfoFragment> {
  private final Provider<Markwon> markwonProvider;

  public TaskResultInfoFragment_MembersInjector(Provider<Markwon> markwonProvider) {
    this.markwonProvider = markwonProvider;
  }

  public static MembersInjector<TaskResultInfoFragment> create(Provider<Markwon> markwonProvider) {
    return new TaskResultInfoFragment_MembersInjector(markwonProvider);
  }

  @Override
  public void injectMembers(TaskResultInfoFragment instance) {
    injectMarkwon(instance, markwonProvider.get());
  }

  public static void injectMarkwon(TaskResultInfoFragment instance, Markwon markwon) {
    // Direct assignment replaces any Markwon already on the fragment; the field must be visible
    // from this package.
    instance.markwon = markwon;
  }
}
