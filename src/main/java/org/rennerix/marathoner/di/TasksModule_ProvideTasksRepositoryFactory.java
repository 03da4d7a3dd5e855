/*
 * TasksRepository is built from WebService by TasksModule. get() resolves WebService on every call
 * and passes it to the static provideTasksRepository, which callers can also use directly with a
 * WebService they hold.
 */
package org.rennerix.marathoner.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.rennerix.marathoner.data.remote.api.WebService;
import org.rennerix.marathoner.data.repositories.TasksRepository;

/**
 * Supplies TasksRepository from TasksModule using WebService.
 */
public final class TasksModule_ProvideTasksRepositoryFactory implements Factory<TasksRepository> {
  /**
   * The provider is stored rather than a WebService.
   */
  private final Provider<WebService> webServiceProvider;

  public TasksModule_ProvideTasksRepositoryFactory(Provider<WebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public TasksRepository get() {
    return provideTasksRepository(webServiceProvider.get());
  }

  public static TasksModule_ProvideTasksRepositoryFactory create(Provider<WebService> webServiceProvider) {
    return new TasksModule_ProvideTasksRepositoryFactory(webServiceProvider);
  }

  public static TasksRepository provideTasksRepository(WebService webService) {
    // checkNotNullFromProvides throws NullPointerException if TasksModule returns null.
    return Preconditions.checkNotNullFromProvides(TasksModule.INSTANCE.provideTasksRepository(webService));
  }
}
