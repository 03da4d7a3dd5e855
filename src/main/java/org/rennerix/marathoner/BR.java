package org.rennerix.marathoner;

/**
 * Ids of the data-binding variables the layouts declare. 0 (_all) stands for "every property".
 */
public class BR {
  public static final int _all = 0;

  public static final int query = 1;

  public static final int viewModel = 2;
}
