/*
 * Displays a bundled HTML asset in a WebView under a title bar, reading the title and the asset
 * file name from intent extras keyed by KEY_TITLE and KEY_HTML_FILE. A progress dialog is shown at
 * start and dismissed when the page finishes, and the back icon finishes the activity.
 */
package life.mux.app.ui.activity

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.databinding.DataBindingUtil

import life.mux.app.R
import life.mux.app.databinding.ActivityGenericWebviewBinding

class GenericWebView : BaseActivity(), View.OnClickListener {
    companion object {
        val KEY_TITLE = "title"
        val KEY_HTML_FILE = "assetsFileName"
    }

    lateinit var binding: ActivityGenericWebviewBinding
    private var title = ""
    private var htmlFileName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if either extra is missing, so callers must pass both.
        title = intent.getStringExtra(KEY_TITLE)!!
        htmlFileName = intent.getStringExtra(KEY_HTML_FILE)!!
        binding = DataBindingUtil.setContentView(this, R.layout.activity_generic_webview)
        binding.mainLayout.backIv.setOnClickListener(this)
        // The ?. call does nothing when progressDialog is null.
        progressDialog?.show()
        binding.mainLayout.titleTv.text = title
        binding.mainLayout.webView.loadUrl("file:///android_asset/${htmlFileName}")
        binding.mainLayout.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                progressDialog?.dismiss()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_iv -> finish()
        }
    }

    override fun initVars() {

    }

    override fun initUI() {

    }

}
