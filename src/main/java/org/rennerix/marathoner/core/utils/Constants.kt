/*
 * Tag strings naming which start or end date or time pick is in progress.
 */
package org.rennerix.marathoner.core.utils

const val TAG_PICK_START_DATE = "start_date"
const val TAG_PICK_START_TIME = "start_time"
const val TAG_PICK_END_DATE = "end_date"
const val TAG_PICK_END_TIME = "end_time"
