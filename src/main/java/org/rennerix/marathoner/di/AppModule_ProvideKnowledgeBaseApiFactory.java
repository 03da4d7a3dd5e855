/*
 * Supplies KnowledgeBaseApi by fetching a Retrofit from retrofitProvider on each get and passing
 * it to AppModule.INSTANCE.provideKnowledgeBaseApi. The factory stores only the provider, never
 * the built API.
 */
package org.rennerix.marathoner.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.rennerix.marathoner.features.knowledgebase.data.api.KnowledgeBaseApi;

import retrofit2.Retrofit;

public final class AppModule_ProvideKnowledgeBaseApiFactory implements Factory<KnowledgeBaseApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideKnowledgeBaseApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KnowledgeBaseApi get() {
    return provideKnowledgeBaseApi(retrofitProvider.get());
  }

  public static AppModule_ProvideKnowledgeBaseApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideKnowledgeBaseApiFactory(retrofitProvider);
  }

  public static KnowledgeBaseApi provideKnowledgeBaseApi(Retrofit retrofit) {
    // A null API from the module becomes a NullPointerException instead of an injected null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideKnowledgeBaseApi(retrofit));
  }
}
