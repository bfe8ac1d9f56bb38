/*
 * Shows the screen that follows a submitted exam and keeps the two string extras it was started
 * with, a record id under "mId" and a paper id under "mPaperId". The back control closes the
 * screen, and the check control opens QuestionPaperDetailsActivity with both ids.
 */
package com.taldabex.examination.features.examination.topic.topic.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.taldabex.examination.R
import com.taldabex.examination.common.common.module.BaseActivityNoBack
import com.taldabex.examination.features.examination.question.details.view.QuestionPaperDetailsActivity

class ExaminationActivity : BaseActivityNoBack() {

    companion object {
        private const val MID = "mId"
        private const val MPAPERID = "mPaperId"

        /**
         * Starts the activity rather than returning one. The keys written here are the same
         * constants onCreate reads back, so both sides stay in step.
         */
        fun newInstance(context: Context, mId: String, mPaperId: String) {
            context.startActivity(
                Intent(context, ExaminationActivity::class.java).putExtra(MID, mId)
                    .putExtra(MPAPERID, mPaperId)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_examination)

        findViewById<TextView>(R.id.tv_back)
            .setOnClickListener {
                finish()
            }

        findViewById<TextView>(R.id.tv_check)
            .setOnClickListener {
                // getStringExtra yields null when an extra is absent, and such a null is passed on
                // unchanged to the details screen.
                QuestionPaperDetailsActivity.newInstance(
                    this,
                    intent.getStringExtra(MID),
                    intent.getStringExtra(MPAPERID)
                )
            }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

}
