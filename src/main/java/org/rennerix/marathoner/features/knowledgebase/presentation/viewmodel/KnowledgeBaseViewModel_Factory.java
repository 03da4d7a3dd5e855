/*
 * Creates KnowledgeBaseViewModel instances. Each one is built from a KnowledgeBaseRepository
 * fetched from the held provider at the moment get() runs.
 */
package org.rennerix.marathoner.features.knowledgebase.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.rennerix.marathoner.features.knowledgebase.domain.repo.KnowledgeBaseRepository;

public final class KnowledgeBaseViewModel_Factory implements Factory<KnowledgeBaseViewModel> {
  private final Provider<KnowledgeBaseRepository> repositoryProvider;

  public KnowledgeBaseViewModel_Factory(Provider<KnowledgeBaseRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public KnowledgeBaseViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static KnowledgeBaseViewModel_Factory create(
      Provider<KnowledgeBaseRepository> repositoryProvider) {
    return new KnowledgeBaseViewModel_Factory(repositoryProvider);
  }

  /**
   * Static path used by get(). It can also be called directly when a repository is already at
   * hand, which bypasses the provider.
   */
  public static KnowledgeBaseViewModel newInstance(KnowledgeBaseRepository repository) {
    return new KnowledgeBaseViewModel(repository);
  }
}
