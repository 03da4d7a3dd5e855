/*
 * Three notification kinds: a new challenge, a new post and a finished task.
 */
package org.rennerix.marathoner.features.notifications_feed.domain

enum class NotificationType {
    NewChallenge,
    NewPost,
    TaskDone,
}
