/*
 * Fixed catalogue of category kinds, each pairing a numeric id with an emoji and a name string
 * resource. categoryById turns a stored id into one of these entries for display.
 */
package org.rennerix.marathoner.features.categories.domain.type

import androidx.annotation.StringRes
import org.rennerix.marathoner.R

enum class CategoryType(
    val id: Int,
    @StringRes val emojiRes: Int,
    @StringRes val nameRes: Int
) {
    SPORT(1, R.string.sport_category_emoji, R.string.sport_category_name),
    NUTRITION(2, R.string.nutrition_category_emoji, R.string.nutrition_category_name),
    HOBBY(3, R.string.hobby_category_emoji, R.string.hobby_category_name),
    HEALTHY(4, R.string.healthy_category_emoji, R.string.healthy_category_name),
    AWARENESS(5, R.string.awareness_category_emoji, R.string.awareness_category_name),
    GROWTH(6, R.string.growth_category_emoji, R.string.growth_category_name),
    SOCIAL(7, R.string.social_category_emoji, R.string.social_category_name),

    /**
     * Ids 100 and 101 sit apart from the 1 to 7 range of the entries above.
     */
    SOLO_COURSE(100, R.string.solo_category_emoji, R.string.Course_type_solo),
    TEAM_CHALLENGE(101, R.string.team_category_emoji, R.string.Course_type_challenge),
}

/**
 * A null or unknown id never fails. For example, 42 or null both yield TEAM_CHALLENGE.
 */
fun categoryById(id: Int?) = CategoryType.values().firstOrNull { it.id == id }
    ?: CategoryType.TEAM_CHALLENGE
