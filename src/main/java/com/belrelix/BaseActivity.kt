/*
 * Base for data-binding screens: each subclass names a layout, which onCreate sets as content and
 * keeps as the generated binding.
 */
package com.belrelix

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity() {

    /**
     * Unset until this onCreate runs, so subclasses must read it only after calling
     * super.onCreate.
     */
    lateinit var binding: B

    protected abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, getLayoutId())

        binding.lifecycleOwner = this
    }

}
