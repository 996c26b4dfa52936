/*
 * Wraps ParseInteractorModule.provideCommentManager() in a Dagger Factory so other graph code can
 * request a CommentManager. Each get() re-invokes the module method on the module given at
 * construction. The static proxy does the same for any module instance passed to it.
 */
package com.brinovio.projectcosmos.di.module.interactor.parse;

import com.brinovio.projectcosmos.repository.network.parse.manager.CommentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParseInteractorModule_ProvideCommentManagerFactory
    implements Factory<CommentManager> {
  private final ParseInteractorModule module;

  public ParseInteractorModule_ProvideCommentManagerFactory(ParseInteractorModule module) {
    this.module = module;
  }

  @Override
  public CommentManager get() {
    // Null results are rejected here with a NullPointerException, matching the non-@Nullable
    // binding named in the message.
    return Preconditions.checkNotNull(
        module.provideCommentManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ParseInteractorModule_ProvideCommentManagerFactory create(
      ParseInteractorModule module) {
    return new ParseInteractorModule_ProvideCommentManagerFactory(module);
  }

  /** Proxies {@link ParseInteractorModule#provideCommentManager()}. */
  public static CommentManager proxyProvideCommentManager(ParseInteractorModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCommentManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
