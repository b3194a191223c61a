/*
 * Shows the policy information layout through the data-binding base and adds a banner ad to its
 * container, released again in onDestroy.
 */
package com.belrelix

import android.os.Bundle
import android.widget.LinearLayout
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.belrelix.databinding.ActivityNEPInfoBinding

class NEPInfoActivity : BaseActivity<ActivityNEPInfoBinding>() {
    private lateinit var adView: AdView
    private val layoutId = R.layout.activity_n_e_p_info

    /**
     * Read by BaseActivity.onCreate, which inflates this layout before the ad container below is
     * looked up.
     */
    override fun getLayoutId() = layoutId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        adView = AdView(this, getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_90)


        // Find the Ad Container
        val adContainer = findViewById<LinearLayout>(R.id.banner_container)

        // Add the ad view to your activity layout
        adContainer.addView(adView)

        // Request an ad
        adView.loadAd()
    }

    override fun onDestroy() {
        // Frees the ad before the base teardown.
        adView.destroy()
        super.onDestroy()
    }
}
