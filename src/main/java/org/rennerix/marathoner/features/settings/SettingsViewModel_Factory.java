/*
 * Builds SettingsViewModel instances from five providers: UpdateProfileUseCase,
 * SubmitTaskResultUseCase, SettingsInteractor, AuthInteractor and the Application. get() resolves
 * all five on every call and passes them, in constructor order, to newInstance, which invokes the
 * SettingsViewModel constructor directly. create() only wraps the providers in a new factory and
 * resolves nothing until get() is called. newInstance can also be used on its own by a caller that
 * already holds all five values.
 */
package org.rennerix.marathoner.features.settings;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.domain.usecases.marathon.tasks.SubmitTaskResultUseCase;
import org.rennerix.marathoner.domain.usecases.profile.UpdateProfileUseCase;
import org.rennerix.marathoner.features.authorization.domain.AuthInteractor;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<UpdateProfileUseCase> updateProfileUseCaseProvider;

  private final Provider<SubmitTaskResultUseCase> submitTaskResultUseCaseProvider;

  private final Provider<SettingsInteractor> settingsInteractorProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<Application> applicationProvider;

  public SettingsViewModel_Factory(Provider<UpdateProfileUseCase> updateProfileUseCaseProvider,
      Provider<SubmitTaskResultUseCase> submitTaskResultUseCaseProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<Application> applicationProvider) {
    this.updateProfileUseCaseProvider = updateProfileUseCaseProvider;
    this.submitTaskResultUseCaseProvider = submitTaskResultUseCaseProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettingsViewModel get() {
    // The providers are resolved left to right, so if one of them throws, the ones after it are
    // never asked. Whether each value is shared or new per call depends on how its provider is
    // scoped.
    return newInstance(updateProfileUseCaseProvider.get(), submitTaskResultUseCaseProvider.get(), settingsInteractorProvider.get(), authInteractorProvider.get(), applicationProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider,
      Provider<SubmitTaskResultUseCase> submitTaskResultUseCaseProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider, Provider<Application> applicationProvider) {
    return new SettingsViewModel_Factory(updateProfileUseCaseProvider, submitTaskResultUseCaseProvider, settingsInteractorProvider, authInteractorProvider, applicationProvider);
  }

  /**
   * The arguments are passed by position and must follow the SettingsViewModel constructor's
   * order. Since all five have different types, a mismatch fails to compile instead of silently
   * swapping values.
   */
  public static SettingsViewModel newInstance(UpdateProfileUseCase updateProfileUseCase,
      SubmitTaskResultUseCase submitTaskResultUseCase, SettingsInteractor settingsInteractor,
      AuthInteractor authInteractor, Application application) {
    return new SettingsViewModel(updateProfileUseCase, submitTaskResultUseCase, settingsInteractor, authInteractor, application);
  }
}
