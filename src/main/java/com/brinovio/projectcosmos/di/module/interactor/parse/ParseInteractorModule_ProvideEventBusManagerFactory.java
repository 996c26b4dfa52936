/*
 * Connects ParseInteractorModule's provideEventBusManager() to Dagger's Factory interface for
 * EventBusManager. The stored module answers every get(), and the factory itself caches nothing.
 * The static proxy lets code call the same method on a module it already holds.
 */
package com.brinovio.projectcosmos.di.module.interactor.parse;

import com.brinovio.projectcosmos.manager.reactive.event.EventBusManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParseInteractorModule_ProvideEventBusManagerFactory
    implements Factory<EventBusManager> {
  private final ParseInteractorModule module;

  public ParseInteractorModule_ProvideEventBusManagerFactory(ParseInteractorModule module) {
    this.module = module;
  }

  @Override
  public EventBusManager get() {
    // Each get() re-runs the module method, so a shared bus exists only if the module returns the
    // same object each time; null throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideEventBusManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ParseInteractorModule_ProvideEventBusManagerFactory create(
      ParseInteractorModule module) {
    return new ParseInteractorModule_ProvideEventBusManagerFactory(module);
  }

  /** Proxies {@link ParseInteractorModule#provideEventBusManager()}. */
  public static EventBusManager proxyProvideEventBusManager(ParseInteractorModule instance) {
    return Preconditions.checkNotNull(
        instance.provideEventBusManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
