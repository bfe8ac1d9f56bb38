/*
 * Shows the collected-questions screen as a ViewPager2 with a single tab and page. onCreate wires
 * the back button, sets an adapter whose only page is a CollectListFragment with its type set to
 * "time", then lets TabLayoutMediator label that tab.
 */
package com.taldabex.examination.body.mine.wrongorcollect.collectlist.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.taldabex.examination.R
import com.taldabex.examination.common.common.module.BaseActivity

class CollectListActivity : BaseActivity() {
    companion object {
        fun newInstance(context: Context) {
            val intent = Intent(context, CollectListActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_collect_list)
        findViewById<TextView>(R.id.tv_back).setOnClickListener {
            onBackPressed()
        }

        val viewPager: ViewPager2 = findViewById(R.id.vp_layout)
        // The adapter must be set before the mediator's attach call, which fails if the pager has
        // no adapter yet.
        viewPager.adapter = ViewPager(supportFragmentManager, lifecycle)
        val tabLayout: TabLayout = findViewById(R.id.tl_layout)
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            if (0 == position) {
                tab.text = "按时间排序"
            }
        }.attach()
    }

    inner class ViewPager(fm: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fm, lifecycle) {

        override fun createFragment(position: Int): Fragment {
            return CollectListFragment().apply {
                // The type is set on the new instance before it is returned, so the page builds
                // its list from "time".
                mCollectInfo.mType = "time"
            }
        }

        override fun getItemCount(): Int {
            return 1
        }
    }

    fun getTitleNum(num: Int) {
        // For example, num 12 gives "共12题".
        findViewById<TextView>(R.id.tv_num).text="共${num}题"
    }
}
