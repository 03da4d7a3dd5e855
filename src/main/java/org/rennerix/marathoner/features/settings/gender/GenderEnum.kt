package org.rennerix.marathoner.features.settings.gender

/**
 * serverCode is the value the profile API stores in its gender field.
 */
enum class GenderEnum(val serverCode: String) {
    MALE("male"),
    FEMALE("female"),
    OTHER("other"),
}
