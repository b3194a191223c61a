/*
 * Home screen: six included buttons lead to the policy info, the English or Hindi PDF, the pros
 * and cons screens, or a short notice, and the action bar menu offers rating and sharing.
 * initControls makes this activity the click listener of every button and adds a banner ad;
 * onClick finds which button was tapped by comparing it with each one looked up again. onDestroy
 * releases the ad created in initControls.
 */
package com.belrelix

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.belrelix.databinding.ActivityMainBinding

class MainActivity : BaseActivity<ActivityMainBinding>(), View.OnClickListener {
    private lateinit var adView: AdView
    private val layoutId = R.layout.activity_main

    override fun getLayoutId() = layoutId
    /**
     * Store page address, used as the browser fallback for rating and inside the share text.
     */
    private val APP_URL = "https://play.google.com/store/apps/details?id=com.belrelix"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initControls()
    }

    private fun initControls() {
        // Each btnMainN is a container holding a child with the same id button, so the lookup goes
        // through the container to reach the right one.
        findViewById<View>(R.id.btnMain1).findViewById<AppCompatButton>(R.id.button).setOnClickListener(this)
        findViewById<View>(R.id.btnMain2).findViewById<AppCompatButton>(R.id.button).setOnClickListener(this)
        findViewById<View>(R.id.btnMain3).findViewById<AppCompatButton>(R.id.button).setOnClickListener(this)
        findViewById<View>(R.id.btnMain4).findViewById<AppCompatButton>(R.id.button).setOnClickListener(this)
        findViewById<View>(R.id.btnMain5).findViewById<AppCompatButton>(R.id.button).setOnClickListener(this)
        findViewById<View>(R.id.btnMain6).findViewById<AppCompatButton>(R.id.button).setOnClickListener(this)


        adView = AdView(this, getString(R.string.facebook_banner), AdSize.BANNER_HEIGHT_90)


        // Find the Ad Container
        val adContainer = findViewById<LinearLayout>(R.id.banner_container)

        // Add the ad view to your activity layout
        adContainer.addView(adView)

        // Request an ad
        adView.loadAd()
    }

    /**
     * Matches the tapped view against each button found by the same two-step lookup; btnMain2 is
     * checked last and only shows a notice, and the two PDF entries differ only in the "lan"
     * extra.
     */
    override fun onClick(view: View) {
        if (view == findViewById<View>(R.id.btnMain1).findViewById<AppCompatButton>(R.id.button)) {
            startActivity(Intent(this, NEPInfoActivity::class.java))
        } else if (view == findViewById<View>(R.id.btnMain3).findViewById<AppCompatButton>(R.id.button)) {
            startActivity(Intent(this, EducationPolicyDocument::class.java).putExtra("lan", "english"))
        } else if (view == findViewById<View>(R.id.btnMain4).findViewById<AppCompatButton>(R.id.button)) {
            startActivity(Intent(this, EducationPolicyDocument::class.java).putExtra("lan", "hindi"))
        } else if (view == findViewById<View>(R.id.btnMain5).findViewById<AppCompatButton>(R.id.button)) {
            startActivity(Intent(this, ProsOfNEPActivity::class.java))
        } else if (view == findViewById<View>(R.id.btnMain6).findViewById<AppCompatButton>(R.id.button)) {
            startActivity(Intent(this, ConsOfNEPActivity::class.java))
        } else if (view == findViewById<View>(R.id.btnMain2).findViewById<AppCompatButton>(R.id.button)) {
            showToast(this,"Comming Soon..")
        }
    }
    /**
     * Short-duration toast; public, but called only from onClick here.
     */
    fun showToast(activity: Activity, message: String) {
        // Toast is a kind of an alert.
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_main, menu)
        // Returning true lets the inflated menu be shown.
        return true
    }

    /**
     * Both known items start an activity and return true; any other id also returns true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        if (id == R.id.action_rate) {

            try {
                // Builds the store link from the running package name, while the fallback uses the
                // fixed APP_URL.
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$packageName")
                    )
                )
            } catch (e: ActivityNotFoundException) {
                // Without an app store the same page opens in the browser.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(APP_URL)))
            }


            return true
        }
        if (id == R.id.action_share) {

            // Plain-text send intent with no chooser wrapper, so the system picks or asks for a
            // target app.
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.type = "text/plain"
            intent.putExtra(
                Intent.EXTRA_TEXT,
                "Download New Education Policy App From Playstore : " + APP_URL
            )
            startActivity(intent)

            return true
        }

        return true
    }

    override fun onDestroy() {
        // Pairs with initControls, which sets adView; reading it unset would throw.
        adView.destroy()
        super.onDestroy()
    }
}
