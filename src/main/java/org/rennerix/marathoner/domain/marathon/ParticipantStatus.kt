/*
 * Names the states a marathon participant can be in as lowercase String constants rather than an
 * enum, so nothing restricts other values.
 */
package org.rennerix.marathoner.domain.marathon

object ParticipantStatus {
    const val NOT_REGISTERED = "not_registered"
    const val APPLICANT = "applicant"
    const val REGISTERED = "registered"
    const val UNREGISTERED = "unregistered"
    const val DECLINED = "declined"
    const val COMPLETED = "completed"
    const val EXCLUDED = "excluded"
}
