/*
 * Constructs DebugViewModel from a DebugInteractor and the Android Application, obtaining both
 * through providers each time get runs. The Application argument is the app-wide context, so the
 * ViewModel is not tied to a single screen's context. Static helpers expose the same construction
 * without an instance of this factory.
 */
package org.rennerix.marathoner.features.debug.presentation;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.features.debug.domain.DebugInteractor;

public final class DebugViewModel_Factory implements Factory<DebugViewModel> {
  private final Provider<DebugInteractor> debugInteractorProvider;

  private final Provider<Application> applicationProvider;

  public DebugViewModel_Factory(Provider<DebugInteractor> debugInteractorProvider,
      Provider<Application> applicationProvider) {
    this.debugInteractorProvider = debugInteractorProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DebugViewModel get() {
    // The interactor is resolved before the application, matching the constructor's parameter
    // order; an exception from the first provider stops the second from being called.
    return newInstance(debugInteractorProvider.get(), applicationProvider.get());
  }

  public static DebugViewModel_Factory create(Provider<DebugInteractor> debugInteractorProvider,
      Provider<Application> applicationProvider) {
    return new DebugViewModel_Factory(debugInteractorProvider, applicationProvider);
  }

  public static DebugViewModel newInstance(DebugInteractor debugInteractor,
      Application application) {
    return new DebugViewModel(debugInteractor, application);
  }
}
