/*
 * Sets up the process on start: after Hilt injects its fields, it registers a VK token-expiry
 * handler and starts Firebase, Timber, YandexMetrica and AppsFlyer. The AppsFlyer conversion
 * listener reads first-launch attribution data. For a non-organic install it writes a marathon id
 * or an invite key to the injected MarathonsInteractor. The key names and expected values for that
 * data are kept in the companion object.
 */
package org.rennerix.marathoner

import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.google.firebase.FirebaseApp
import com.vk.api.sdk.VK
import com.vk.api.sdk.VKTokenExpiredHandler
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import org.rennerix.marathoner.features.past_challenges.domain.MarathonsInteractor
import org.rennerix.marathoner.features.past_challenges.models.AppsFlyerCachedData
import timber.log.Timber

@HiltAndroidApp
class RenneRix : Hilt_RenneRix() {

    @Inject
    lateinit var marathonsInteractor: MarathonsInteractor

    private val vkTokenTracker = object : VKTokenExpiredHandler {
        override fun onTokenExpired() {
            //Nothing to do
        }
    }

    /**
     * super.onCreate() must run first, because the Hilt base class performs field injection there
     * and the AppsFlyer listener later uses marathonsInteractor.
     */
    override fun onCreate() {
        super.onCreate()
        VK.addTokenExpiredHandler(vkTokenTracker)
        initFirebase()
        initTimber()
        initYandexMetrica()
        initAppsFlyer()
    }

    private fun initFirebase() {
        FirebaseApp.initializeApp(this)
    }

    @Suppress("OVERRIDE_DEPRECATION")
    private fun initAppsFlyer() {
        val appsFlyer: AppsFlyerLib = AppsFlyerLib.getInstance()
        val conversionDataListener = object : AppsFlyerConversionListener {
            // Deep-link data is stored only when the map is present, the status is non-organic and
            // the first-launch flag is true; in any other case cachedAppsFlyerData is left
            // untouched.
            override fun onConversionDataSuccess(conversionData: Map<String, Any>?) {
                try {
                    if (conversionData != null && conversionData[AF_STATUS_KEY] == NON_ORGANIC_STATUS) {
                        // These casts throw if a key is missing or holds another type, and the
                        // catch below turns that into a log line instead of a crash.
                        if (conversionData[IS_FIRST_LAUNCH_KEY] as Boolean) {
                            val deepLinkDataValue = conversionData[DEEPLINK_DATA_VALUE_KEY] as String
                            val deepLinkSubId = conversionData[DEEPLINK_SUB1_VALUE_KEY] as String
                            // Which field is filled depends on the link value: "public_challenge"
                            // with sub1 "42" gives marathonId "42" and inviteKey null. An
                            // unrecognised value still stores an object with both fields null.
                            marathonsInteractor.cachedAppsFlyerData = AppsFlyerCachedData(
                                marathonId = deepLinkSubId.takeIf { deepLinkDataValue == PUBLIC_CHALLENGE },
                                inviteKey = deepLinkSubId.takeIf { deepLinkDataValue == PRIVATE_CHALLENGE }
                            )
                        }
                    }
                } catch (e: Throwable) {
                    Timber.e("Parse exception first launch data")
                }
            }

            override fun onConversionDataFail(errorMessage: String?) {
                Timber.e(errorMessage)
            }

            override fun onAppOpenAttribution(conversionData: Map<String?, String?>?) {
            }

            override fun onAttributionFailure(errorMessage: String?) {
                Timber.e(errorMessage)
                /* error occurred */
            }
        }
        // init registers the listener and has to come before start.
        appsFlyer.init("12345", conversionDataListener, this)
        appsFlyer.start(this)
    }

    private fun initYandexMetrica() {
        // runCatching keeps an SDK failure from aborting onCreate, and the outcome is only logged.
        runCatching {
            val config = YandexMetricaConfig.newConfigBuilder("12345").build()
            YandexMetrica.activate(applicationContext, config)
            YandexMetrica.enableActivityAutoTracking(this)
        }.onSuccess {
            Timber.d("YandexMetrica successfully initialized")
        }.onFailure {
            Timber.e(it, "YandexMetrica initialization failed")
        }
    }

    private fun initTimber() {
    }

    companion object {
        private const val NON_ORGANIC_STATUS = "Non-organic"
        private const val AF_STATUS_KEY = "af_status"
        private const val IS_FIRST_LAUNCH_KEY = "is_first_launch"
        const val DEEPLINK_DATA_VALUE_KEY = "deep_link_value"
        const val DEEPLINK_SUB1_VALUE_KEY = "deep_link_sub1"
        const val PUBLIC_CHALLENGE = "public_challenge"
        const val PRIVATE_CHALLENGE = "private_challenge"
    }
}
