/*
 * Provides RatingManager instances for dependency injection by forwarding each get() call to the
 * stored ParseInteractorModule.
 */
package com.brinovio.projectcosmos.di.module.interactor.parse;

import com.brinovio.projectcosmos.repository.network.parse.manager.RatingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParseInteractorModule_ProvideRatingManagerFactory implements Factory<RatingManager> {
  private final ParseInteractorModule module;

  public ParseInteractorModule_ProvideRatingManagerFactory(ParseInteractorModule module) {
    this.module = module;
  }

  @Override
  public RatingManager get() {
    // Any reuse of an instance comes from the module or the component's scoping, since this
    // factory keeps no instance of its own; a null result fails fast with NullPointerException.
    return Preconditions.checkNotNull(module.provideRatingManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ParseInteractorModule_ProvideRatingManagerFactory create(ParseInteractorModule module) {
    return new ParseInteractorModule_ProvideRatingManagerFactory(module);
  }

  /**
   * Static entry point that skips creating a factory object.
   */
  public static RatingManager proxyProvideRatingManager(ParseInteractorModule instance) {
    return Preconditions.checkNotNull(instance.provideRatingManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
