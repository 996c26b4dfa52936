/*
 * Supplies the tutor presenter by passing a tutorial view, taken from the view provider, to the
 * module's providesAppIntroPresenter method. get() resolves the view first and throws a
 * NullPointerException with the shown message if the module returns null. The static proxy does
 * the same for a caller-supplied view, and create() builds the factory.
 */
package com.brinovio.projectcosmos.di.module.ui.fragment;

import com.brinovio.projectcosmos.ui.appintro.fragment.TutorContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TutorModule_ProvidesAppIntroPresenterFactory implements Factory<TutorContract.TutorPresenter<TutorContract.TutorialView>> {
  private final TutorModule module;

  private final Provider<TutorContract.TutorialView> tutorialViewProvider;

  public TutorModule_ProvidesAppIntroPresenterFactory(TutorModule module, Provider<TutorContract.TutorialView> tutorialViewProvider) {  
    this.module = module;
    this.tutorialViewProvider = tutorialViewProvider;
  }

  /**
   * Each call queries both the view provider and the module again; nothing is kept between calls.
   */
  @Override public TutorContract.TutorPresenter<TutorContract.TutorialView> get() {  
    return Preconditions.checkNotNull(
        module.providesAppIntroPresenter(tutorialViewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TutorModule_ProvidesAppIntroPresenterFactory create(TutorModule module, Provider<TutorContract.TutorialView> tutorialViewProvider) {  
    return new TutorModule_ProvidesAppIntroPresenterFactory(module, tutorialViewProvider);
  }

  /** Proxies {@link TutorModule#providesAppIntroPresenter}. */
  public static TutorContract.TutorPresenter<TutorContract.TutorialView> proxyProvidesAppIntroPresenter(TutorModule instance, TutorContract.TutorialView tutorialView) {
    return Preconditions.checkNotNull(
        instance.providesAppIntroPresenter(tutorialView), "Cannot return null from a non-@Nullable @Provides method");
  }
}
