package androidx.databinding

import android.view.View
import com.belrelix.R
import com.belrelix.databinding.ActivityEducationPolicyDocumentBinding
import com.belrelix.databinding.ActivityMainBinding
import com.belrelix.databinding.ActivityNEPInfoBinding
import com.belrelix.databinding.ActivityReleventFilesBinding
import com.belrelix.databinding.ActivityReleventLinksBinding

/**
 * DataBindingUtil creates this mapper, which the data binding compiler generates per app. It maps each
 * layout that a BaseActivity subclass sets to its binding class.
 */
class DataBinderMapperImpl : DataBinderMapper() {
    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            R.layout.activity_main -> ActivityMainBinding(view)
            R.layout.activity_n_e_p_info -> ActivityNEPInfoBinding(view)
            R.layout.activity_education_policy_document -> ActivityEducationPolicyDocumentBinding(view)
            R.layout.activity_relevent_links -> ActivityReleventLinksBinding(view)
            R.layout.activity_relevent_files -> ActivityReleventFilesBinding(view)
            else -> null
        }

    // Only merge layouts bind several root views; the app has none.
    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>, layoutId: Int): ViewDataBinding? = null

    // The layouts carry no binding tags to look up.
    override fun getLayoutId(tag: String?) = 0

    override fun convertBrIdToString(localId: Int): String? = null
}
