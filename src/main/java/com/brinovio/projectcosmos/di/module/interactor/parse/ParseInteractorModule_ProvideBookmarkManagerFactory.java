/*
 * Turns ParseInteractorModule's bookmark-manager method into a Dagger Factory. An instance made by
 * create() or the constructor keeps the module and calls provideBookmarkManager() on each get().
 * The static proxy does the same for a module passed in.
 */
package com.brinovio.projectcosmos.di.module.interactor.parse;

import com.brinovio.projectcosmos.repository.network.parse.manager.BookmarkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParseInteractorModule_ProvideBookmarkManagerFactory
    implements Factory<BookmarkManager> {
  private final ParseInteractorModule module;

  public ParseInteractorModule_ProvideBookmarkManagerFactory(ParseInteractorModule module) {
    this.module = module;
  }

  @Override
  public BookmarkManager get() {
    // A null from the module is turned into a NullPointerException with this message, so callers
    // of get() never receive null.
    return Preconditions.checkNotNull(
        module.provideBookmarkManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ParseInteractorModule_ProvideBookmarkManagerFactory create(
      ParseInteractorModule module) {
    return new ParseInteractorModule_ProvideBookmarkManagerFactory(module);
  }

  /** Proxies {@link ParseInteractorModule#provideBookmarkManager()}. */
  public static BookmarkManager proxyProvideBookmarkManager(ParseInteractorModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBookmarkManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
