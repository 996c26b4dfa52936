/*
 * Adapts the UserActivityManager provision of ParseInteractorModule to Dagger's Factory type so
 * the component can request the manager lazily. Construction through create or the constructor
 * only stores the module; no manager is obtained until get is called.
 */
package com.brinovio.projectcosmos.di.module.interactor.parse;

import com.brinovio.projectcosmos.repository.network.parse.manager.UserActivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParseInteractorModule_ProvideUserActivityManagerFactory implements Factory<UserActivityManager> {
  private final ParseInteractorModule module;

  public ParseInteractorModule_ProvideUserActivityManagerFactory(ParseInteractorModule module) {
    this.module = module;
  }

  @Override
  public UserActivityManager get() {
    // Each call delegates afresh and throws NullPointerException if the module yields null.
    return Preconditions.checkNotNull(module.provideUserActivityManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ParseInteractorModule_ProvideUserActivityManagerFactory create(ParseInteractorModule module) {
    return new ParseInteractorModule_ProvideUserActivityManagerFactory(module);
  }

  public static UserActivityManager proxyProvideUserActivityManager(ParseInteractorModule instance) {
    return Preconditions.checkNotNull(instance.provideUserActivityManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
