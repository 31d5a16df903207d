package faq

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.QuestionAnswerBaseBinding

/** A question with its answer; mode 2 of MultiTypeAdapter fills both texts. */
class FaqViewHolder(val binding: QuestionAnswerBaseBinding) : RecyclerView.ViewHolder(binding.root)
