/*
 * Declares an empty class whose companion object has no members.
 */
package org.rennerix.marathoner.features.all_challenges.query

class RecentAdapter {
    companion object {
    }
}
