package pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The pages of a tabbed screen, one fragment and title each, in tab order. */
class TabsPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    /**
     * Add each page's fragment and its title at the same index; the page count follows fragments.
     */
    val fragments = arrayListOf<Fragment>()
    val titles = arrayListOf<String>()

    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int) = fragments[position]
}
