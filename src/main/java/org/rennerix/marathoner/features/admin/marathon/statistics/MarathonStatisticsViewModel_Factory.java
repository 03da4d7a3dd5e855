/*
 * Creates MarathonStatisticsViewModel instances for Dagger. The factory keeps a provider of
 * GetMarathonStatisticsUseCase, and each get call resolves one use case and passes it to the view
 * model's constructor through newInstance.
 */
package org.rennerix.marathoner.features.admin.marathon.statistics;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.domain.usecases.marathon.GetMarathonStatisticsUseCase;

public final class MarathonStatisticsViewModel_Factory implements Factory<MarathonStatisticsViewModel> {
  /**
   * The provider is resolved lazily on each get rather than once in the constructor, so scoping of
   * the use case is left to whatever binding supplies it.
   */
  private final Provider<GetMarathonStatisticsUseCase> getMarathonStatisticsUseCaseProvider;

  public MarathonStatisticsViewModel_Factory(
      Provider<GetMarathonStatisticsUseCase> getMarathonStatisticsUseCaseProvider) {
    this.getMarathonStatisticsUseCaseProvider = getMarathonStatisticsUseCaseProvider;
  }

  @Override
  public MarathonStatisticsViewModel get() {
    return newInstance(getMarathonStatisticsUseCaseProvider.get());
  }

  public static MarathonStatisticsViewModel_Factory create(
      Provider<GetMarathonStatisticsUseCase> getMarathonStatisticsUseCaseProvider) {
    return new MarathonStatisticsViewModel_Factory(getMarathonStatisticsUseCaseProvider);
  }

  /**
   * Lets callers that already hold the use case build the view model without going through a
   * provider.
   */
  public static MarathonStatisticsViewModel newInstance(
      GetMarathonStatisticsUseCase getMarathonStatisticsUseCase) {
    return new MarathonStatisticsViewModel(getMarathonStatisticsUseCase);
  }
}
