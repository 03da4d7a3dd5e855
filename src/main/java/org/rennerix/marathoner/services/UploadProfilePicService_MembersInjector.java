/*
 * Dagger members injector that writes one dependency, an UpdateProfilePhotoUseCase, into an
 * UploadProfilePicService. injectMembers asks the stored provider for a value and passes it to the
 * static setter, which assigns the field directly. Until that happens, the field is unset.
 */
package org.rennerix.marathoner.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.rennerix.marathoner.domain.usecases.profile.UpdateProfilePhotoUseCase;

public final class UploadProfilePicService_MembersInjector implements MembersInjector<UploadProfilePicService> {
  private final Provider<UpdateProfilePhotoUseCase> updateProfilePhotoUseCaseProvider;

  public UploadProfilePicService_MembersInjector(
      Provider<UpdateProfilePhotoUseCase> updateProfilePhotoUseCaseProvider) {
    this.updateProfilePhotoUseCaseProvider = updateProfilePhotoUseCaseProvider;
  }

  public static MembersInjector<UploadProfilePicService> create(
      Provider<UpdateProfilePhotoUseCase> updateProfilePhotoUseCaseProvider) {
    return new UploadProfilePicService_MembersInjector(updateProfilePhotoUseCaseProvider);
  }

  @Override
  public void injectMembers(UploadProfilePicService instance) {
    injectUpdateProfilePhotoUseCase(instance, updateProfilePhotoUseCaseProvider.get());
  }

  public static void injectUpdateProfilePhotoUseCase(UploadProfilePicService instance,
      UpdateProfilePhotoUseCase updateProfilePhotoUseCase) {
    // The setter is static so the field can be set by hand without a provider.
    instance.updateProfilePhotoUseCase = updateProfilePhotoUseCase;
  }
}
