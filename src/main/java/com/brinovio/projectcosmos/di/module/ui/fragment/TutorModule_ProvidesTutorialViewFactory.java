/*
 * Supplies a tutorial view from the module's no-argument provider method. get() and the static
 * proxy each throw a NullPointerException with the shown message instead of returning null.
 */
package com.brinovio.projectcosmos.di.module.ui.fragment;

import com.brinovio.projectcosmos.ui.appintro.fragment.TutorContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TutorModule_ProvidesTutorialViewFactory implements Factory<TutorContract.TutorialView> {
  private final TutorModule module;

  /**
   * The module is held for the factory's whole life and is used on every get() call.
   */
  public TutorModule_ProvidesTutorialViewFactory(TutorModule module) {  
    this.module = module;
  }

  /**
   * Nothing is cached, so every call reaches the module.
   */
  @Override public TutorContract.TutorialView get() {  
    return Preconditions.checkNotNull(
        module.providesTutorialView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TutorModule_ProvidesTutorialViewFactory create(TutorModule module) {  
    return new TutorModule_ProvidesTutorialViewFactory(module);
  }

  /** Proxies {@link TutorModule#providesTutorialView()}. */
  public static TutorContract.TutorialView proxyProvidesTutorialView(TutorModule instance) {
    return Preconditions.checkNotNull(
        instance.providesTutorialView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
