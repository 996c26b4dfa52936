/*
 * Wraps ParseInteractorModule.provideParseCloudManager as a Dagger Factory so a component can
 * obtain a ParseCloudManager on demand. create builds a factory bound to one module, while the
 * static proxy lets callers invoke the same provision on any module instance without building a
 * factory.
 */
package com.brinovio.projectcosmos.di.module.interactor.parse;

import com.brinovio.projectcosmos.repository.network.parse.manager.ParseCloudManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParseInteractorModule_ProvideParseCloudManagerFactory implements Factory<ParseCloudManager> {
  private final ParseInteractorModule module;

  public ParseInteractorModule_ProvideParseCloudManagerFactory(ParseInteractorModule module) {
    this.module = module;
  }

  @Override
  public ParseCloudManager get() {
    // A null from the module becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(module.provideParseCloudManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ParseInteractorModule_ProvideParseCloudManagerFactory create(ParseInteractorModule module) {
    return new ParseInteractorModule_ProvideParseCloudManagerFactory(module);
  }

  public static ParseCloudManager proxyProvideParseCloudManager(ParseInteractorModule instance) {
    return Preconditions.checkNotNull(instance.provideParseCloudManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
