package app.editvideo

import androidx.databinding.ViewDataBinding

// The fragments BindingFragmentB/C/D/F are the Hilt bases of; no screen in the tree opens them yet,
// so each stands here only as the type its base checks on attach.
abstract class ProcessFragment : BindingFragmentB<ViewDataBinding>()
abstract class AdManagerFragment : BindingFragmentC<ViewDataBinding>()
abstract class StringUtils : BindingFragmentD<ViewDataBinding>()
abstract class HomeFragment : BindingFragmentF<ViewDataBinding>()
