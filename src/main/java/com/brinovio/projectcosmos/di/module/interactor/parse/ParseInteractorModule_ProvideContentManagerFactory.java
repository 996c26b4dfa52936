/*
 * Provides ContentManager instances through a Dagger Factory backed by ParseInteractorModule.
 * create() or the public constructor binds a module, and get() delegates to its
 * provideContentManager() on every call without caching. proxyProvideContentManager applies the
 * same delegation to a module supplied by the caller.
 */
package com.brinovio.projectcosmos.di.module.interactor.parse;

import com.brinovio.projectcosmos.repository.network.parse.manager.ContentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParseInteractorModule_ProvideContentManagerFactory
    implements Factory<ContentManager> {
  private final ParseInteractorModule module;

  public ParseInteractorModule_ProvideContentManagerFactory(ParseInteractorModule module) {
    this.module = module;
  }

  @Override
  public ContentManager get() {
    return Preconditions.checkNotNull(
        module.provideContentManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ParseInteractorModule_ProvideContentManagerFactory create(
      ParseInteractorModule module) {
    return new ParseInteractorModule_ProvideContentManagerFactory(module);
  }

  /** Proxies {@link ParseInteractorModule#provideContentManager()}. */
  public static ContentManager proxyProvideContentManager(ParseInteractorModule instance) {
    // Any module instance works here; the result is checked for null the same way get() checks it.
    return Preconditions.checkNotNull(
        instance.provideContentManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
