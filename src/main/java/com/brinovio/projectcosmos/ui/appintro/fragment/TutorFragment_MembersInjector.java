/*
 * Dagger members injector for TutorFragment. The provider captured at construction supplies a
 * presenter each time injectMembers runs, and the static helper stores that presenter in the
 * fragment's field.
 */
package com.brinovio.projectcosmos.ui.appintro.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorFragment_MembersInjector implements MembersInjector<TutorFragment> {
    private final Provider<TutorContract.TutorPresenter<TutorContract.TutorialView>> tutorPresenterProvider;

    public TutorFragment_MembersInjector(Provider<TutorContract.TutorPresenter<TutorContract.TutorialView>> tutorPresenterProvider) {
        this.tutorPresenterProvider = tutorPresenterProvider;
    }

    public static MembersInjector<TutorFragment> create(Provider<TutorContract.TutorPresenter<TutorContract.TutorialView>> tutorPresenterProvider) {
        return new TutorFragment_MembersInjector(tutorPresenterProvider);
    }

    @Override
    public void injectMembers(TutorFragment instance) {
        injectTutorPresenter(instance, tutorPresenterProvider.get());
    }

    /**
     * Writes the field directly, so tutorPresenter must be visible within this package. A null
     * presenter is stored as is, and any earlier value is overwritten.
     */
    public static void injectTutorPresenter(TutorFragment instance, TutorContract.TutorPresenter<TutorContract.TutorialView> tutorPresenter) {
        instance.tutorPresenter = tutorPresenter;
    }
}
