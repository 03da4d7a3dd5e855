/*
 * Supplies AnnouncementsApi to the injection graph: get pulls a Retrofit from its provider and
 * hands it to AppModule.INSTANCE.provideAnnouncementsApi. Nothing is cached here, so each get call
 * runs the module method again.
 */
package org.rennerix.marathoner.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.rennerix.marathoner.features.announcement_feed.data.AnnouncementsApi;

import retrofit2.Retrofit;

public final class AppModule_ProvideAnnouncementsApiFactory implements Factory<AnnouncementsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideAnnouncementsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AnnouncementsApi get() {
    return provideAnnouncementsApi(retrofitProvider.get());
  }

  public static AppModule_ProvideAnnouncementsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideAnnouncementsApiFactory(retrofitProvider);
  }

  public static AnnouncementsApi provideAnnouncementsApi(Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAnnouncementsApi(retrofit));
  }
}
