/*
 * Shows a smart-control screen with two entries, scene and automation. A click on either replaces
 * the contents of R.id.container with a new ScenesFragment or AutomationsFragment through the host
 * BaseActivity's fragmentTransactionHelper. The fragment itself is the click listener, so
 * BaseFragment must already act as a View.OnClickListener; this onClick overrides the inherited
 * one and calls it first.
 */
package life.mux.app.ui.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import life.mux.app.R
import life.mux.app.databinding.FragmentSmartControlBinding
import life.mux.app.ui.activity.BaseActivity
import life.mux.app.ui.fragment.automations.AutomationsFragment
import life.mux.app.ui.fragment.base.BaseFragment
import life.mux.app.ui.fragment.scenes.ScenesFragment

class SmartControlFragment : BaseFragment() {

   lateinit var binding: FragmentSmartControlBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_smart_control,
                container,
                false
        )
        // mainLayout is nullable in the binding, so !! throws if the inflated layout lacks it;
        // both clicks are handled by onClick below.
        binding.mainLayout!!.scene.setOnClickListener(this)
        binding.mainLayout!!.automation.setOnClickListener(this)
        return binding.root
    }

    override fun onClick(view: View?) {
        // The base handler runs for every click, including the two ids handled here.
        super.onClick(view)
        // A null view gives a null id, which falls to the empty else branch, as do any other ids.
        when(view?.id){
            R.id.scene -> {
                (activity as BaseActivity).fragmentTransactionHelper!!.replaceFragment(
                        ScenesFragment.newInstance(),
                        R.id.container,
                        true
                )
            }
            R.id.automation ->{
                (activity as BaseActivity).fragmentTransactionHelper!!.replaceFragment(
                        AutomationsFragment.newInstance(),
                        R.id.container,
                        true
                )
            }
            else ->{}
        }
    }


    companion object {

        fun newInstance() =
            SmartControlFragment()
    }
}
