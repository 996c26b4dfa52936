/*
 * Dagger component that injects TutorModule's bindings into TutorFragment, creating
 * @Singleton-scoped objects once per component instance.
 */
package com.brinovio.projectcosmos.di.component.ui.fragment

import com.brinovio.projectcosmos.di.module.ui.fragment.TutorModule
import com.brinovio.projectcosmos.ui.appintro.fragment.TutorFragment

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = arrayOf(TutorModule::class))
interface TutorComponent {
    fun inject(tutorFragment: TutorFragment)
}
