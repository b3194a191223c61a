package com.belrelix.databinding

import android.view.View
import android.webkit.WebView
import androidx.databinding.ViewDataBinding
import com.belrelix.R

/**
 * The binding classes that the data binding compiler generates for the layouts that BaseActivity sets.
 * The layouts hold no variables or expressions, so there is nothing to bind or observe.
 */
abstract class LayoutBinding(root: View) : ViewDataBinding(null as Any?, root, 0) {
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
}

class ActivityMainBinding(root: View) : LayoutBinding(root)

class ActivityNEPInfoBinding(root: View) : LayoutBinding(root)

class ActivityEducationPolicyDocumentBinding(root: View) : LayoutBinding(root)

class ActivityReleventLinksBinding(root: View) : LayoutBinding(root)

class ActivityReleventFilesBinding(root: View) : LayoutBinding(root) {
    @JvmField val wv: WebView = root.findViewById(R.id.wv)
}
