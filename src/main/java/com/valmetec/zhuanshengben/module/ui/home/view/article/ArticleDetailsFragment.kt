/*
 * Shows one article passed in as a serialized ArticleListBean.Row. All fields are filled in
 * initView from the arguments, so the screen makes no request and its data hooks stay empty.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.article

import android.os.Bundle
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleFragment
import com.valmetec.zhuanshengben.common.utils.CommonUtil
import com.valmetec.zhuanshengben.common.utils.glide.GlideUtils
import com.valmetec.zhuanshengben.common.utils.handleDateData
import com.valmetec.zhuanshengben.databinding.FragmentArticleDetailsBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.home.bean.ArticleListBean
import com.valmetec.zhuanshengben.module.ui.home.viewmodel.HomeViewModel

/**
 * 文章详情：标题、来源、时间、封面和正文（富文本）
 */
class ArticleDetailsFragment : BaseLifeCycleFragment<HomeViewModel, FragmentArticleDetailsBinding>() {

    /**
     * Stays an empty Row when the arguments hold no info, and the screen then shows blank fields.
     */
    private var mInfo = ArticleListBean.Row()

    companion object {
        fun getInstance(info: ArticleListBean.Row): ArticleDetailsFragment {
            val sf = ArticleDetailsFragment()
            sf.arguments = Bundle().apply { putSerializable("info", info) }
            return sf
        }
    }

    override fun initView() {
        // The cast assumes the value under "info" is a Row, as getInstance stores it.
        arguments?.getSerializable("info")?.let { mInfo = it as ArticleListBean.Row }
        with(mViewBinding) {
            // Back closes the whole hosting activity, not just this fragment.
            backImg.setOnClickListener { requireActivity().finish() }
            titleTv.text = mInfo.articleTitle
            sourceTv.text = mInfo.plateName
            // The safe call skips formatting when createTime is null, leaving the time blank.
            timeTv.text = mInfo.createTime?.handleDateData()
            GlideUtils.showImageView(context, R.mipmap.ic_placeholder_2_1, mInfo.articleCover, coverImg)
            // A null body is passed as an empty string.
            CommonUtil.showH5Info(webView, mInfo.articleContent ?: "")
        }
    }

    override fun initData() {
    }

    override fun initDataObserver() {
    }

    override fun requestFail(msgType: StateType, msg: String) {
    }
}
