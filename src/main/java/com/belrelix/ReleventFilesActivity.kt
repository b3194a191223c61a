/*
 * Shows a web page of relevant documents in an embedded WebView with JavaScript on. A nested
 * client hides the progress bar when a page finishes and answers certificate errors with a dialog;
 * Back steps through the WebView history before leaving the screen.
 */
package com.belrelix

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.belrelix.databinding.ActivityReleventFilesBinding

class ReleventFilesActivity : BaseActivity<ActivityReleventFilesBinding>() {
    private val layoutId = R.layout.activity_relevent_files

    override fun getLayoutId() = layoutId

    /**
     * Keeps the activity so callbacks can find its views and finish it.
     */
    class MyWebViewClient(private val activity: Activity) : WebViewClient() {

        /**
         * Returning false lets the WebView load tapped links itself, so Back can walk its history.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return false
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Runs on every finished page, so the bar hides after the first load and stays hidden
            // for later links.
            val bar = activity.findViewById<ProgressBar>(R.id.pb)
            bar.visibility = View.GONE
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        }

        // Stops loading a page with an untrusted certificate and tells the user before closing
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            // Default handling cancels the request; the dialog only informs, and its single button
            // offers no way to proceed.
            super.onReceivedSslError(view, handler, error)
            val builder = AlertDialog.Builder(activity)
            builder.setMessage("Security Certificate of the Website comes from an Unknown Authorization Center")
            builder.setNegativeButton("cancel", object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    activity.finish()
                }
            })
            builder.show()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The client is set before loadUrl so the first page's finish reaches it and hides the
        // bar.
        binding.wv.setWebViewClient(MyWebViewClient(this))
        binding.wv.settings.javaScriptEnabled = true
        binding.wv.loadUrl("https://www.mhrd.gov.in/relevant-documents")
    }

    override fun onBackPressed() {
        // Example: after tapping two links, two Back presses return to the start page and a third
        // closes the screen.
        if(binding.wv.canGoBack()){
            binding.wv.goBack()
        }else{
            super.onBackPressed()
        }
    }
}
