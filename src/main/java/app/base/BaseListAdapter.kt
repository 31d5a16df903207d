package app.base

import androidx.recyclerview.widget.RecyclerView

abstract class BaseListAdapter<T>
    (
    val items: ArrayList<T>,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var hasMore = true
    protected val pageSize = 1
    protected val startPage = 2
    protected val pageIndexNone = -1
    var keyword: String? = ""
    /** True while a page is loading; the loading row reads it. */
    var loading = false
    protected val values: ArrayList<T> get() = items

    /**
     * Replaces the whole list, resets keyword to null, and sets hasMore when newData fills a page of
     * pageSize * 20 items, so a short or empty list has no more pages.
     */
    fun setData(newData: ArrayList<T>) {
        items.clear()
        keyword = null
        items.addAll(newData)
        if (newData.size < pageSize * 20)
            hasMore = false
        else
            hasMore = true
        notifyDataSetChanged()
    }

}
