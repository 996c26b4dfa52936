/*
 * Wraps the host activity's support FragmentManager to show, stack and pop fragments, using each
 * fragment's class name as its back stack tag. The constructor stores the activity and delay and
 * registers the activity as a back stack listener, and every later method reads that stored
 * activity. replaceFragment and addFragment first try to pop back to an existing entry with that
 * tag. Only when nothing is popped do they build a new transaction, which a Handler commits after
 * the delay. Apart from getVisibleFragment, each method catches and logs its errors instead of
 * throwing.
 */
package com.brinovio.projectcosmos.ui.uicontrolobjects

import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import timber.log.Timber

class FragmentTransactionHelper(mActivity: AppCompatActivity, fragmentTransactionDelay: Long) {

    private var mActivity: AppCompatActivity? = null
    /**
     * Both commit posts fall back to 250 ms when this is null, though the constructor always
     * assigns it.
     */
    private var fragmentTransactionDelay: Long? = null

    init {
        try {
            this.mActivity = mActivity
            this.fragmentTransactionDelay = fragmentTransactionDelay

            // The fields are already set at this point, so a non-listener activity still gets a
            // working helper; the exception is caught below and only logged, and no back stack
            // listener is registered.
            if (this.mActivity !is FragmentManager.OnBackStackChangedListener) {
                throw RuntimeException(this.javaClass.simpleName + " must implement OnBackStackChangedListener")
            }

            this.mActivity?.supportFragmentManager?.addOnBackStackChangedListener(this.mActivity as FragmentManager.OnBackStackChangedListener)

        } catch (e: Exception) {
            Timber.e("Error occurred while FragmentTransactionHelper(...), Error = $e")
        }
    }

    /**
     * Returns the first fragment, in the manager's list order, whose isVisible is true, or null
     * when none is. Unlike the other methods it has no try/catch, so a null activity throws here.
     */
    fun getVisibleFragment(): Fragment? {

        val fragmentManager = mActivity!!.supportFragmentManager
        val fragments = fragmentManager.fragments

        if (fragments != null) {

            for (fragment in fragments) {

                if (fragment?.isVisible == true) {

                    return fragment
                }
            }
        }
        return null
    }


    fun replaceFragment(fragment: Fragment, containerId: Int, addToBackStack: Boolean) {

        try {

            val fragmentTag = fragment.javaClass.name

            val fragmentManager = mActivity!!.supportFragmentManager

            // Flag 0 keeps the named entry itself. If an entry with this tag exists, everything
            // above it is popped so it shows again, and no new transaction is made.
            val isFragmentPopped = fragmentManager.popBackStackImmediate(fragmentTag, 0)

            if (!isFragmentPopped) {

                // fragment not in back stack, create it.
                val transaction = fragmentManager.beginTransaction()

                if (addToBackStack) {
                    // The entry is named with the same tag, so a later call with a fragment of the
                    // same class can pop back to it at the line above.
                    transaction.addToBackStack(fragmentTag)
                }

                transaction.replace(containerId, fragment)

                // Handler() binds to the calling thread's looper, so the commit runs on that
                // thread after the delay, for example 250 ms when the delay is null. If the
                // activity state has been saved by then, commit throws and the error is only
                // logged.
                val handler = Handler()
                handler.postDelayed(
                    {

                        try {

                            transaction.commit()
                        } catch (e: Exception) {
                            Timber.e("Error occurred while committing transaction!, Error = $e")
                        }

                    },
                    fragmentTransactionDelay ?: 250L
                )
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while replacing Fragment!, Erorr = $e")
        }
    }

    fun addFragment(fragment: Fragment, containerId: Int, addToBackStack: Boolean) {

        try {

            val fragmentTag = fragment.javaClass.name

            val fragmentManager = mActivity!!.supportFragmentManager

            val isFragmentPopped = fragmentManager.popBackStackImmediate(fragmentTag, 0)

            if (!isFragmentPopped) {

                // fragment not in back stack, create it.
                val transaction = fragmentManager.beginTransaction()
                // add keeps any fragment already in the container and layers this one over it,
                // whereas replaceFragment removes it.
                transaction.add(containerId, fragment)

                if (addToBackStack) {
                    transaction.addToBackStack(fragmentTag)
                }

                val handler = Handler()
                handler.postDelayed({
                    try {
                        transaction.commit()
                    } catch (e: Exception) {
                        Timber.e("Error occurred while replaceFragment(..), Error = $e")
                    }
                }, fragmentTransactionDelay ?: 250L
                )
            }
        } catch (e: Exception) {
            Timber.e("Error occurred while replacing Fragment!, Erorr = $e")
        }
    }

    fun clearBackStack() {

        try {

            val fragmentManager = mActivity!!.supportFragmentManager

            // Each immediate pop runs synchronously and lowers backStackEntryCount by one, so the
            // loop ends once the stack is empty.
            while (fragmentManager.backStackEntryCount != 0) {
                fragmentManager.popBackStackImmediate()
            }

        } catch (e: Exception) {
            Timber.e("Error occurred while clearBackStack(...), Error = $e")
        }
    }

    fun popBackStack() {

        try {

            val fragmentManager = mActivity!!.supportFragmentManager

            // This pop is queued and runs later, removing only the top entry.
            fragmentManager.popBackStack()

        } catch (e: Exception) {
            Timber.e("Error occurred while methodName(...), Error = $e")
        }
    }

    fun popBackStackWithoutAnimation() {

        try {

            val fragmentManager = mActivity!!.supportFragmentManager

            fragmentManager.popBackStack()

            // Passing 0, 0 asks the activity to play no transition animation. The fragment pop
            // above is still queued just as in popBackStack.
            mActivity!!.overridePendingTransition(0, 0)

        } catch (e: Exception) {
            Timber.e("Error occurred while popBackStackWithoutAnimation(...), Error = $e")
        }
    }
}
