/*
 * Bridges ParseInteractorModule.provideSharedContentManager into Dagger's Factory contract,
 * returning a SharedContentManager each time it is asked. The module reference is final, so one
 * factory always delegates to the same module object.
 */
package com.brinovio.projectcosmos.di.module.interactor.parse;

import com.brinovio.projectcosmos.repository.network.parse.manager.SharedContentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParseInteractorModule_ProvideSharedContentManagerFactory implements Factory<SharedContentManager> {
  private final ParseInteractorModule module;

  public ParseInteractorModule_ProvideSharedContentManagerFactory(ParseInteractorModule module) {
    this.module = module;
  }

  @Override
  public SharedContentManager get() {
    // Rejects a null return by throwing NullPointerException with the message, instead of handing
    // null to whatever depends on SharedContentManager.
    return Preconditions.checkNotNull(module.provideSharedContentManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ParseInteractorModule_ProvideSharedContentManagerFactory create(ParseInteractorModule module) {
    return new ParseInteractorModule_ProvideSharedContentManagerFactory(module);
  }

  public static SharedContentManager proxyProvideSharedContentManager(ParseInteractorModule instance) {
    return Preconditions.checkNotNull(instance.provideSharedContentManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
