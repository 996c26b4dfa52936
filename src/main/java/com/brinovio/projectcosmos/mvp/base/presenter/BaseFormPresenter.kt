/*
 * Presenter contract for form screens, adding a way to register the form's Validator.
 */
package com.brinovio.projectcosmos.mvp.base.presenter

import br.com.quabenix.support.validation.Validator

/**
 * Presenter of a screen with a form; the validator checks the form's bound fields.
 */
interface BaseFormPresenter<V> : BasePresenter<V> {
    fun addValidator(formValidator: Validator)
}
