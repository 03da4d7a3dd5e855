/*
 * Builds the app-wide singletons for Hilt's SingletonComponent. Two OkHttpClients come from one
 * helper: the unqualified one carries HeaderInterceptor, and the @AuthOkHttpClient one does not. A
 * single Retrofit is built on the unqualified client, with Gson adapters for polymorphic models,
 * and most API interfaces are created from it. TokenService and DebugService copy that Retrofit
 * but swap in the header-less client. The module also builds the payments interactor chain, the
 * Room database, system services, an IO coroutine scope and a Markwon renderer that loads images
 * through Glide.
 */
package org.rennerix.marathoner.di

import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.Drawable

import androidx.room.Room

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.gms.common.GoogleApiAvailability
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.SoftBreakAddsNewLinePlugin
import io.noties.markwon.core.spans.LastLineSpacingSpan
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin
import io.noties.markwon.ext.tables.TablePlugin
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.image.AsyncDrawable
import io.noties.markwon.image.glide.GlideImagesPlugin
import io.noties.markwon.linkify.LinkifyPlugin

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.commonmark.node.ListItem
import org.rennerix.marathoner.core.data.ApplicationResourceProvider
import org.rennerix.marathoner.core.data.ResourceProvider
import org.rennerix.marathoner.core.domain.Analytics
import org.rennerix.marathoner.core.google.GoogleServicesRepository
import org.rennerix.marathoner.core.google.GoogleServicesRepositoryImpl
import org.rennerix.marathoner.core.utils.convertDpToPx
import org.rennerix.marathoner.data.local.database.AppDatabase
import org.rennerix.marathoner.data.local.preference.PrefStorage
import org.rennerix.marathoner.data.models.marathon.days.BaseTaskDayContentNO
import org.rennerix.marathoner.data.models.marathon.days.DayContentDeserializerAdapter
import org.rennerix.marathoner.data.remote.HeaderInterceptor
import org.rennerix.marathoner.data.remote.ReactionsApi
import org.rennerix.marathoner.data.remote.api.DebugService
import org.rennerix.marathoner.data.remote.api.MarathonsApi
import org.rennerix.marathoner.data.remote.api.ProfileApi
import org.rennerix.marathoner.data.remote.api.TokenService
import org.rennerix.marathoner.data.remote.api.WebService
import org.rennerix.marathoner.data.repositories.MarathonsRepository
import org.rennerix.marathoner.features.announcement_feed.data.AnnouncementsApi
import org.rennerix.marathoner.features.knowledgebase.data.api.KnowledgeBaseApi
import org.rennerix.marathoner.features.knowledgebase.data.models.AssistanceSourceDeserializerAdapter
import org.rennerix.marathoner.features.knowledgebase.data.models.BaseMessageItemNO
import org.rennerix.marathoner.features.knowledgebase.data.models.BaseSourceMetaDataNO
import org.rennerix.marathoner.features.knowledgebase.data.models.ChatMessageDeserializerAdapter
import org.rennerix.marathoner.features.knowledgebase.data.repo.KnowledgeBaseRepositoryImpl
import org.rennerix.marathoner.features.knowledgebase.domain.repo.KnowledgeBaseRepository
import org.rennerix.marathoner.features.payments.data.api.PaymentsApi
import org.rennerix.marathoner.features.payments.data.glpay.GooglePlayApi
import org.rennerix.marathoner.features.payments.data.repository.GooglePlayRepositoryImpl
import org.rennerix.marathoner.features.payments.data.repository.ServerPaymentRepositoryImpl
import org.rennerix.marathoner.features.payments.domain.interactor.PaymentsInteractor
import org.rennerix.marathoner.features.payments.domain.repository.GooglePlayRepository
import org.rennerix.marathoner.features.payments.domain.repository.ServerPaymentRepository
import org.rennerix.marathoner.features.profile.domain.country.UserCountryProvider
import org.rennerix.marathoner.features.push.data.PushRepositoryImpl
import org.rennerix.marathoner.features.push.domain.PushRepository

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * The object comes from PrefStorage.getInstance, so the singleton scope only caches whatever
     * that factory returns on the first injection.
     */
    @Provides
    @Singleton
    fun providePrefStorage(@ApplicationContext context: Context): PrefStorage {
        return PrefStorage.getInstance(context)
    }

    @Provides
    @Singleton
    fun provideResourceProvider(@ApplicationContext context: Context): ResourceProvider {
        return ApplicationResourceProvider(context)
    }

    /**
     * Retrofit receives this unqualified client, so every API created from the shared Retrofit
     * sends its calls through HeaderInterceptor.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(
        prefStorage: PrefStorage,
        @ApplicationContext context: Context
    ): OkHttpClient {
        return createOkHttpClient(context, HeaderInterceptor(context, prefStorage))
    }


    /**
     * This client has the same timeout and logging setup as the default one, but it has no
     * HeaderInterceptor, because createOkHttpClient gets null for that argument. In this module,
     * only TokenService and DebugService inject it.
     */
    @AuthOkHttpClient
    @Provides
    @Singleton
    fun provideAuthOkHttpClient(
        @ApplicationContext context: Context
    ): OkHttpClient {
        return createOkHttpClient(context)
    }

    /**
     * Each registerTypeAdapter call routes any field or response declared as that base type
     * through its custom deserializer. Without these, Gson would try to build the abstract base
     * types directly.
     */
    @Provides
    @Singleton
    fun provideRetrofitBuilder(okHttpClient: OkHttpClient): Retrofit {
        val builder = GsonBuilder()
            .registerTypeAdapter(
                BaseTaskDayContentNO::class.java,
                DayContentDeserializerAdapter()
            )
            .registerTypeAdapter(
                BaseMessageItemNO::class.java,
                ChatMessageDeserializerAdapter()
            )
            .registerTypeAdapter(
                BaseSourceMetaDataNO::class.java,
                AssistanceSourceDeserializerAdapter()
            )
        val gson = builder.create()

        return Retrofit.Builder()
            .client(okHttpClient)
            // The setting marathoner.base_url points a run at another server (the backend's replacement).
            .baseUrl(System.getProperty("marathoner.base_url") ?: "https://app.example/api/")
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addConverterFactory(ScalarsConverterFactory.create())
            .build()
    }

    /**
     * Every interface created from the shared Retrofit reuses its client and converters, so a
     * change to provideRetrofitBuilder affects all of these APIs at once.
     */
    @Provides
    @Singleton
    fun provideWebService(retrofit: Retrofit): WebService {
        return retrofit.create(WebService::class.java)
    }

    @Provides
    @Singleton
    fun provideProfileApi(retrofit: Retrofit): ProfileApi {
        return retrofit.create(ProfileApi::class.java)
    }

    @Provides
    @Singleton
    fun provideMarathonsApi(retrofit: Retrofit): MarathonsApi {
        return retrofit.create(MarathonsApi::class.java)
    }

    @Provides
    @Singleton
    fun provideReactionsApi(retrofit: Retrofit): ReactionsApi {
        return retrofit.create(ReactionsApi::class.java)
    }

    @Provides
    @Singleton
    fun provideAnnouncementsApi(retrofit: Retrofit): AnnouncementsApi {
        return retrofit.create(AnnouncementsApi::class.java)
    }

    @Provides
    @Singleton
    fun provideKnowledgeBaseApi(retrofit: Retrofit): KnowledgeBaseApi {
        return retrofit.create(KnowledgeBaseApi::class.java)
    }

    /**
     * This binds the interface to the implementation. Hilt must be able to construct
     * KnowledgeBaseRepositoryImpl by itself, because no provider for it appears in this module.
     */
    @Provides
    @Singleton
    fun provideKnowledgeBaseRepo(
        impl: KnowledgeBaseRepositoryImpl
    ): KnowledgeBaseRepository {
        return impl
    }

    /**
     * GooglePlayApi is created inline rather than injected, so its one instance lives only inside
     * this singleton repository.
     */
    @Provides
    @Singleton
    fun provideGooglePlayRepository(
        @ApplicationContext context: Context,
        appDatabase: AppDatabase,
        analytics: Analytics
    ): GooglePlayRepository {
        return GooglePlayRepositoryImpl(GooglePlayApi(context, analytics), appDatabase)
    }

    @Provides
    @Singleton
    fun provideGoogleServicesRepository(
        @ApplicationContext appContext: Context
    ): GoogleServicesRepository {
        return GoogleServicesRepositoryImpl(appContext, GoogleApiAvailability.getInstance())
    }

    /**
     * ServerPaymentRepository is built here from a PaymentsApi on the shared Retrofit and is not
     * bound in the graph, so only this interactor holds it.
     */
    @Provides
    @Singleton
    fun providePaymentsInteractor(
        retrofit: Retrofit,
        @ApplicationContext context: Context,
        googlePlayRepository: GooglePlayRepository,
        marathonsRepository: MarathonsRepository,
        googleServicesRepository: GoogleServicesRepository,
        prefStorage: PrefStorage
    ): PaymentsInteractor {
        val api: ServerPaymentRepository = ServerPaymentRepositoryImpl(
            retrofit.create(PaymentsApi::class.java)
        )
        return PaymentsInteractor(
            api,
            googlePlayRepository,
            marathonsRepository,
            googleServicesRepository,
            prefStorage
        )
    }

    /**
     * newBuilder keeps the base URL and converter factories and replaces only the client. As a
     * result, DebugService reaches the same server with the same parsing, but without
     * HeaderInterceptor.
     */
    @Provides
    @Singleton
    fun provideDebugService(retrofit: Retrofit, @AuthOkHttpClient okHttpClient: OkHttpClient): DebugService {
        return retrofit.newBuilder()
            .client(okHttpClient)
            .build()
            .create(DebugService::class.java)
    }

    /**
     * The return type is inferred as UserCountryProvider, and that type is what Hilt binds.
     */
    @Provides
    @Singleton
    fun provideUserCountry(@ApplicationContext context: Context, prefStorage: PrefStorage) =
        UserCountryProvider(context, prefStorage)

    /**
     * Room stores the database under this file name. Renaming it makes Room open a different,
     * empty database file.
     */
    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase {
        return Room.databaseBuilder(context, AppDatabase::class.java, "evolve_database").build()
    }

    @Provides
    @Singleton
    fun provideTokenService(retrofit: Retrofit, @AuthOkHttpClient okHttpClient: OkHttpClient): TokenService {
        return retrofit.newBuilder()
            .client(okHttpClient)
            .build()
            .create(TokenService::class.java)
    }

    /**
     * The !! throws at the first injection if the system returns no NotificationManager.
     */
    @Provides
    @Singleton
    fun provideNotificationManager(
        @ApplicationContext appContext: Context
    ): NotificationManager {
        return appContext.getSystemService(NotificationManager::class.java)!!
    }

    @Provides
    @Singleton
    fun providePushRepository(prefStorage: PrefStorage, webService: WebService): PushRepository {
        return PushRepositoryImpl(prefStorage, webService)
    }

    /**
     * Because of SupervisorJob, a failing child coroutine does not cancel the scope or its
     * siblings. This is the only unqualified CoroutineScope binding, so a second one would clash
     * with it.
     */
    @Provides
    @Singleton
    fun provideIoApplicationScope(): CoroutineScope {
        return CoroutineScope(Dispatchers.IO + SupervisorJob())
    }

    @Provides
    @Singleton
    fun provideMarkwon(
        @ApplicationContext appContext: Context
    ): Markwon {

        // One RequestManager, tied to the application context, is shared by load and cancel below,
        // so cancel clears requests started by the same manager.
        val manager = Glide.with(appContext)

        return Markwon.builder(appContext)
            .usePlugins(
                listOf(
                    SoftBreakAddsNewLinePlugin(),
                    StrikethroughPlugin(),
                    LinkifyPlugin.create(),
                    TablePlugin.create(appContext),
                    HtmlPlugin.create(),
                    // Adds extra spacing after each list item
                    object : AbstractMarkwonPlugin() {
                        // For every ListItem node, a LastLineSpacingSpan is appended. Its size is
                        // 16 dp, passed through convertDpToPx and truncated to whole pixels by
                        // toInt. The factory is appended, so it adds to any existing ListItem span
                        // instead of replacing it.
                        override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
                            builder.appendFactory(
                                ListItem::class.java
                            ) { _, _ ->
                                LastLineSpacingSpan(
                                    convertDpToPx(
                                        appContext,
                                        16f
                                    ).toInt()
                                )
                            }
                        }
                    }
                )
            )
            .usePlugin(
                GlideImagesPlugin.create(object : GlideImagesPlugin.GlideStore {

                    // Markwon calls this method for each image in the markdown. The image source
                    // is drawable.destination, and RoundedCorners is applied with
                    // IMAGE_CORNER_RADIUS_DP converted to pixels and truncated.
                    override fun load(drawable: AsyncDrawable): RequestBuilder<Drawable> {
                        return manager.load(drawable.destination)
                            .apply(
                                RequestOptions().transform(
                                    RoundedCorners(
                                        convertDpToPx(
                                            appContext,
                                            IMAGE_CORNER_RADIUS_DP
                                        ).toInt()
                                    )
                                )
                            )
                    }

                    // Markwon calls this method when an image is no longer needed. Clearing the
                    // target through the same manager stops its pending load.
                    override fun cancel(target: Target<*>) {
                        manager.clear(target)
                    }
                })
            ).build()
    }

    @Provides
    @Singleton
    fun provideClipboardManager(
        @ApplicationContext appContext: Context
    ): ClipboardManager {
        // The cast to the non-null ClassCastException... type throws an exception if
        // getSystemService returns null.
        return appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }

    /**
     * Both client providers use this helper. It sets a one-minute read timeout and leaves the
     * other timeouts at OkHttp's defaults. When a HeaderInterceptor is given, it is added before
     * the logging interceptor, so it runs first on each request.
     */
    private fun createOkHttpClient(
        @ApplicationContext context: Context,
        headerInterceptor: HeaderInterceptor? = null
    ): OkHttpClient {

        return OkHttpClient.Builder()
            .readTimeout(1, TimeUnit.MINUTES)
            .apply {
                // The header-less client passes null here, so no interceptor is added in its
                // place.
                headerInterceptor?.let {
                    interceptors().add(it)
                }
                // Level NONE makes this interceptor log nothing. Raising the level would log
                // traffic for both clients.
                interceptors().add(HttpLoggingInterceptor()
                    .apply {
                        level = HttpLoggingInterceptor.Level.NONE
                    })
            }
            .build()
    }
}
