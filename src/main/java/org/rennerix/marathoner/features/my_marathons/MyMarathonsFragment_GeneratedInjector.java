/*
 * Declares the one method a component implements to fill a MyMarathonsFragment's injected members.
 */
package org.rennerix.marathoner.features.my_marathons;

public interface MyMarathonsFragment_GeneratedInjector {
  void injectMyMarathonsFragment(MyMarathonsFragment myMarathonsFragment);
}
