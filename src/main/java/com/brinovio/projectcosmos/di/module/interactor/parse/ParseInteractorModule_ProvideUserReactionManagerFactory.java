/*
 * Makes ParseInteractorModule's UserReactionManager provision available as a Dagger Factory.
 * Callers either build a factory with create and call get, or call the static proxy with a module
 * directly; both paths run provideUserReactionManager and refuse a null result.
 */
package com.brinovio.projectcosmos.di.module.interactor.parse;

import com.brinovio.projectcosmos.repository.network.parse.manager.UserReactionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParseInteractorModule_ProvideUserReactionManagerFactory implements Factory<UserReactionManager> {
  private final ParseInteractorModule module;

  public ParseInteractorModule_ProvideUserReactionManagerFactory(ParseInteractorModule module) {
    this.module = module;
  }

  @Override
  public UserReactionManager get() {
    // Invoked on every request, so whether the same manager comes back depends on the module.
    return Preconditions.checkNotNull(module.provideUserReactionManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ParseInteractorModule_ProvideUserReactionManagerFactory create(ParseInteractorModule module) {
    return new ParseInteractorModule_ProvideUserReactionManagerFactory(module);
  }

  public static UserReactionManager proxyProvideUserReactionManager(ParseInteractorModule instance) {
    return Preconditions.checkNotNull(instance.provideUserReactionManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
