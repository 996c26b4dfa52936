/*
 * Supplies UserPreferenceManager to a Dagger component by forwarding to the ParseInteractorModule
 * captured at construction. The instance path (create, then get) and the static proxy differ only
 * in where the module comes from; both enforce a non-null result.
 */
package com.brinovio.projectcosmos.di.module.interactor.parse;

import com.brinovio.projectcosmos.repository.network.parse.manager.UserPreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParseInteractorModule_ProvideUserPreferenceManagerFactory implements Factory<UserPreferenceManager> {
  private final ParseInteractorModule module;

  public ParseInteractorModule_ProvideUserPreferenceManagerFactory(ParseInteractorModule module) {
    this.module = module;
  }

  @Override
  public UserPreferenceManager get() {
    // Throws NullPointerException with the message below when the module returns null; no instance
    // is kept between calls.
    return Preconditions.checkNotNull(module.provideUserPreferenceManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ParseInteractorModule_ProvideUserPreferenceManagerFactory create(ParseInteractorModule module) {
    return new ParseInteractorModule_ProvideUserPreferenceManagerFactory(module);
  }

  public static UserPreferenceManager proxyProvideUserPreferenceManager(ParseInteractorModule instance) {
    return Preconditions.checkNotNull(instance.provideUserPreferenceManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
