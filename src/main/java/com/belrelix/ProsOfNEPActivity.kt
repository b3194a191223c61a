/*
 * Shows the pros screen using the links layout binding, retitled in onCreate, with a banner ad
 * added after the base class has inflated the content.
 */
package com.belrelix

import android.os.Bundle
import android.widget.LinearLayout
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.belrelix.databinding.ActivityReleventLinksBinding

class ProsOfNEPActivity : BaseActivity<ActivityReleventLinksBinding>() {
    private lateinit var adView: AdView
    /**
     * The ad container lookup in onCreate depends on this layout containing banner_container.
     */
    private val layoutId = R.layout.activity_relevent_links

    override fun getLayoutId() = layoutId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title="Pros Of Nation Education Policy"



        adView = AdView(this, getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_90)


        // Find the Ad Container
        val adContainer = findViewById<LinearLayout>(R.id.banner_container)

        // Add the ad view to your activity layout
        adContainer.addView(adView)

        // Request an ad
        adView.loadAd()


    }

    override fun onDestroy() {
        // Releases the ad created in onCreate, before super.onDestroy runs.
        adView.destroy()
        super.onDestroy()
    }
}
