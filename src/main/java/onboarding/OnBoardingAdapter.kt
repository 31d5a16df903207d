package onboarding

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import models.TipItem

/** Onboarding pages for the ViewPager2: set context and listTip, then notifyDataSetChanged. */
class OnBoardingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Must be set before the first layout; inflating while it is unset throws.
     */
    lateinit var context: Context
    /**
     * Read-only list, so it is replaced whole; call notifyDataSetChanged after assigning it.
     */
    var listTip: List<TipItem> = ArrayList()

    override fun getItemCount() = listTip.size

    /**
     * The holder is anonymous, so binding looks its views up by id each time.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_on_boarding, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val tip = listTip[position]
        holder.itemView.findViewById<ImageView>(R.id.ivTip).setImageResource(tip.drawable)
        holder.itemView.findViewById<TextView>(R.id.tvContent).text = tip.content
        holder.itemView.findViewById<TextView>(R.id.tvSubTitle).text = tip.subtitle
    }
}
