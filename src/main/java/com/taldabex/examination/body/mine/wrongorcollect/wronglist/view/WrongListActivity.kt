/*
 * Hosts a one-page ViewPager2 whose only page is a WrongListFragment in "paper" mode, with a
 * TabLayout tab labelled for it. The fragment's lateinit mType is set in two places. The adapter
 * sets it for fragments it creates, and a fragment-lifecycle callback sets it for fragments the
 * framework restores. The callback has to be registered before super.onCreate, or restored
 * fragments would be missed.
 */
package com.taldabex.examination.body.mine.wrongorcollect.wronglist.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.taldabex.examination.R
import com.taldabex.examination.common.common.module.BaseActivity

class WrongListActivity : BaseActivity() {

    inner class ViewPager(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {

        /**
         * Position is ignored: each page built here is a WrongListFragment set to "paper" before
         * it is attached.
         */
        override fun createFragment(position: Int): Fragment {
            return WrongListFragment().apply {
                this.mType = "paper"
            }
        }

        override fun getItemCount(): Int {
            return 1
        }
    }

    companion object {
        /**
         * Starts the screen with no extras; nothing is read from the intent.
         */
        fun newInstance(context: Context ){
            context.startActivity(Intent(context,WrongListActivity::class.java))
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // Fragments recreated by the framework on restore do not pass through createFragment,
        // so mType is set here before each one is attached.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            // Passing false as the last argument limits this to fragments of
            // supportFragmentManager itself, not those of nested child managers.
            override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
                if (f is WrongListFragment) {
                    f.mType = "paper"
                }
            }
        }, false)
        // The callback is registered above rather than after this call because super.onCreate
        // restores saved fragments, which would otherwise attach with mType unset and fail when
        // the fragment reads it.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wrong_list)
        findViewById<TextView>(R.id.tv_back).setOnClickListener {
            onBackPressed()
        }

        findViewById<ViewPager2>(R.id.vp_layout).apply {
            adapter = ViewPager(supportFragmentManager, lifecycle)
        }

        // Only position 0 gets a label, matching the single page getItemCount reports; a further
        // page would get an unlabelled tab unless this block is extended.
        TabLayoutMediator(findViewById(R.id.tl_layout), findViewById(R.id.vp_layout)) { tab, position ->
            if (position == 0){
                tab.text = "按试卷分类"
            }
        }.attach()
    }
}
