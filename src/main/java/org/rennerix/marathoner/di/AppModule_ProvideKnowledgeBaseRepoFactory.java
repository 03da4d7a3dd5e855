/*
 * Exposes KnowledgeBaseRepositoryImpl under the KnowledgeBaseRepository type. get takes an
 * implementation from implProvider and passes it through
 * AppModule.INSTANCE.provideKnowledgeBaseRepo, and consumers of the interface receive that
 * method's return value.
 */
package org.rennerix.marathoner.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.rennerix.marathoner.features.knowledgebase.data.repo.KnowledgeBaseRepositoryImpl;
import org.rennerix.marathoner.features.knowledgebase.domain.repo.KnowledgeBaseRepository;

public final class AppModule_ProvideKnowledgeBaseRepoFactory implements Factory<KnowledgeBaseRepository> {
  /**
   * This provider alone decides whether each get yields a new or a shared implementation.
   */
  private final Provider<KnowledgeBaseRepositoryImpl> implProvider;

  public AppModule_ProvideKnowledgeBaseRepoFactory(
      Provider<KnowledgeBaseRepositoryImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public KnowledgeBaseRepository get() {
    return provideKnowledgeBaseRepo(implProvider.get());
  }

  public static AppModule_ProvideKnowledgeBaseRepoFactory create(
      Provider<KnowledgeBaseRepositoryImpl> implProvider) {
    return new AppModule_ProvideKnowledgeBaseRepoFactory(implProvider);
  }

  public static KnowledgeBaseRepository provideKnowledgeBaseRepo(
      KnowledgeBaseRepositoryImpl impl) {
    // A null from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideKnowledgeBaseRepo(impl));
  }
}
