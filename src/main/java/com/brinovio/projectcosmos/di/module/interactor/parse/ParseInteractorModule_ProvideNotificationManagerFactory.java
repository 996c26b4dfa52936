/*
 * Supplies a NotificationManager to Dagger by delegating to the ParseInteractorModule held in this
 * factory. Both the instance get() and the static proxy go through the same module method and
 * reject a null result, so callers of either path receive a non-null manager or an exception.
 */
package com.brinovio.projectcosmos.di.module.interactor.parse;

import com.brinovio.projectcosmos.repository.network.parse.manager.NotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParseInteractorModule_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  private final ParseInteractorModule module;

  public ParseInteractorModule_ProvideNotificationManagerFactory(ParseInteractorModule module) {
    this.module = module;
  }

  @Override
  public NotificationManager get() {
    // Calls the module on each request; nothing is cached in this factory.
    return Preconditions.checkNotNull(module.provideNotificationManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ParseInteractorModule_ProvideNotificationManagerFactory create(ParseInteractorModule module) {
    return new ParseInteractorModule_ProvideNotificationManagerFactory(module);
  }

  public static NotificationManager proxyProvideNotificationManager(ParseInteractorModule instance) {
    return Preconditions.checkNotNull(instance.provideNotificationManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
