package app.ui

import androidx.databinding.ViewDataBinding
import app.core.ViewModelFactory

// The fragment HiltBaseFragment is the Hilt base of; no screen in the tree opens it yet, so it
// stands here only with the field its base injects.
abstract class ViewModelOwner<VB : ViewDataBinding> : HiltBaseFragment<VB>() {
    @JvmField var viewModelFactory: ViewModelFactory? = null
}
