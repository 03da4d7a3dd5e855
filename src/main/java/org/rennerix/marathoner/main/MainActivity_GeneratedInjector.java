/*
 * Single-method contract for injecting the members of a MainActivity.
 */
package org.rennerix.marathoner.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
