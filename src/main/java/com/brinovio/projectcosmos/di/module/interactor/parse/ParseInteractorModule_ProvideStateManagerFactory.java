/*
 * Hands out StateManager objects for Dagger by calling provideStateManager on the module it was
 * built with. get and proxyProvideStateManager share one rule: the module's result must not be
 * null.
 */
package com.brinovio.projectcosmos.di.module.interactor.parse;

import com.brinovio.projectcosmos.repository.network.parse.manager.StateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParseInteractorModule_ProvideStateManagerFactory implements Factory<StateManager> {
  private final ParseInteractorModule module;

  public ParseInteractorModule_ProvideStateManagerFactory(ParseInteractorModule module) {
    this.module = module;
  }

  @Override
  public StateManager get() {
    // No caching here, so each call reaches the module again.
    return Preconditions.checkNotNull(module.provideStateManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ParseInteractorModule_ProvideStateManagerFactory create(ParseInteractorModule module) {
    return new ParseInteractorModule_ProvideStateManagerFactory(module);
  }

  /**
   * Works with any module instance, independent of a factory's stored one.
   */
  public static StateManager proxyProvideStateManager(ParseInteractorModule instance) {
    return Preconditions.checkNotNull(instance.provideStateManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
