/*
 * Declares two file-private string constants meant as argument keys.
 */
package org.rennerix.marathoner.features.admin.marathon.tasks.add.repeat

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
