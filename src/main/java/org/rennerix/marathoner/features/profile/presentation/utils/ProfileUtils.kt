package org.rennerix.marathoner.features.profile.presentation.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import java.util.Locale
import org.rennerix.marathoner.R
import org.rennerix.marathoner.data.local.preference.PrefStorage
import org.rennerix.marathoner.features.settings.model.SocialNetwork
import org.rennerix.marathoner.services.UpdateUserDataService

object ProfileUtils {

    /**
     * First and last name joined by a space; a missing or blank part is left out.
     */
    fun buildUserName(firstName: String?, lastName: String?): String =
        listOfNotNull(firstName, lastName).filter { it.isNotBlank() }.joinToString(" ")

    /**
     * The networks a user can sign in with; Facebook is not offered in Russia, as on the guest
     * screen.
     */
    fun getAvailableSocialNetworks(context: Context): List<SocialNetwork> {
        val country = PrefStorage.getInstance(context).country ?: Locale.getDefault().country
        return listOfNotNull(
            SocialNetwork(context.getString(R.string.social_network_google), R.drawable.ic_social_google),
            SocialNetwork(context.getString(R.string.social_network_vk), R.drawable.ic_social_vk),
            SocialNetwork(context.getString(R.string.social_network_facebook), R.drawable.ic_social_facebook)
                .takeIf { country != "RU" },
        )
    }

    /**
     * The country's flag emoji, built from the two regional indicator letters of its ISO code,
     * followed by its name in the current language.
     */
    fun getDisplayCountryWithLogo(context: Context, code: String): String {
        val name = Locale("", code).getDisplayCountry(context.resources.configuration.locales[0])
        if (code.length != 2 || !code.all { it in 'A'..'Z' || it in 'a'..'z' }) return name
        val flag = code.uppercase(Locale.ROOT).map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }.joinToString("")
        return "$flag $name"
    }

    /**
     * Refreshes the stored profile of a signed-in user in the background.
     */
    fun resolveUpdatingUserData(activity: Activity) {
        if (PrefStorage.getInstance(activity).accessToken.isNullOrBlank()) return
        activity.startService(Intent(activity, UpdateUserDataService::class.java))
    }
}
