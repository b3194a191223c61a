/*
 * A stand-in for the PDF viewer library's listeners, with the callbacks that the app implements.
 */
package com.github.barteksc.pdfviewer.listener

interface OnLoadCompleteListener {
    fun loadComplete(nbPages: Int)
}

interface OnPageChangeListener {
    fun onPageChanged(page: Int, pageCount: Int)
}

interface OnPageErrorListener {
    fun onPageError(page: Int, t: Throwable?)
}
