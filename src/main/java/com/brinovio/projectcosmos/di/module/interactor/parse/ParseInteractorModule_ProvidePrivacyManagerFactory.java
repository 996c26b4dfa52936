/*
 * Exposes the PrivacyManager provision of ParseInteractorModule through Dagger's Factory
 * interface. The module passed to the constructor or to create is kept for the factory's lifetime
 * and is its only source of managers; get delegates to it each time.
 */
package com.brinovio.projectcosmos.di.module.interactor.parse;

import com.brinovio.projectcosmos.repository.network.parse.manager.PrivacyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParseInteractorModule_ProvidePrivacyManagerFactory implements Factory<PrivacyManager> {
  private final ParseInteractorModule module;

  public ParseInteractorModule_ProvidePrivacyManagerFactory(ParseInteractorModule module) {
    this.module = module;
  }

  @Override
  public PrivacyManager get() {
    return Preconditions.checkNotNull(module.providePrivacyManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ParseInteractorModule_ProvidePrivacyManagerFactory create(ParseInteractorModule module) {
    return new ParseInteractorModule_ProvidePrivacyManagerFactory(module);
  }

  public static PrivacyManager proxyProvidePrivacyManager(ParseInteractorModule instance) {
    // Same null check as get, but applied to the module passed in rather than the stored one.
    return Preconditions.checkNotNull(instance.providePrivacyManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
