/*
 * Publishes FollowManager through a Dagger Factory that delegates to
 * ParseInteractorModule.provideFollowManager(). The constructor or create() fixes the module, and
 * get() forwards to it on each call. The static proxy performs the same forwarding for a supplied
 * module.
 */
package com.brinovio.projectcosmos.di.module.interactor.parse;

import com.brinovio.projectcosmos.repository.network.parse.manager.FollowManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParseInteractorModule_ProvideFollowManagerFactory
    implements Factory<FollowManager> {
  private final ParseInteractorModule module;

  public ParseInteractorModule_ProvideFollowManagerFactory(ParseInteractorModule module) {
    // Kept as given; the factory never replaces it, so every get() reaches this same module.
    this.module = module;
  }

  @Override
  public FollowManager get() {
    // Throws NullPointerException with this message instead of returning null from the module.
    return Preconditions.checkNotNull(
        module.provideFollowManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ParseInteractorModule_ProvideFollowManagerFactory create(
      ParseInteractorModule module) {
    return new ParseInteractorModule_ProvideFollowManagerFactory(module);
  }

  /** Proxies {@link ParseInteractorModule#provideFollowManager()}. */
  public static FollowManager proxyProvideFollowManager(ParseInteractorModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFollowManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
