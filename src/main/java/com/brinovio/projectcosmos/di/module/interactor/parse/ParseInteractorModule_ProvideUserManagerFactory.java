/*
 * Produces UserManager values for injection by delegating to
 * ParseInteractorModule.provideUserManager and checking every result for null.
 */
package com.brinovio.projectcosmos.di.module.interactor.parse;

import com.brinovio.projectcosmos.repository.network.parse.manager.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParseInteractorModule_ProvideUserManagerFactory implements Factory<UserManager> {
  private final ParseInteractorModule module;

  public ParseInteractorModule_ProvideUserManagerFactory(ParseInteractorModule module) {
    this.module = module;
  }

  @Override
  public UserManager get() {
    // Uses the stored module; a null module given to the constructor surfaces here as a
    // NullPointerException on the call, not at construction.
    return Preconditions.checkNotNull(module.provideUserManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ParseInteractorModule_ProvideUserManagerFactory create(ParseInteractorModule module) {
    return new ParseInteractorModule_ProvideUserManagerFactory(module);
  }

  /**
   * Lets code run the provision directly on a given module.
   */
  public static UserManager proxyProvideUserManager(ParseInteractorModule instance) {
    return Preconditions.checkNotNull(instance.provideUserManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
