/*
 * Holds a marathon id and invite key, either possibly null.
 */
package org.rennerix.marathoner.features.past_challenges.models

data class AppsFlyerCachedData(val marathonId: String?, val inviteKey: String?)
