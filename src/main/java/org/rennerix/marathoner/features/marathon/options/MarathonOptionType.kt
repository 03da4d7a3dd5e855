/*
 * Marathon menu actions, prefixed by the role whose menu offers them.
 */
package org.rennerix.marathoner.features.marathon.options

enum class MarathonOptionType {

    ADMIN_UPDATE_INFO
    ,ADMIN_COMPLETE_MARATHON
    ,ADMIN_SHARE_LINK

    ,USER_SHARE_LINK
    ,USER_UNREGISTER
}
