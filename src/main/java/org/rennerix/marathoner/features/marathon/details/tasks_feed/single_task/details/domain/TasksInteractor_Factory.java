/*
 * Builds TasksInteractor objects for Dagger. The constructor keeps a TasksRepository provider, and
 * each get call takes a repository from it and passes it through newInstance. The interactor
 * therefore shares whatever scoping that provider applies.
 */
package org.rennerix.marathoner.features.marathon.details.tasks_feed.single_task.details.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.data.repositories.TasksRepository;

public final class TasksInteractor_Factory implements Factory<TasksInteractor> {
  private final Provider<TasksRepository> tasksRepositoryProvider;

  public TasksInteractor_Factory(Provider<TasksRepository> tasksRepositoryProvider) {
    this.tasksRepositoryProvider = tasksRepositoryProvider;
  }

  @Override
  public TasksInteractor get() {
    // The provider is asked again on every get, and nothing is cached here, so each call
    // constructs a new TasksInteractor.
    return newInstance(tasksRepositoryProvider.get());
  }

  public static TasksInteractor_Factory create(
      Provider<TasksRepository> tasksRepositoryProvider) {
    return new TasksInteractor_Factory(tasksRepositoryProvider);
  }

  public static TasksInteractor newInstance(TasksRepository tasksRepository) {
    return new TasksInteractor(tasksRepository);
  }
}
