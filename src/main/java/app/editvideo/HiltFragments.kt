package app.editvideo

import androidx.databinding.ViewDataBinding

// The fragments the Hilt bases Hilt_ProcessFragment, Hilt_AdManagerFragment, Hilt_StringUtils and
// Hilt_HomeFragment serve; no screen in the tree opens them yet,
// so each stands here only as the type its base checks on attach.
abstract class ProcessFragment : Hilt_ProcessFragment<ViewDataBinding>()
/**
 * A screen must extend these rather than its Hilt base directly, or the base's cast to this type
 * throws on attach.
 */
abstract class AdManagerFragment : Hilt_AdManagerFragment<ViewDataBinding>()
abstract class StringUtils : Hilt_StringUtils<ViewDataBinding>()
abstract class HomeFragment : Hilt_HomeFragment<ViewDataBinding>()
