package org.rennerix.marathoner;

/**
 * Entry point through which RenneRix receives its injected members. SingletonC implements it, so
 * Hilt_RenneRix reaches it by casting the singleton component.
 */
public interface RenneRix_GeneratedInjector {
  void injectRenneRix(RenneRix renneRix);
}
