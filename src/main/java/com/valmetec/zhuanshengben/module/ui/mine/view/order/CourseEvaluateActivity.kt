/*
 * Screen for writing a course evaluation, keyed by an integer id taken from the launching intent.
 * initView reads the id and installs a watcher that keeps a counter label in the form (n/200) and
 * colours it once the text passes 200 characters. isChecked applies the same limit plus a
 * non-empty rule and shows a toast on failure. loadSystemImg rebuilds a wrapping row of picked
 * image thumbnails, each with a delete button, followed by an add tile while fewer than six are
 * shown; the add tile requests permissions and then opens the system picker for the remaining
 * slots.
 */
package com.valmetec.zhuanshengben.module.ui.mine.view.order

import android.Manifest
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.aliyun.svideo.common.utils.ToastUtils
import com.bumptech.glide.Glide
import com.tbruyelle.rxpermissions2.RxPermissions
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleActivity
import com.valmetec.zhuanshengben.common.utils.picture.SelectPictureUtils
import com.valmetec.zhuanshengben.common.view.WarpLinearLayout
import com.valmetec.zhuanshengben.databinding.ActivityCourseEvaluateBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.mine.viewmodel.MineViewModel

import kotlinx.android.synthetic.main.activity_course_evaluate.*

class CourseEvaluateActivity : BaseLifeCycleActivity<MineViewModel, ActivityCourseEvaluateBinding>() {
    override fun requestFail(msgType: StateType, msg: String) {
    }

    // Stays 0 when the intent carries no "id" extra, since Bundle.getInt returns 0 for a missing
    // key.
    private var mId: Int = 0

    override fun initView() {
        intent?.extras?.run {
            mId = getInt("id")
        }
        initWordLimit()
    }


    private fun isChecked(): Boolean {

        // Length 0 and lengths above 200 are rejected, while exactly 200 passes, which matches the
        // point where the counter changes colour.
        if (evaluate_content_et.length() == 0) {
            ToastUtils.show(this, "评价内容不能为空")
            return false
        }
        if (evaluate_content_et.length() > 200) {
            ToastUtils.show(this, "评价字数超过限制")
            return false
        }

        return true
    }

    private fun initWordLimit() {

        evaluate_content_et.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

                // Empty text keeps the label's current colour; otherwise up to 200 characters uses
                // the normal title colour and 201 or more uses the price colour.
                if (p0!!.length != 0) {
                    if (p0.length <= 200) {
                        word_limit_tv.setTextColor(resources.getColor(R.color.text_title_second))
                    } else if (p0.length > 200) {
                        word_limit_tv.setTextColor(resources.getColor(R.color.text_price_color))
                    }
                }

                // The count is written on every change, for example 57 characters gives (57/200).
                word_limit_tv.text = "(${p0.length}/200)"
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })
    }

    // imgIndex becomes the id of the add tile's index label, imgFlexBox is the container to
    // rebuild, and pathResult is the caller's own list of paths, which delete clicks modify
    // directly.
    private fun loadSystemImg(
        imgIndex: Int,
        imgFlexBox: WarpLinearLayout,
        pathResult: ArrayList<String>?
    ) {
        // Clearing first makes each call a full redraw, so thumbnails are not duplicated when the
        // method calls itself after a delete.
        if (imgFlexBox.childCount > 0) {
            imgFlexBox.removeAllViews()
        }
        var size = 0;
        if (pathResult != null) {
            size = pathResult.size
            for (i in pathResult.indices) {
                val view = LayoutInflater.from(this)
                    .inflate(R.layout.common_choose_img_item, null)
                //本地图片加载
                val img = view.findViewById<View>(R.id.img) as ImageView
                val del = view.findViewById<View>(R.id.del) as ImageView
                Glide.with(this@CourseEvaluateActivity).load(pathResult[i]).into(img)
                del.setOnClickListener {
                    // Removing from the shared list and redrawing from scratch gives the remaining
                    // thumbnails fresh indices, so each new listener's captured i matches its
                    // position again.
                    pathResult.removeAt(i)
                    loadSystemImg(imgIndex, imgFlexBox, pathResult)
                }
                imgFlexBox.addView(view)
            }
        }
        val addItem = LayoutInflater.from(this).inflate(R.layout.common_choose_img_add, null)
        // The add tile is left out only when exactly six images are shown; with null paths size
        // stays 0 and the tile appears.
        if (6 != size) {
            val choose_img = addItem.findViewById<RelativeLayout>(R.id.choose_img)
            val index_tv = addItem.findViewById<TextView>(R.id.index_tv)
            index_tv.id = imgIndex
            imgFlexBox.addView(addItem)
            choose_img.setOnClickListener {
                // RxPermissions emits true only when all three permissions are granted, so the
                // picker opens only in that case.
                val disposable = RxPermissions(this@CourseEvaluateActivity).request(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                ).subscribe { aBoolean ->
                    if (aBoolean) {
                        // Remaining slots are six minus those already chosen, so 4 picked leaves
                        // 2; with no list all six are offered.
                        var count = 6
                        if (pathResult != null) {
                            count = 6 - pathResult.size
                        }
                        SelectPictureUtils.ChooseSystemPhotoNormal(this@CourseEvaluateActivity, count)
                    }
                }
                addSubscribe(disposable)
            }
        }
    }

    override fun initData() {

    }

    override fun initDataObserver() {

    }

}
