/*
 * Opens the FAQ screen and checks that the row at position 1 shows the second entry of
 * R.array.faq_questions. It taps that row, then builds AnswerActivity from the intent the tap
 * started. The answer screen must show the same question and the matching entry of
 * R.array.faq_answers.
 */
package com.dravelor.videorecorder.videoeditor.recorder.pro.ui.faq

import android.os.Looper
import android.widget.TextView
import com.dravelor.videorecorder.videoeditor.recorder.pro.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FAQActivityTest {
    @Test
    fun secondEntryOpensItsAnswer() {
        val faq = Robolectric.buildActivity(FAQActivity::class.java).setup().get()
        // Runs a second of queued main-looper work so the list has its rows before a view holder
        // is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val questions = faq.resources.getStringArray(R.array.faq_questions)
        val answers = faq.resources.getStringArray(R.array.faq_answers)
        val row = faq.binding.listView.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(questions[1], row.findViewById<TextView>(R.id.txtQuestion).text.toString())
        row.performClick()

        // Starting AnswerActivity with the captured intent tests both the extras the FAQ sends and
        // how the answer screen reads them.
        val answer = Robolectric.buildActivity(AnswerActivity::class.java, shadowOf(faq).nextStartedActivity).setup().get()
        assertEquals(questions[1], answer.findViewById<TextView>(R.id.txtQuestion).text.toString())
        assertEquals(answers[1], answer.findViewById<TextView>(R.id.txtAnswer).text.toString())
    }
}
