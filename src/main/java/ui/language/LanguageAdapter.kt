/*
 * Shows the language list. Each row gets a flag loaded by Glide from the app assets, a name, a
 * description, a selection icon and a background that depends on selection state.
 * onCreateViewHolder inflates item_language, finds its child views (throwing a
 * NullPointerException that names any missing ID) and wraps them in an ItemLanguageBinding held by
 * a LanguageViewHolder, which sizes the row. Each bound row gets a type 0 ItemClickHandler, which
 * updates the selected flags and userPicked and then triggers a full rebind.
 */
package ui.language

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import viewlookup.ViewLookup
import com.airbnb.lottie.LottieAnimationView
import com.makeramen.roundedimageview.RoundedImageView
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import databinding.ItemLanguageBinding
import model.LanguageModel
import util.ViewUtils
import app.callback.PhotoSelectionCallback
import java.util.ArrayList
import java.util.Locale

/**
 * Set onePercentWidth (one percent of the screen width in pixels), context and callback before
 * use: onePercentWidth 0 gives rows of height 0, and an unset lateinit throws.
 */
class LanguageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives onItemSelected from ItemClickHandler after a row is tapped.
     */
    lateinit var callback: PhotoSelectionCallback
    var onePercentWidth: Float = 0f
    lateinit var context: Context
    /**
     * Holds each row's selected flag; after a tap, exactly one is true.
     */
    var items: MutableList<LanguageModel> = ArrayList()
    /**
     * Stays false until the first tap; while false, row 1 is highlighted as the suggested row.
     */
    var userPicked: Boolean = false

    override fun getItemCount(): Int {
        // Both branches give items.size, so an empty list returns 0.
        return if (items.isNotEmpty()) items.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as LanguageViewHolder
        val adapter = vh.adapter
        // vh.adapter is this adapter, because onCreateViewHolder passes this.
        val item = adapter.items[position]
        val context = adapter.context
        val folder = item.folder
        val name = item.name.lowercase(Locale.ROOT)
        val path = "file:///android_asset/$folder/$name.webp"
        com.bumptech.glide.Glide.with(context).load(path)
            .into(vh.binding.ivFlag)
        val binding = vh.binding
        binding.tvName.text = item.name
        binding.tvDes.text = item.description
        val root = binding.root
        // Before any tap, row 1 gets the tap animation and the select border, and every other row
        // gets the unselected border; after a tap, all rows take the else branch.
        if (position == 1 && !adapter.userPicked) {
            val animTap = binding.animationTap
            animTap.visibility = android.view.View.VISIBLE
            root.setBackgroundResource(R.drawable.border_item_language_select)
        } else {
            val animTap = binding.animationTap
            animTap.visibility = android.view.View.GONE
            root.setBackgroundResource(R.drawable.border_item_language_un_select)
        }
        val selected = item.selected
        // This runs after the block above, so a selected row overrides it: the animation is
        // hidden, the check icon is shown and the border is reset to unselected.
        if (selected) {
            val animTap = binding.animationTap
            animTap.visibility = android.view.View.GONE
            val ivSelect = binding.ivSelect
            ivSelect.setImageResource(R.drawable.ic_choose)
            root.setBackgroundResource(R.drawable.border_item_language_un_select)
        } else {
            val ivSelect = binding.ivSelect
            ivSelect.setImageResource(R.drawable.ic_un_choose)
        }
        // A new handler is made on each bind, so it captures the position this row had at bind
        // time.
        ViewUtils.setClickListener(root, ItemClickHandler(adapter, position, item, 0))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Passing the parent with attachToRoot false gives root the parent's layout params without
        // adding it, which LanguageViewHolder needs in order to set the height.
        val root = inflater.inflate(R.layout.item_language, parent, false)
        val constraint = root as ConstraintLayout
        val animationTap =
            ViewLookup.findChildById(R.id.animationTap, root) as LottieAnimationView?
                ?: throw NullPointerException("Missing required view with ID: " + root.getResources()
                    .getResourceName(R.id.animationTap))

        val ivFlag =
            ViewLookup.findChildById(R.id.ivFlag, root) as RoundedImageView?
                ?: throw NullPointerException("Missing required view with ID: " + root.getResources()
                    .getResourceName(R.id.ivFlag))

        val ivSelect =
            ViewLookup.findChildById(R.id.ivSelect, root) as AppCompatImageView?
                ?: throw NullPointerException("Missing required view with ID: " + root.getResources()
                    .getResourceName(R.id.ivSelect))

        val tvDes =
            ViewLookup.findChildById(R.id.tvDes, root) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + root.getResources()
                    .getResourceName(R.id.tvDes))

        val tvName =
            ViewLookup.findChildById(R.id.tvName, root) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + root.getResources()
                    .getResourceName(R.id.tvName))

        // The same ConstraintLayout fills two constructor slots, and the argument order must
        // follow ItemLanguageBinding's constructor.
        val binding =
            ItemLanguageBinding(
                constraint,
                animationTap,
                constraint,
                ivFlag,
                ivSelect,
                tvDes,
                tvName
            )
        // The holder keeps this adapter so it can read onePercentWidth for the row height, and so
        // onBindViewHolder can reach items and context.
        return LanguageViewHolder(this, binding)
    }
}
