/*
 * Builds TasksDraftInteractor objects. get() takes a TasksRepository from the stored provider and
 * hands it to newInstance, so each call makes a new interactor. create wraps a provider, and
 * newInstance takes a ready repository.
 */
package org.rennerix.marathoner.features.task.domain.draft;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.data.repositories.TasksRepository;

public final class TasksDraftInteractor_Factory implements Factory<TasksDraftInteractor> {
  private final Provider<TasksRepository> tasksRepositoryProvider;

  public TasksDraftInteractor_Factory(Provider<TasksRepository> tasksRepositoryProvider) {
    this.tasksRepositoryProvider = tasksRepositoryProvider;
  }

  @Override
  public TasksDraftInteractor get() {
    // The repository is fetched when get() runs, not when the factory is built, so each interactor
    // gets whatever the provider returns at that moment.
    return newInstance(tasksRepositoryProvider.get());
  }

  public static TasksDraftInteractor_Factory create(
      Provider<TasksRepository> tasksRepositoryProvider) {
    return new TasksDraftInteractor_Factory(tasksRepositoryProvider);
  }

  public static TasksDraftInteractor newInstance(TasksRepository tasksRepository) {
    return new TasksDraftInteractor(tasksRepository);
  }
}
