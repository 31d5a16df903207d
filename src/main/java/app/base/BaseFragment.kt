/*
 * Base for data-binding fragments. onCreateView inflates the layout given by getLayoutId, and
 * onViewCreated then calls initViews, initObservers and initData in that order.
 */
package app.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseFragment<VB : ViewDataBinding> : Fragment (){
    private val TAG = "recorder"
    private lateinit var mBinding: VB

    /** The same binding under both names its screens use. */
    val binding: VB
        @JvmName("binding") get() = mBinding

    fun getBinding(): VB {
        return mBinding
    }

    abstract fun getLayoutId() : Int
    open fun initViews() {}
    open fun initData() {}
    open fun initObservers() {}

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mBinding.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(javaClass.name, "onViewCreated()...")
        initViews()
        initObservers()
        initData()
    }
}
