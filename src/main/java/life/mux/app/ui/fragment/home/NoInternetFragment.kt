package life.mux.app.ui.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import life.mux.app.R
import life.mux.app.application.IOTApplication
import life.mux.app.databinding.ActivityNoInternetBinding
import life.mux.app.ui.activity.SplashActivity

class NoInternetFragment : DialogFragment(), View.OnClickListener{
    lateinit var binding: ActivityNoInternetBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.activity_no_internet,
                container,
                false
        )
        // Both buttons share this fragment's onClick and are told apart by view id.
        binding.retry.setOnClickListener(this)
        binding.cancel.setOnClickListener(this)


        return binding.root
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.retry -> {

                // Dismisses only if the application reports a connection, and on the splash goes on
                // with its flow (the connectivity event may have come while it was paused);
                // otherwise the dialog stays open and a toast asks the user to retry.
                if((activity!!.application as IOTApplication).isInternetConnected){
                    dismiss()
                    (activity as? SplashActivity)?.proceedWithSplashFlow()
                }else{
                    Toast.makeText(activity,"Internet is not available right now, please try again", Toast.LENGTH_SHORT).show()
                }
            }
            R.id.cancel -> {

                // Cancel always dismisses, whatever the connection state.
                dismiss()


            }

        }
    }



    companion object {
        /**
         * Fixed name string for this dialog, independent of the class name the compiler generates.
         */
        val KEY_CLASS_NAME : String = "NoInternetFragment"
        fun newInstance(): NoInternetFragment {
            return NoInternetFragment()
        }

    }
}
