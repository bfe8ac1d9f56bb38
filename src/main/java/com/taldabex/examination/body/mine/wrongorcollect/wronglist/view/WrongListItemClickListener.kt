/*
 * Turns a tapped WrongListInfo into a configured DetailsFragment, copying the group's count,
 * courseId and paperId, and shows it through the activity of the given WrongListFragment.
 */
package com.taldabex.examination.body.mine.wrongorcollect.wronglist.view

import androidx.recyclerview.widget.RecyclerView
import com.taldabex.examination.body.mine.wrongorcollect.details.view.DetailsFragment
import com.taldabex.examination.body.mine.wrongorcollect.wronglist.adapter.WrongListAdapter
import com.taldabex.examination.body.mine.wrongorcollect.wronglist.module.WrongListInfo

/**
 * 点错题分类：在本页之上打开错题解析（DetailsFragment），返回键回到列表
 */
class WrongListItemClickListener(
    recyclerView: RecyclerView,
    private val mFragment: WrongListFragment
) : WrongListAdapter.OnItemClickListener {

    override fun onItemClick(item: WrongListInfo) {
        // The fields are set before the transaction so the fragment has them when it is created.
        // courseId and paperId may be null, as they can be in WrongListInfo.
        val detailsFragment = DetailsFragment().apply {
            mWrongItemInfo.type = "错题集"
            mWrongItemInfo.num = item.count
            courseId = item.courseId
            paperId = item.paperId
        }
        mFragment.requireActivity().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, detailsFragment)
            .addToBackStack(null)
            .commit()
    }
}
