/*
 * Adds no members of its own; it only exposes BaseParseInteractor as a distinct interactor type.
 */
package com.brinovio.projectcosmos.mvp.impl

import android.content.Context

import com.brinovio.projectcosmos.mvp.impl.base.parse.BaseParseInteractor

class AppIntroInteractor(context: Context) : BaseParseInteractor(context) {
}
