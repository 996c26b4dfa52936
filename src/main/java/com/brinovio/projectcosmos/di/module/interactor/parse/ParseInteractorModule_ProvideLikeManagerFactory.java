/*
 * Routes requests for a LikeManager to ParseInteractorModule.provideLikeManager() behind Dagger's
 * Factory interface. One module is bound at construction and asked again on every get().
 * proxyProvideLikeManager runs the same call on a module passed in by the caller.
 */
package com.brinovio.projectcosmos.di.module.interactor.parse;

import com.brinovio.projectcosmos.repository.network.parse.manager.LikeManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParseInteractorModule_ProvideLikeManagerFactory
    implements Factory<LikeManager> {
  private final ParseInteractorModule module;

  public ParseInteractorModule_ProvideLikeManagerFactory(ParseInteractorModule module) {
    this.module = module;
  }

  @Override
  public LikeManager get() {
    return Preconditions.checkNotNull(
        module.provideLikeManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ParseInteractorModule_ProvideLikeManagerFactory create(
      ParseInteractorModule module) {
    return new ParseInteractorModule_ProvideLikeManagerFactory(module);
  }

  /** Proxies {@link ParseInteractorModule#provideLikeManager()}. */
  public static LikeManager proxyProvideLikeManager(ParseInteractorModule instance) {
    // Same null rule as get(): a null manager from the module throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        instance.provideLikeManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
