/*
 * Adapts provideCityManager() on ParseInteractorModule into a Factory<CityManager>. The factory
 * holds one module and delegates every get() to it, and proxyProvideCityManager offers the same
 * call without building a factory.
 */
package com.brinovio.projectcosmos.di.module.interactor.parse;

import com.brinovio.projectcosmos.repository.network.parse.manager.CityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParseInteractorModule_ProvideCityManagerFactory
    implements Factory<CityManager> {
  private final ParseInteractorModule module;

  public ParseInteractorModule_ProvideCityManagerFactory(ParseInteractorModule module) {
    // Stored without a null check; a null module fails with a NullPointerException only when get()
    // runs.
    this.module = module;
  }

  @Override
  public CityManager get() {
    return Preconditions.checkNotNull(
        module.provideCityManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ParseInteractorModule_ProvideCityManagerFactory create(
      ParseInteractorModule module) {
    return new ParseInteractorModule_ProvideCityManagerFactory(module);
  }

  /** Proxies {@link ParseInteractorModule#provideCityManager()}. */
  public static CityManager proxyProvideCityManager(ParseInteractorModule instance) {
    // Same null rule as get(), applied to the module passed as instance.
    return Preconditions.checkNotNull(
        instance.provideCityManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
