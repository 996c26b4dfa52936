/*
 * Makes the module's provideContentReportManager() available as a Factory<ContentReportManager>.
 * The factory keeps one ParseInteractorModule, forwards every get() to it, and does no caching, so
 * repeated calls return whatever the module returns each time. A static proxy offers the same
 * lookup for a module passed directly.
 */
package com.brinovio.projectcosmos.di.module.interactor.parse;

import com.brinovio.projectcosmos.repository.network.parse.manager.ContentReportManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParseInteractorModule_ProvideContentReportManagerFactory
    implements Factory<ContentReportManager> {
  private final ParseInteractorModule module;

  public ParseInteractorModule_ProvideContentReportManagerFactory(ParseInteractorModule module) {
    this.module = module;
  }

  @Override
  public ContentReportManager get() {
    // A null manager throws NullPointerException with this message rather than reaching the
    // caller.
    return Preconditions.checkNotNull(
        module.provideContentReportManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ParseInteractorModule_ProvideContentReportManagerFactory create(
      ParseInteractorModule module) {
    return new ParseInteractorModule_ProvideContentReportManagerFactory(module);
  }

  /** Proxies {@link ParseInteractorModule#provideContentReportManager()}. */
  public static ContentReportManager proxyProvideContentReportManager(
      ParseInteractorModule instance) {
    return Preconditions.checkNotNull(
        instance.provideContentReportManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
