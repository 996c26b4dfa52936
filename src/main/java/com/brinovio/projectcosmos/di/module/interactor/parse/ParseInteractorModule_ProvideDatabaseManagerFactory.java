/*
 * Supplies a DatabaseManager from ParseInteractorModule through a Dagger Factory. The instance
 * binds one module via create() or its constructor and calls provideDatabaseManager() on each
 * get(). proxyProvideDatabaseManager is the static form for a module given by the caller.
 */
package com.brinovio.projectcosmos.di.module.interactor.parse;

import com.brinovio.projectcosmos.repository.local.database.manager.DatabaseManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParseInteractorModule_ProvideDatabaseManagerFactory
    implements Factory<DatabaseManager> {
  private final ParseInteractorModule module;

  public ParseInteractorModule_ProvideDatabaseManagerFactory(ParseInteractorModule module) {
    this.module = module;
  }

  @Override
  public DatabaseManager get() {
    // Guards the non-nullable binding: null from the module becomes a NullPointerException with
    // the message shown.
    return Preconditions.checkNotNull(
        module.provideDatabaseManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ParseInteractorModule_ProvideDatabaseManagerFactory create(
      ParseInteractorModule module) {
    return new ParseInteractorModule_ProvideDatabaseManagerFactory(module);
  }

  /** Proxies {@link ParseInteractorModule#provideDatabaseManager()}. */
  public static DatabaseManager proxyProvideDatabaseManager(ParseInteractorModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDatabaseManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
