/*
 * Shows a three-level subject tree as three linked lists and returns the chosen third-level label
 * to the caller. initData asks HomeViewModel for the tree, and the observer fills the three lists
 * that back SubjectFirstAdapter, SubjectSecondAdapter and SubjectThirdAdapter. Those lists are
 * cleared and refilled in place, and the adapters are then notified rather than given new lists.
 * Choosing an item in one column rebuilds every column to its right and marks each new column's
 * first item. The confirm and reset buttons finish with result code 101 and a "value" extra
 * holding mSelectThirdValue or an empty string.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.hotcollege

import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleActivity
import com.valmetec.zhuanshengben.databinding.ActivityReselectConditionBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.home.adapter.choosesubject.SubjectFirstAdapter
import com.valmetec.zhuanshengben.module.ui.home.adapter.choosesubject.SubjectSecondAdapter
import com.valmetec.zhuanshengben.module.ui.home.adapter.choosesubject.SubjectThirdAdapter
import com.valmetec.zhuanshengben.module.ui.home.bean.SubjectListBean
import com.valmetec.zhuanshengben.module.ui.home.bean.SubjectListBean.Children
import com.valmetec.zhuanshengben.module.ui.home.bean.SubjectListBean.ChildrenX
import com.valmetec.zhuanshengben.module.ui.home.bean.SubjectListBean.SubjectListBeanItem
import com.valmetec.zhuanshengben.module.ui.home.viewmodel.HomeViewModel

class ReSelectConditionActivity : BaseLifeCycleActivity<HomeViewModel, ActivityReselectConditionBinding>() {

    /**
     * Binds the toolbar, then the three RecyclerViews and their click handlers, then the bottom
     * buttons.
     */
    override fun initView() {
        initToolBar()
        initRv()
        setListener()
    }

    override fun initData() {
        // The reply comes back through mSubjectListInfo, which initDataObserver watches.
        mViewModel.getListSubject()
    }

    override fun initDataObserver() {
        // Each emission rebuilds all three columns from scratch. Example: for a tree A → [B1 →
        // [C1, C2], B2], A, B1 and C1 end up marked, and mSelectThirdValue becomes C1's label.
        mViewModel.mSubjectListInfo.observe(this, Observer {
            mSubjectListInfo = it
            // The lists are cleared first so that no rows from an earlier emission are left behind
            // when the new tree is copied in.
            mBaseList.clear()
            mSecondList.clear()
            mThirdList.clear()
            mBaseList.addAll(it)
            for (i in 0 until mBaseList.size){
                mBaseList[i].isChoose = false
            }
            if(mBaseList.isNotEmpty()){
                mBaseList[0].isChoose = true
                // A null children list throws here. An empty one leaves the lower columns empty,
                // and mSelectThirdValue keeps whatever it held before.
                mSecondList.addAll(mBaseList[0].children!!)
            }
            mAdapter.notifyDataSetChanged()

            for (i in 0 until mSecondList.size){
                mSecondList[i].isChoose = false
            }
            if(mSecondList.isNotEmpty()){
                mSecondList[0].isChoose = true
                mThirdList.addAll(mSecondList[0].children!!)
            }
            mSecondAdapter.notifyDataSetChanged()

            for (i in 0 until mThirdList.size){
                mThirdList[i].isChoose = false
            }
            if(mThirdList.isNotEmpty()){
                mThirdList[0].isChoose = true
                // Marking the first leaf means confirm returns a label even if the user only looks
                // at the columns.
                mSelectThirdValue = mThirdList[0].label!!
            }
            mThirdAdapter.notifyDataSetChanged()
        })
    }

    private fun initToolBar(){
        mViewBinding.title.tvTitle.setText(R.string.xuanzezhuanye)
        mViewBinding.title.back.setOnClickListener {
            finish()
        }
    }

    private fun setListener(){
        // Both buttons use result code 101, so the caller can tell them apart only by the "value"
        // extra, which reset sets to an empty string.
        findViewById<TextView>(R.id.filter_reset).setOnClickListener {
            val intent = Intent()
            intent.putExtra("value", "")
            setResult(101, intent)
            finish()
        }
        findViewById<TextView>(R.id.filter_sure).setOnClickListener {
            val intent = Intent()
            intent.putExtra("value", mSelectThirdValue)
            setResult(101, intent)
            finish()
        }
    }



    private var mSubjectListInfo = SubjectListBean()
    /**
     * Cleared whenever the third column is refilled; set when a third-level item is selected.
     */
    private var mSelectThirdValue = ""

    /**
     * Each list holds the children of the item marked in the column to its left. The click
     * handlers keep one item per non-empty list marked with isChoose.
     */
    private var mBaseList: ArrayList<SubjectListBeanItem> = arrayListOf()
    /**
     * Created on first access, which happens in initRv, so each adapter wraps the list instance
     * the field holds at that moment.
     */
    private val mAdapter: SubjectFirstAdapter by lazy {
        SubjectFirstAdapter(mBaseList)
    }

    private var mSecondList: ArrayList<Children> = arrayListOf()
    private val mSecondAdapter: SubjectSecondAdapter by lazy {
        SubjectSecondAdapter(mSecondList)
    }
    private var mThirdList: ArrayList<ChildrenX> = arrayListOf()
    private val mThirdAdapter: SubjectThirdAdapter by lazy {
        SubjectThirdAdapter(mThirdList)
    }



    private fun initRv(){

        val firstRv = findViewById<RecyclerView>(R.id.first_rv)
        // A fixed size tells the RecyclerView that changes to its contents do not resize it.
        // Nested scrolling is turned off for each column.
        firstRv.setHasFixedSize(true)
        firstRv.isNestedScrollingEnabled = false
        firstRv.layoutManager = LinearLayoutManager(firstRv.context)
        firstRv.adapter = mAdapter
        // A first-column click clears every isChoose flag in that column and marks the clicked
        // item. It then rebuilds the second column from that item's children and the third column
        // from the first child's children.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as SubjectListBeanItem

            for (i in 0 until mBaseList.size){
                mBaseList[i].isChoose = false
            }
            item.isChoose = true
            mAdapter.notifyDataSetChanged()
            mSecondList.clear()
            mThirdList.clear()
            // Cleared before the rebuild, so a subtree with no third-level items makes confirm
            // return an empty string.
            mSelectThirdValue = ""
            mSecondList.addAll(item.children!!)
            for (i in 0 until mSecondList.size){
                mSecondList[i].isChoose = false
            }
            if(mSecondList.isNotEmpty()){
                mSecondList[0].isChoose = true
                mThirdList.addAll(mSecondList[0].children!!)
            }
            mSecondAdapter.notifyDataSetChanged()

            for (i in 0 until mThirdList.size){
                mThirdList[i].isChoose = false
            }
            if(mThirdList.isNotEmpty()){
                mThirdList[0].isChoose = true
                mSelectThirdValue = mThirdList[0].label!!
            }
            mThirdAdapter.notifyDataSetChanged()
        }

        val secondRv = findViewById<RecyclerView>(R.id.second_rv)
        secondRv.setHasFixedSize(true)
        secondRv.isNestedScrollingEnabled = false
        secondRv.layoutManager = LinearLayoutManager(secondRv.context)
        secondRv.adapter = mSecondAdapter
        // The second-column click works like the first-column one but leaves the first column
        // alone and rebuilds only the third.
        mSecondAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as Children
            for (i in 0 until mSecondList.size){
                mSecondList[i].isChoose = false
            }
            item.isChoose = true
            mSecondAdapter.notifyDataSetChanged()
            mThirdList.clear()
            mSelectThirdValue = ""
            mThirdList.addAll(item.children!!)
            for (i in 0 until mThirdList.size){
                mThirdList[i].isChoose = false
            }
            if(mThirdList.isNotEmpty()){
                mThirdList[0].isChoose = true
                mSelectThirdValue = mThirdList[0].label!!
            }
            mThirdAdapter.notifyDataSetChanged()
        }

        val thirdRv = findViewById<RecyclerView>(R.id.third_rv)
        thirdRv.setHasFixedSize(true)
        thirdRv.isNestedScrollingEnabled = false
        thirdRv.layoutManager = LinearLayoutManager(thirdRv.context)
        thirdRv.adapter = mThirdAdapter
        // Third-level items have no children, so this click only moves the mark and records the
        // label that confirm will return. A null label throws.
        mThirdAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as ChildrenX
            for (i in 0 until mThirdList.size){
                mThirdList[i].isChoose = false
            }
            item.isChoose = true
            mSelectThirdValue = item.label!!
            mThirdAdapter.notifyDataSetChanged()

        }


    }

    /**
     * Request failures are ignored, so the columns keep whatever they last showed.
     */
    override fun requestFail(msgType: StateType, msg: String) {
    }
}
