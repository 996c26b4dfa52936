/*
 * The factory function shares the helper's name, so a call written as
 * FragmentTransactionHelper(activity) reads like the constructor. It still passes
 * SetupConstants.FRAGMENT_TRANSACTION_DELAY as the second argument.
 */
package life.mux.app.ui.control.helper

import androidx.appcompat.app.AppCompatActivity
import life.mux.app.utils.constants.SetupConstants

/**
 * The app uses the core library's helper, with the app's own transaction delay.
 */
typealias FragmentTransactionHelper = com.brinovio.projectcosmos.ui.uicontrolobjects.FragmentTransactionHelper

fun FragmentTransactionHelper(mActivity: AppCompatActivity): FragmentTransactionHelper =
    FragmentTransactionHelper(mActivity, SetupConstants.FRAGMENT_TRANSACTION_DELAY)
