package org.rennerix.marathoner.features.debug.presentation;

/**
 * Declares the single entry point that fills a DebugFragment's injected members.
 */
public interface DebugFragment_GeneratedInjector {
  void injectDebugFragment(DebugFragment unsafeCastedFragment);
}
