/*
 * A stand-in for the PDF viewer library's scroll handle. The stand-in PDFView draws no pages to scroll.
 */
package com.github.barteksc.pdfviewer.scroll

import android.content.Context

class DefaultScrollHandle(context: Context)
