/*
 * Shows one of two bundled PDF copies of the policy, chosen from the "lan" intent extra, with a
 * banner ad below it. onCreate picks the asset name and hands it to the PDF view builder, which
 * reports load, page and error events back to this class as listener; then it adds the ad, which
 * onDestroy releases.
 */
package com.belrelix

import android.os.Bundle
import android.widget.LinearLayout
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.belrelix.databinding.ActivityEducationPolicyDocumentBinding

class EducationPolicyDocument : BaseActivity<ActivityEducationPolicyDocumentBinding>(),
    OnPageChangeListener, OnLoadCompleteListener,OnPageErrorListener{
    private lateinit var adView: AdView

    /**
     * Only a default; onCreate always overwrites it before the PDF is shown.
     */
    var fileName="NEP_Final_English.pdf"

    private val layoutId = R.layout.activity_education_policy_document

    override fun getLayoutId() = layoutId


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Case-sensitive match: "english" gives the English file, while "English", "hindi" or a
        // missing extra (null compares as not equal) all give the Hindi file.
        if(intent.getStringExtra("lan").equals("english",false)){
            fileName="NEP_Final_English.pdf"
        }else{
            fileName="NEP_final_HINDI.pdf"
        }
        displayFromAsset(fileName)

        adView = AdView(this, getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_90)


        // Find the Ad Container
        val adContainer = findViewById<LinearLayout>(R.id.banner_container)

        // Add the ad view to your activity layout
        adContainer.addView(adView)

        // Request an ad
        adView.loadAd()

    }
    private fun displayFromAsset(assetFileName: String) {

        // Opens at the first page with a spacing of 10 between pages and a draggable scroll
        // handle, and registers this activity for page, load and error callbacks.
        findViewById<PDFView>(R.id.pdfView).fromAsset(assetFileName)
            .defaultPage(0)
            .onPageChange(this)
            .enableAnnotationRendering(true)
            .onLoad(this)
            .scrollHandle(DefaultScrollHandle(this))
            .spacing(10)
            .onPageError(this)
            .load()

    }

    override fun loadComplete(nbPages: Int) {

    }

    override fun onPageChanged(page: Int, pageCount: Int) {

    }

    override fun onPageError(page: Int, t: Throwable?) {

    }

    override fun onDestroy() {
        adView.destroy()
        super.onDestroy()
    }
}
