/*
 * Lets the dependency graph obtain a CountryManager from ParseInteractorModule through Dagger's
 * Factory interface. get() calls provideCountryManager() on the module captured at construction.
 * proxyProvideCountryManager does the same for an explicitly given module, with no factory object
 * involved.
 */
package com.brinovio.projectcosmos.di.module.interactor.parse;

import com.brinovio.projectcosmos.repository.network.parse.manager.CountryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParseInteractorModule_ProvideCountryManagerFactory
    implements Factory<CountryManager> {
  private final ParseInteractorModule module;

  public ParseInteractorModule_ProvideCountryManagerFactory(ParseInteractorModule module) {
    this.module = module;
  }

  @Override
  public CountryManager get() {
    // The module must not return null; if it does, this throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideCountryManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ParseInteractorModule_ProvideCountryManagerFactory create(
      ParseInteractorModule module) {
    return new ParseInteractorModule_ProvideCountryManagerFactory(module);
  }

  /** Proxies {@link ParseInteractorModule#provideCountryManager()}. */
  public static CountryManager proxyProvideCountryManager(ParseInteractorModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCountryManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
