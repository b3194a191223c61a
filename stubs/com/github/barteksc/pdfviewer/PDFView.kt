/*
 * A stand-in for the PDF viewer library's PDFView, whose renderer is native code that can't load on
 * the JVM. It opens the asset, reads its page count with PDFBox and reports it to the listeners; it
 * draws no pages.
 */
package com.github.barteksc.pdfviewer

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.RelativeLayout
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import org.apache.pdfbox.Loader
import java.io.IOException

class PDFView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    /** The loaded document's page count, 0 until one loads. */
    var pageCount = 0
        private set

    fun fromAsset(assetName: String) = Configurator(assetName)

    inner class Configurator(private val assetName: String) {
        private var defaultPage = 0
        private var onLoadCompleteListener: OnLoadCompleteListener? = null
        private var onPageChangeListener: OnPageChangeListener? = null

        fun defaultPage(page: Int) = apply { defaultPage = page }

        fun onLoad(listener: OnLoadCompleteListener) = apply { onLoadCompleteListener = listener }

        fun onPageChange(listener: OnPageChangeListener) = apply { onPageChangeListener = listener }

        // Options of the drawing, which this stand-in does not do.
        fun enableAnnotationRendering(enable: Boolean) = this

        fun scrollHandle(handle: DefaultScrollHandle) = this

        fun spacing(spacing: Int) = this

        // Page errors come from drawing a page.
        fun onPageError(listener: OnPageErrorListener) = this

        fun load() {
            pageCount = try {
                context.assets.open(assetName).use { Loader.loadPDF(it.readBytes()).use { doc -> doc.numberOfPages } }
            } catch (e: IOException) {
                Log.e("PDFView", "load error: $assetName", e)
                return
            }
            onLoadCompleteListener?.loadComplete(pageCount)
            onPageChangeListener?.onPageChanged(defaultPage, pageCount)
        }
    }
}
