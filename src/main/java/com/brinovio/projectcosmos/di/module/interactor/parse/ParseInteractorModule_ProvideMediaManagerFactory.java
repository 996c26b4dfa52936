/*
 * Supplies MediaManager instances to the dependency graph by delegating to
 * ParseInteractorModule.provideMediaManager() through a Dagger Factory. get() queries the bound
 * module each time, and the static proxy makes the same query against a module handed to it.
 */
package com.brinovio.projectcosmos.di.module.interactor.parse;

import com.brinovio.projectcosmos.repository.network.parse.manager.MediaManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParseInteractorModule_ProvideMediaManagerFactory
    implements Factory<MediaManager> {
  private final ParseInteractorModule module;

  public ParseInteractorModule_ProvideMediaManagerFactory(ParseInteractorModule module) {
    this.module = module;
  }

  @Override
  public MediaManager get() {
    // The module result is checked before it is returned; null produces a NullPointerException
    // with the message given here.
    return Preconditions.checkNotNull(
        module.provideMediaManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ParseInteractorModule_ProvideMediaManagerFactory create(
      ParseInteractorModule module) {
    return new ParseInteractorModule_ProvideMediaManagerFactory(module);
  }

  /** Proxies {@link ParseInteractorModule#provideMediaManager()}. */
  public static MediaManager proxyProvideMediaManager(ParseInteractorModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMediaManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
