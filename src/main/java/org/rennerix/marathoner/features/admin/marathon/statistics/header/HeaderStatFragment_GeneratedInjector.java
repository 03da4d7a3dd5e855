/*
 * Declares the method through which a HeaderStatFragment instance receives its injected members.
 */
package org.rennerix.marathoner.features.admin.marathon.statistics.header;

public interface HeaderStatFragment_GeneratedInjector {
  void injectHeaderStatFragment(HeaderStatFragment headerStatFragment);
}
