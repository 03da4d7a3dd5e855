/*
 * Builds CommentsViewModel objects that need both runtime arguments and injected services. Unlike
 * the other factories here, it does not implement Factory, because get takes marathonId and
 * isAdmin. The three Providers are resolved on each get and passed, with those arguments, to
 * newInstance. CommentsViewModel_AssistedFactory_Impl wraps this class to expose get through the
 * AssistedFactory interface.
 */
package org.rennerix.marathoner.features.comments.presentation;

import javax.inject.Provider;

import org.rennerix.marathoner.features.authorization.domain.AuthInteractor;
import org.rennerix.marathoner.features.comments.domain.CommentaryInteractor;
import org.rennerix.marathoner.features.reactions.domain.ReactionsInteractor;

public final class CommentsViewModel_Factory {
  private final Provider<CommentaryInteractor> commentaryInteractorProvider;

  private final Provider<ReactionsInteractor> reactionsInteractorProvider;

  private final Provider<AuthInteractor> authInteractorProvider;

  public CommentsViewModel_Factory(Provider<CommentaryInteractor> commentaryInteractorProvider,
      Provider<ReactionsInteractor> reactionsInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider) {
    this.commentaryInteractorProvider = commentaryInteractorProvider;
    this.reactionsInteractorProvider = reactionsInteractorProvider;
    this.authInteractorProvider = authInteractorProvider;
  }

  /**
   * All three Providers are queried anew on each call. For example, get("a", true) and then
   * get("b", false) build two separate view models, and each receives whatever the commentary,
   * reactions and auth Providers return at that moment.
   */
  public CommentsViewModel get(String marathonId, boolean isAdmin) {
    return newInstance(marathonId, isAdmin, commentaryInteractorProvider.get(), reactionsInteractorProvider.get(), authInteractorProvider.get());
  }

  public static CommentsViewModel_Factory create(
      Provider<CommentaryInteractor> commentaryInteractorProvider,
      Provider<ReactionsInteractor> reactionsInteractorProvider,
      Provider<AuthInteractor> authInteractorProvider) {
    return new CommentsViewModel_Factory(commentaryInteractorProvider, reactionsInteractorProvider, authInteractorProvider);
  }

  public static CommentsViewModel newInstance(String marathonId, boolean isAdmin,
      CommentaryInteractor commentaryInteractor, ReactionsInteractor reactionsInteractor,
      AuthInteractor authInteractor) {
    return new CommentsViewModel(marathonId, isAdmin, commentaryInteractor, reactionsInteractor, authInteractor);
  }
}
