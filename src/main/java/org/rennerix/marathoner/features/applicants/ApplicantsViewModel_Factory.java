/*
 * Builds ApplicantsViewModel instances around an ApplicantsUseCases object: get() takes one from
 * the stored provider and passes it to newInstance, which calls the constructor.
 */
package org.rennerix.marathoner.features.applicants;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicantsViewModel_Factory implements Factory<ApplicantsViewModel> {
  private final Provider<ApplicantsUseCases> applicantsUseCasesProvider;

  public ApplicantsViewModel_Factory(Provider<ApplicantsUseCases> applicantsUseCasesProvider) {
    this.applicantsUseCasesProvider = applicantsUseCasesProvider;
  }

  @Override
  public ApplicantsViewModel get() {
    // The provider is asked on each call, so every get() returns a new view model.
    return newInstance(applicantsUseCasesProvider.get());
  }

  public static ApplicantsViewModel_Factory create(
      Provider<ApplicantsUseCases> applicantsUseCasesProvider) {
    return new ApplicantsViewModel_Factory(applicantsUseCasesProvider);
  }

  public static ApplicantsViewModel newInstance(ApplicantsUseCases applicantsUseCases) {
    return new ApplicantsViewModel(applicantsUseCases);
  }
}
