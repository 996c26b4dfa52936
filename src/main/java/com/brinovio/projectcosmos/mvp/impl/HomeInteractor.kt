/*
 * Builds one FragmentTransactionHelper from the activity and the delay given at construction, on
 * first request, and returns that same instance on every later call.
 */
package com.brinovio.projectcosmos.mvp.impl

import androidx.appcompat.app.AppCompatActivity

import com.brinovio.projectcosmos.mvp.impl.base.parse.BaseParseInteractor
import com.brinovio.projectcosmos.ui.uicontrolobjects.FragmentTransactionHelper

class HomeInteractor(context: AppCompatActivity, val defaultFragmentTransactionDelay: Long): BaseParseInteractor(context) {
    private var cachedFragmentTransactionHelper: FragmentTransactionHelper? = null

    fun getFragmentTransactionHelper(): FragmentTransactionHelper {
        if (cachedFragmentTransactionHelper == null) {
            // The constructor accepts only an AppCompatActivity, and that activity is what is
            // handed to the base as the context cast here.
            cachedFragmentTransactionHelper = FragmentTransactionHelper((context as AppCompatActivity), defaultFragmentTransactionDelay)
        }

        return cachedFragmentTransactionHelper!!
    }
}
