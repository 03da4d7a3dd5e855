/*
 * Builds KnowledgeBaseRepositoryImpl instances for Dagger. Each get() pulls a KnowledgeBaseApi
 * from the held provider and hands it to the constructor through newInstance.
 */
package org.rennerix.marathoner.features.knowledgebase.data.repo;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.features.knowledgebase.data.api.KnowledgeBaseApi;

public final class KnowledgeBaseRepositoryImpl_Factory implements Factory<KnowledgeBaseRepositoryImpl> {
  private final Provider<KnowledgeBaseApi> knowledgeBaseApiProvider;

  public KnowledgeBaseRepositoryImpl_Factory(Provider<KnowledgeBaseApi> knowledgeBaseApiProvider) {
    this.knowledgeBaseApiProvider = knowledgeBaseApiProvider;
  }

  @Override
  public KnowledgeBaseRepositoryImpl get() {
    // Nothing is cached here. Each call queries the provider again and constructs a fresh
    // repository, so any reuse has to come from whatever wraps this factory.
    return newInstance(knowledgeBaseApiProvider.get());
  }

  public static KnowledgeBaseRepositoryImpl_Factory create(
      Provider<KnowledgeBaseApi> knowledgeBaseApiProvider) {
    return new KnowledgeBaseRepositoryImpl_Factory(knowledgeBaseApiProvider);
  }

  public static KnowledgeBaseRepositoryImpl newInstance(KnowledgeBaseApi knowledgeBaseApi) {
    return new KnowledgeBaseRepositoryImpl(knowledgeBaseApi);
  }
}
