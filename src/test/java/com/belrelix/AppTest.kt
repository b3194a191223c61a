/*
 * Robolectric tests that drive MainActivity's six buttons and options menu, then check the screen
 * each one starts: the intent it fires, the banner ad, the page count of the loaded policy
 * document, and the web view screen's loading, certificate dialog and back handling. The click
 * helper reads the next started intent from MainActivity's shadow. The open helper then builds the
 * target activity from that same intent, so whatever the intent carries reaches the new screen.
 */
package com.belrelix

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.widget.LinearLayout
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.AppCompatButton
import com.facebook.ads.AdView
import com.github.barteksc.pdfviewer.PDFView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AppTest {
    /**
     * Built on first use, and setup runs the full create, start and resume sequence; JUnit makes a
     * fresh AppTest per test, so each test gets its own MainActivity.
     */
    private val main by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

    /**
     * Every container includes a layout whose button has the same id, so the search starts at the
     * container; searching the whole activity would always find the first container's button.
     */
    private fun button(container: Int) = main.findViewById<View>(container).findViewById<AppCompatButton>(R.id.button)

    /** Clicks the button inside the container and returns the intent that MainActivity started. */
    private fun click(container: Int): Intent? {
        button(container).performClick()
        // Taking the started intent removes it from the shadow's queue, and it is null when the
        // click started nothing, which the btnMain2 test relies on.
        return shadowOf(main).nextStartedActivity
    }

    /** Opens the screen that the button starts, from the started intent, and checks its banner. */
    private fun <T : Activity> open(container: Int, type: Class<T>): T {
        val intent = click(container)!!
        // A wrong target class fails here, before the test builds and checks the wrong activity.
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get().also(::assertBanner)
    }

    private fun assertBanner(activity: Activity) =
        assertTrue(activity.findViewById<LinearLayout>(R.id.banner_container).getChildAt(0) is AdView)

    private fun files() = Robolectric.buildActivity(ReleventFilesActivity::class.java).setup().get()

    /**
     * The count stays 0 when the asset fails to load, so the expected counts tell which document
     * opened.
     */
    private fun pages(doc: EducationPolicyDocument) = doc.findViewById<PDFView>(R.id.pdfView).pageCount

    @Test
    fun mainShowsSixLabelledButtonsAndBanner() {
        listOf(R.id.btnMain1, R.id.btnMain2, R.id.btnMain3, R.id.btnMain4, R.id.btnMain5, R.id.btnMain6)
            .forEach { assertTrue(button(it).text.isNotBlank()) }
        assertBanner(main)
    }

    @Test
    fun btnMain1OpensInfo() {
        open(R.id.btnMain1, NEPInfoActivity::class.java)
    }

    @Test
    fun btnMain2ShowsToastAndOpensNothing() {
        assertNull(click(R.id.btnMain2))
        assertEquals("Comming Soon..", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun btnMain3And4OpenTheEnglishAndHindiDocuments() {
        // The English document has two pages and the Hindi one has one, which tells the two
        // buttons' documents apart.
        assertEquals(2, pages(open(R.id.btnMain3, EducationPolicyDocument::class.java)))
        assertEquals(1, pages(open(R.id.btnMain4, EducationPolicyDocument::class.java)))
    }

    @Test
    fun documentWithoutLanOpensHindi() {
        // With no intent extras at all, the documents screen falls back to the one-page Hindi
        // document.
        assertEquals(1, pages(Robolectric.buildActivity(EducationPolicyDocument::class.java).setup().get()))
    }

    @Test
    fun btnMain5And6OpenProsAndCons() {
        assertEquals("Pros Of Nation Education Policy", open(R.id.btnMain5, ProsOfNEPActivity::class.java).title)
        assertEquals("Cons Of Nation Education Policy", open(R.id.btnMain6, ConsOfNEPActivity::class.java).title)
    }

    @Test
    fun menuRatesAndShares() {
        // A bare MenuBuilder lets the test inflate and select menu items without a toolbar.
        val menu = MenuBuilder(main)
        main.onCreateOptionsMenu(menu)
        main.onOptionsItemSelected(menu.findItem(R.id.action_rate))
        assertEquals("market://details?id=com.belrelix", shadowOf(main).nextStartedActivity.dataString)
        main.onOptionsItemSelected(menu.findItem(R.id.action_share))
        val share = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("https://play.google.com/store/apps/details?id=com.belrelix"))
    }

    @Test
    fun documentsPageLoadsWithJavaScriptHidesBarAndOpensLinksInside() {
        val files = files()
        val wv = files.binding.wv
        assertEquals("https://www.mhrd.gov.in/relevant-documents", shadowOf(wv).lastLoadedUrl)
        assertTrue(wv.settings.javaScriptEnabled)
        val client = shadowOf(wv).webViewClient
        // False means the WebView loads the link itself instead of handing it to another app.
        assertFalse(client.shouldOverrideUrlLoading(wv, null as WebResourceRequest?))
        client.onPageFinished(wv, "https://www.mhrd.gov.in/relevant-documents")
        assertEquals(View.GONE, files.findViewById<View>(R.id.pb).visibility)
    }

    @Test
    fun certificateErrorCancelClosesScreen() {
        val files = files()
        shadowOf(files.binding.wv).webViewClient.onReceivedSslError(files.binding.wv, SslErrorHandler(), null)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // The dialog's button handling is posted to the main looper, so it must run before
        // isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(files.isFinishing)
    }

    @Test
    fun backWalksWebHistoryThenCloses() {
        val files = files()
        listOf("https://www.mhrd.gov.in/relevant-documents", "https://www.mhrd.gov.in/other")
            .forEach(shadowOf(files.binding.wv)::pushEntryToHistory)
        // With two history entries the first back press calls goBack once, and the second finds no
        // history and closes the screen.
        files.onBackPressed()
        assertEquals(1, shadowOf(files.binding.wv).goBackInvocations)
        assertFalse(files.isFinishing)
        files.onBackPressed()
        assertTrue(files.isFinishing)
    }
}
