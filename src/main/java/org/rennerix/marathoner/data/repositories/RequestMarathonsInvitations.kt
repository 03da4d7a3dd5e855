/*
 * Loads marathon invitations through the web service, with no arguments.
 */
package org.rennerix.marathoner.data.repositories

internal suspend fun MarathonsRepository.requestMarathonsInvitations() = webService.getMarathonsInvitations()
