/*
 * Single-method contract for injecting the members of an UploadProfilePicService.
 */
package org.rennerix.marathoner.services;

public interface UploadProfilePicService_GeneratedInjector {
  void injectUploadProfilePicService(UploadProfilePicService uploadProfilePicService);
}
