/*
 * Single-method contract for injecting the members of an UpdateUserDataService.
 */
package org.rennerix.marathoner.services;

public interface UpdateUserDataService_GeneratedInjector {
  void injectUpdateUserDataService(UpdateUserDataService updateUserDataService);
}
