/*
 * Shows a points screen with three lists: a seven-column sign-in week, a horizontal strip of the
 * user's own notes, and a paged two-column grid of shared notes. initData starts three view-model
 * requests. Each result comes back through an observer set up in initDataObserver, which refills a
 * backing list and notifies its adapter. Uploading a note is a chain: the upload button stores mId
 * and opens the picker, getImgUrl gets the picked images from the event bus, uploadImgs sends
 * them, and the mImgUrl observer posts addComMsgInfo with mId.
 */
package com.valmetec.zhuanshengben.module.ui.mine.view.integral

import android.Manifest
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.hwangjr.rxbus.annotation.Subscribe
import com.luck.picture.lib.PictureSelector
import com.tbruyelle.rxpermissions2.RxPermissions
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.response.BaseResponse
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleFragment
import com.valmetec.zhuanshengben.common.event.ImgUrlEvent
import com.valmetec.zhuanshengben.common.utils.AppUtils
import com.valmetec.zhuanshengben.common.utils.picture.ImagePreviewUtils
import com.valmetec.zhuanshengben.common.utils.picture.SelectPictureUtils
import com.valmetec.zhuanshengben.common.utils.showToast
import com.valmetec.zhuanshengben.databinding.FragmentIntegralMallBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.mine.adapter.MyNoteAdapter
import com.valmetec.zhuanshengben.module.ui.mine.adapter.NoteAdapter
import com.valmetec.zhuanshengben.module.ui.mine.adapter.SignAdapter
import com.valmetec.zhuanshengben.module.ui.mine.bean.MyNoteBean
import com.valmetec.zhuanshengben.module.ui.mine.bean.MyNoteBeanItem
import com.valmetec.zhuanshengben.module.ui.mine.bean.NoteListBean
import com.valmetec.zhuanshengben.module.ui.mine.bean.Row
import com.valmetec.zhuanshengben.module.ui.mine.bean.SignInfoBean
import com.valmetec.zhuanshengben.module.ui.mine.bean.WeekDate
import com.valmetec.zhuanshengben.module.ui.mine.viewmodel.MineViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class IntegralCenterFragment : BaseLifeCycleFragment<MineViewModel, FragmentIntegralMallBinding>(){
    /**
     * Compressed paths of the latest picked images. getImgUrl clears and refills it before each
     * upload.
     */
    private var pathResult: ArrayList<String> = arrayListOf()
    private val mSignInfoList = arrayListOf<WeekDate>()
    private val mSignAdapter by lazy { SignAdapter(mSignInfoList) }
    val mMyNoteList = arrayListOf<MyNoteBeanItem>()
    private val mMyNoteAdapter by lazy { MyNoteAdapter(mMyNoteList) }
    private val mCommonNoteList = arrayListOf<Row>()
    private val mCommonNoteAdapter by lazy { NoteAdapter(mCommonNoteList) }
    /**
     * Id of the my-note item whose upload button was tapped last. The mImgUrl observer reads it
     * later, so it must be set before the picker opens.
     */
    var mId: Int =0
    override fun initView() {
        initRv()
    }

    override fun initData() {
        mViewModel.listStudentSignIn()
        mViewModel.listWeekRecord()
        loadData()
        initListener()
    }

    private fun loadData() {
        // Requests the page held in CURRENT_PAGE. The common-note observer replaces the list only
        // when that page is 1.
        mViewModel.listComMsgInfo(hashMapOf("pageNum" to CURRENT_PAGE))
    }

    override fun initDataObserver() {
        mViewModel.mGoSignInfo.observe(this, Observer {
            // Only code 200 counts as success. Sign-in info is then fetched again so the week and
            // the button show the new state.
            if (it.code == 200) {
                showToast("签到成功")
                mViewModel.listStudentSignIn()
            }
        })
        mViewModel.mSignWeekListInfo.observe(this, Observer {
            //初始化签到周
            mSignInfoList.clear()
            // weekDates must be present, because the !! throws on null.
            mSignInfoList.addAll(it.weekDates!!)
            mSignAdapter.notifyDataSetChanged()
            //更新积分显示
            if (it.myPoints == null) {
                requireView().findViewById<TextView>(R.id.my_integral_tv).text = "0"
            } else {
                requireView().findViewById<TextView>(R.id.my_integral_tv).text =
                        it.myPoints.toString()
            }
            //更新截至时间
            requireView().findViewById<TextView>(R.id.deadline_tv).text = "截至日期：${it.restrictions}"
            // Only the entry whose day matches today's week string sets the button style. If no
            // entry matches, the button keeps its previous look.
            for (item in mSignInfoList) {
                if (item.day == AppUtils.getTodayWeekStr()) {
                    // A null isSignIn counts as not signed in.
                    if (item?.isSignIn != null && item?.isSignIn!!) {
                        requireView().findViewById<TextView>(R.id.go_sign).text = "已签到"
                        requireView().findViewById<TextView>(R.id.go_sign).background =
                                resources.getDrawable(R.drawable.bg_gray_radius_20)
                        requireView().findViewById<TextView>(R.id.go_sign)
                                .setTextColor(resources.getColor(R.color.color_second_text))
                        requireView().findViewById<TextView>(R.id.go_sign).setPadding(30, 5, 30, 5)
                    } else {
                        requireView().findViewById<TextView>(R.id.go_sign).text = "签到领积分"
                        requireView().findViewById<TextView>(R.id.go_sign).background =
                                resources.getDrawable(R.drawable.bg_theme_c20)
                        requireView().findViewById<TextView>(R.id.go_sign)
                                .setTextColor(resources.getColor(R.color.white))
                        requireView().findViewById<TextView>(R.id.go_sign).setPadding(30, 5, 30, 5)
                    }
                }
            }
        })
        mViewModel.mMyNoteListInfo.observe(this, Observer {
            mMyNoteList.clear()
            mMyNoteList.addAll(it)
            mMyNoteAdapter.notifyDataSetChanged()
            // Scrolls to the last item whose publishNote is true. For example, flags [true, false,
            // true] give index 2. If none is true, it scrolls to 0.
            var mItemPosition = 0
            for ((index, value) in mMyNoteList.withIndex()) {
                if (value.publishNote != null && value.publishNote!!) {
                    mItemPosition = index
                }
            }
            mViewBinding.rvMyNote.smoothScrollToPosition(mItemPosition)
        })
        mViewModel.mCommonNoteListInfo.observe(this, Observer {
            dismissLoading(mViewBinding.refreshLayout)
            // An empty first page leaves the list as it was. Later pages go through even when
            // empty, so load-more can still be closed.
            if (!it.rows.isNullOrEmpty() || CURRENT_PAGE > 1) {
                // Pages are taken as 10 rows each. For example, total 25 gives ceil(2.5) = 3, so
                // on page 3 load-more is marked finished. total must be non-null.
                if (CURRENT_PAGE >= kotlin.math.ceil(it.total!!.toDouble() / 10)) {
                    mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mViewBinding.refreshLayout.setNoMoreData(false)
                }

                // Page 1 replaces the list and later pages append to it.
                if (CURRENT_PAGE == 1) {
                    mCommonNoteList.clear()
                }
                mCommonNoteList.addAll(it.rows.orEmpty())
                mCommonNoteAdapter.notifyDataSetChanged()
            }
        })
        mViewModel.mImgUrl.observe(this, Observer {
            // Posts the uploaded content under the stored mId, with onlyMine 0 and type 1 as fixed
            // values.
            mViewModel.addComMsgInfo(
                hashMapOf(
                    "content" to it,
                    "headerId" to mId,
                    "onlyMine" to 0,
                    "type" to 1
                )
            )
        })
        mViewModel.mUploadNoteInfo.observe(this, Observer {
            // Closes the loading dialog opened in getImgUrl.
            dismissLoading()
            showToast("上传笔记成功")
            mViewModel.listWeekRecord()
        })
    }


    private fun initListener() {
        requireView().findViewById<ImageView>(R.id.back_img).setOnClickListener {
            activity?.finish()
        }
        requireView().findViewById<TextView>(R.id.go_sign).setOnClickListener {
            // If no entry matches today, an empty date is sent. The item tap in initRv checks for
            // a null date instead.
            var currentDate = ""
            for (item: WeekDate in mSignInfoList) {
                if (item?.day == AppUtils.getTodayWeekStr()!!) {
                    // If several entries match today, the last one wins.
                    currentDate = item.date!!
                }
            }
            mViewModel.addSignIn(hashMapOf("date" to currentDate))
        }
        requireView().findViewById<TextView>(R.id.integral_detail_tv).setOnClickListener {
            val context = requireContext()
            context.startActivity(Intent(context, IntegralDetailActivity::class.java))
        }
    }

    private fun uploadImgs() {
        showLoading()
        val map: HashMap<String, RequestBody> = hashMapOf()
        for (i in 0 until pathResult.size) {
            val file = File(pathResult[i])
            // The key carries a filename into the multipart part header, so every part is named
            // files and its filename is prefixed with its index. For example, the second image
            // a.jpg becomes 1_a.jpg. Every part is typed image/jpeg.
            map["files\"; filename=\"${i}_${file.name}"] =
                file.asRequestBody("image/jpeg".toMediaTypeOrNull())
        }
        mViewModel.uploadImgArr(map)
    }

    private fun initRv() {
        mViewBinding.rvSignIn.setHasFixedSize(true)
        mViewBinding.rvSignIn.isNestedScrollingEnabled = false
        // Seven columns, one cell per weekday.
        mViewBinding.rvSignIn.layoutManager = GridLayoutManager(mViewBinding.rvSignIn.context, 7)
        mViewBinding.rvSignIn.adapter = mSignAdapter
        mSignAdapter.setOnItemClickListener { _, _, position ->
            if (mSignInfoList[position].day != AppUtils.getTodayWeekStr()!!) {
                showToast("只能进行今天签到")
                return@setOnItemClickListener
            }
            // isSignIn must be non-null here. A cell that is not yet signed needs a date before
            // addSignIn is sent.
            if (!mSignInfoList[position].isSignIn!!) {
                if (mSignInfoList[position]?.date != null) {
                    mViewModel.addSignIn(hashMapOf("date" to mSignInfoList[position]?.date!!))
                    return@setOnItemClickListener
                } else {
                    showToast("数据错误，请重试！")
                }
            } else {
                showToast("今天已经签到过了，明天再来哦~")
                return@setOnItemClickListener
            }
        }
        val linearLayoutManager = LinearLayoutManager(requireContext())
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mViewBinding.rvMyNote.setHasFixedSize(true)
        mViewBinding.rvMyNote.isNestedScrollingEnabled = false
        mViewBinding.rvMyNote.layoutManager = linearLayoutManager
        mViewBinding.rvMyNote.adapter = mMyNoteAdapter
        mMyNoteAdapter.addChildClickViewIds(
            R.id.go_upload_note_tv,
            R.id.go_review_note_tv,
            R.id.go_share_note_tv
        )
        mMyNoteAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.go_upload_note_tv -> {
                    // The id is saved before the permission prompt, so the later mImgUrl observer
                    // can attach the uploaded images to this note.
                    mId = mMyNoteList[position].id!!
                    addSubscribe(
                        RxPermissions(this)
                            .request(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA
                            )
                            .subscribe { granted ->
                                if (granted) {
                                    // RxPermissions emits one combined result, so the picker opens
                                    // only when all three permissions are granted.
                                    SelectPictureUtils.ChooseSystemPhotoNormal(requireActivity(), 10)
                                }
                            })
                }
                R.id.go_review_note_tv -> {//预览笔记
                    // content holds comma-separated image addresses, and the preview starts at the
                    // first one.
                    if (!mMyNoteList[position].content.isNullOrBlank()) {
                        ImagePreviewUtils.largerView(
                            requireContext(),
                            0,
                            mMyNoteList[position].content!!.split(",")
                        )
                    }
                }
            }
        }
        mViewBinding.rvNoteList.setHasFixedSize(true)
        mViewBinding.rvNoteList.isNestedScrollingEnabled = false
        mViewBinding.rvNoteList.layoutManager =
            GridLayoutManager(mViewBinding.rvNoteList.context, 2)
        mViewBinding.rvNoteList.adapter = mCommonNoteAdapter
        // Splits content the same way as the my-note preview. Here content must be non-null.
        mCommonNoteAdapter.setOnItemClickListener { adapter, view, position ->
            //预览笔记图片
            ImagePreviewUtils.largerView(
                requireContext(),
                0,
                mCommonNoteList[position].content!!.split(",")
            )
        }
    }

    /**
     * Receives the picker result posted on RxBus, then starts the upload chain.
     */
    @Subscribe
    fun getImgUrl(event: ImgUrlEvent) {
        showLoading("笔记上传中...")
        // Reads the selected media list from the result intent.
        val imgList = PictureSelector.obtainMultipleResult(event.intent)
        if (!imgList.isNullOrEmpty()){
            pathResult.clear()
            imgList.forEach{
                // The compressed path is used, so the upload sends the picker's compressed files.
                pathResult.add(it.compressPath)
            }
            uploadImgs()
        } else {
            // Nothing was picked, so uploadImgs is not called and the dialog is closed here.
            dismissLoading()
        }

    }

    /**
     * Replaces the base failure handling with nothing, so failed requests show no message from
     * this screen.
     */
    override fun requestFail(msgType: StateType, msg: String) {
        //失败时不做处理
    }
}
