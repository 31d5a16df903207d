package app.editvideo

import androidx.databinding.ViewDataBinding
import app.base.BaseFragment

/**
 * BaseFragment.getBinding() under its own name for the editor's fragments: Kotlin hides it behind
 * the binding property when the fragment extends it through a Java Hilt base (Hilt_TimelineFragment and the like).
 */
fun <VB : ViewDataBinding> BaseFragment<VB>.getBinding(): VB = binding
