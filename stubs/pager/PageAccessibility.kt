package pager

import androidx.viewpager2.widget.ViewPager2

/** Stand-in for ViewPager2's page accessibility provider: the pager it scrolls. */
class PageAccessibility(@JvmField val viewPager: ViewPager2)
