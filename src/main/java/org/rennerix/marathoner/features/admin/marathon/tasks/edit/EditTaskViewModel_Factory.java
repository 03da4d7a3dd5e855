/*
 * Creates EditTaskViewModel objects that combine caller-supplied marathon and task ids with an
 * injected EditTaskUseCase. It has no no-argument get, so it cannot serve as a plain Dagger
 * Factory. Its get takes the two ids and resolves the use case provider on every call.
 */
package org.rennerix.marathoner.features.admin.marathon.tasks.edit;

import javax.inject.Provider;

import org.rennerix.marathoner.domain.usecases.marathon.tasks.EditTaskUseCase;

public final class EditTaskViewModel_Factory {
  private final Provider<EditTaskUseCase> editTaskUseCaseProvider;

  public EditTaskViewModel_Factory(Provider<EditTaskUseCase> editTaskUseCaseProvider) {
    this.editTaskUseCaseProvider = editTaskUseCaseProvider;
  }

  public EditTaskViewModel get(String marathonId, String taskId) {
    return newInstance(marathonId, taskId, editTaskUseCaseProvider.get());
  }

  public static EditTaskViewModel_Factory create(
      Provider<EditTaskUseCase> editTaskUseCaseProvider) {
    return new EditTaskViewModel_Factory(editTaskUseCaseProvider);
  }

  public static EditTaskViewModel newInstance(String marathonId, String taskId,
      EditTaskUseCase editTaskUseCase) {
    return new EditTaskViewModel(marathonId, taskId, editTaskUseCase);
  }
}
