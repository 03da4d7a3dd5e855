/*
 * Declares the hook a component implements to inject a RouterFragment.
 */
package org.rennerix.marathoner.features.participants.router;

public interface RouterFragment_GeneratedInjector {
  void injectRouterFragment(RouterFragment routerFragment);
}
