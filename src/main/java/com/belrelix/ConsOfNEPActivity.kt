/*
 * Shows a static screen titled for the policy's drawbacks, with a banner ad created in onCreate,
 * placed in the layout's container and released in onDestroy.
 */
package com.belrelix

import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.facebook.ads.AdSize
import com.facebook.ads.AdView

class ConsOfNEPActivity : AppCompatActivity() {
    /**
     * Set in onCreate and read in onDestroy; the two must stay paired, or reading the unset
     * lateinit would throw.
     */
    private lateinit var adView: AdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "Cons Of Nation Education Policy"
        setContentView(R.layout.activity_cons_of_n_e_p)

        adView = AdView(this, getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_90)


        // Find the Ad Container
        val adContainer = findViewById<LinearLayout>(R.id.banner_container)

        // Add the ad view to your activity layout
        adContainer.addView(adView)

        // Request an ad
        adView.loadAd()
    }

    override fun onDestroy() {
        adView.destroy()
        super.onDestroy()
    }
}
