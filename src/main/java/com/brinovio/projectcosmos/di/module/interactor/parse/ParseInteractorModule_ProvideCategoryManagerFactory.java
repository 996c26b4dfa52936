/*
 * Exposes ParseInteractorModule.provideCategoryManager() as a Dagger Factory for CategoryManager.
 * get() calls the stored module each time, so whether instances are shared depends wholly on the
 * module. The static proxy skips the factory object and calls a given module directly.
 */
package com.brinovio.projectcosmos.di.module.interactor.parse;

import com.brinovio.projectcosmos.repository.network.parse.manager.CategoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParseInteractorModule_ProvideCategoryManagerFactory
    implements Factory<CategoryManager> {
  private final ParseInteractorModule module;

  public ParseInteractorModule_ProvideCategoryManagerFactory(ParseInteractorModule module) {
    this.module = module;
  }

  @Override
  public CategoryManager get() {
    // Enforces non-null output: a null result throws NullPointerException carrying this message
    // instead of being returned.
    return Preconditions.checkNotNull(
        module.provideCategoryManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ParseInteractorModule_ProvideCategoryManagerFactory create(
      ParseInteractorModule module) {
    return new ParseInteractorModule_ProvideCategoryManagerFactory(module);
  }

  /** Proxies {@link ParseInteractorModule#provideCategoryManager()}. */
  public static CategoryManager proxyProvideCategoryManager(ParseInteractorModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCategoryManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
