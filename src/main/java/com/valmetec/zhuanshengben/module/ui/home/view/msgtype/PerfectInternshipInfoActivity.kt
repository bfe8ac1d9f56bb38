/*
 * Collects the details and two image sets (a contract and a personal commitment, up to six images
 * each) for an internship seal application, then submits them through HomeViewModel. Tapping an
 * add tile asks for storage and camera permissions and opens a picture picker with request code
 * 101 or 102. onActivityResult then appends the picked paths, redraws that image row and uploads
 * the whole list as multipart parts. The ViewModel's LiveData hands back a URL that is kept for
 * submission. Deleting an image clears its URL and re-uploads what remains. Submit first validates
 * every field and both path lists, then sends a map built from the fields, the id and both URLs.
 */
package com.valmetec.zhuanshengben.module.ui.home.view.msgtype

import android.Manifest
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureSelector
import com.tbruyelle.rxpermissions2.RxPermissions
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseLifeCycleActivity
import com.valmetec.zhuanshengben.common.utils.picture.SelectPictureUtils
import com.valmetec.zhuanshengben.common.utils.showToast
import com.valmetec.zhuanshengben.databinding.ActivityPerfectInternshipInfoBinding
import com.valmetec.zhuanshengben.model.network.constant.StateType
import com.valmetec.zhuanshengben.module.ui.home.viewmodel.HomeViewModel
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_perfect_internship_info.*
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import java.io.File

class PerfectInternshipInfoActivity : BaseLifeCycleActivity<HomeViewModel, ActivityPerfectInternshipInfoBinding>() {

    /**
     * Read from the "id" extra and sent as sealApplyId; stays 0 when the extra is missing.
     */
    private var mConactId = 0
    /**
     * Local paths of picked contract images, in display order, so a thumbnail's position equals
     * its index here.
     */
    private var mContactPathResult = ArrayList<String>()
    private var mCommitmentPathResult = ArrayList<String>()
    /**
     * Server URL from the latest contract upload, sent as contractUrl; empty until an upload
     * result arrives or after a deletion.
     */
    private var mContactUrl = ""
    private var mCommitmentUrl = ""

    override fun initView() {


        // Extras can be null, in which case the id keeps its default of 0.
        intent.extras?.run {
            mConactId = getInt("id")
        }
        initToolbar()
        // Passing null draws only the add tile, because there are no images yet.
        loadContactImg(null)
        loadCommitmentImg(null)
        initListener()
    }

    override fun initData() {

    }

    override fun initDataObserver() {

        mViewModel.run {
            // Only code 200 counts as success; any other code shows the server message and keeps
            // the form open.
            mInterShipSubmitInfo.observe(this@PerfectInternshipInfoActivity, {
                dismissLoading()
                if(it.code == 200){
                    finish()
                    showToast(this@PerfectInternshipInfoActivity,"提交资料成功，请等待审核通过")
                    startActivity(Intent(this@PerfectInternshipInfoActivity, RefundSuccessActivity::class.java).apply {
                        putExtra("type",2)
                    })
                }else{
                    showToast(this@PerfectInternshipInfoActivity,it.msg)
                }
            })

            // Each upload result replaces the stored URL and ends the loading shown before the
            // upload.
            mInterShipContactImgInfo.observe(this@PerfectInternshipInfoActivity,{
                dismissLoading()
                mContactUrl  = it
            })

            mInterShipCommitmentImgInfo.observe(this@PerfectInternshipInfoActivity,{
                dismissLoading()
                mCommitmentUrl = it
            })
        }
    }

    private fun initToolbar() {
        mViewBinding.title.tvTitle.text = "上传实习资料"
        mViewBinding.title.back.setOnClickListener {
            finish()
        }
    }

    private fun initListener(){
        mViewBinding.submitTv.setOnClickListener{
            if(isChecked()) {
                showLoading()
                submitInfo()
            }
        }
    }

    /**
     * Builds one multipart part per contract path. The key writes the filename into the part
     * header, so index 0 of /x/a.jpg gives part "files" with filename 0_a.jpg. The index prefix
     * keeps keys distinct when two paths share a file name. Every call sends the full list, not
     * only new images, and labels each file image/jpeg.
     */
    private fun uploadContactImgs(){
        val map = HashMap<String, RequestBody>()
        var file : File? = null
        var requestFile: RequestBody? = null
        for (index in mContactPathResult.indices) {
            file = File(mContactPathResult[index])
            requestFile = RequestBody.create("image/jpeg".toMediaTypeOrNull(), file)
            map["files\"; filename=\"$index" + "_" + file.name] = requestFile
        }
        mViewModel.uploadContactImgArr(map)
    }

    /**
     * Same part building as uploadContactImgs, applied to the commitment paths.
     */
    private fun uploadCommitmentImgs(){
        val map = HashMap<String, RequestBody>()
        var file : File? = null
        var requestFile: RequestBody? = null
        for (index in mCommitmentPathResult.indices) {
            file = File(mCommitmentPathResult[index])
            requestFile = RequestBody.create("image/jpeg".toMediaTypeOrNull(), file)
            map["files\"; filename=\"$index" + "_" + file.name] = requestFile
        }
        mViewModel.uploadCommitmentImgArr(map)
    }

    private fun submitInfo(){
        showLoading()
        val map = HashMap<String, Any>()
        // Text values are trimmed, so leading or trailing spaces are not sent.
        map["sealApplyId"] = mConactId
        map["realName"] = name_et.text.toString().trim()
        map["idCard"] = id_card_et.text.toString().trim()
        map["phone"] = phone_et.text.toString().trim()
        map["grade"] = grade_et.text.toString().trim()
        map["sealNum"] = copy_times_et.text.toString().trim()
        map["expiryDate"] = need_last_time_et.text.toString().trim()
        map["address"] = expree_et.text.toString().trim()
        // These URLs are whatever the observers last stored, which is an empty string if no upload
        // result has arrived.
        map["contractUrl"] = mContactUrl
        map["promiseUrl"] = mCommitmentUrl
        mViewModel.submitSealApply(map)
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one message shows at a
     * time; isBlank treats whitespace-only input as empty.
     */
    private fun isChecked(): Boolean {
        if(name_et.text.toString().isBlank()){
            showToast(this,"姓名不能为空")
            return false
        }

        if(id_card_et.text.toString().isBlank()){
            showToast(this,"身份证号不能为空")
            return false
        }

        if(phone_et.text.toString().isBlank()){
            showToast(this,"手机号不能为空")
            return false
        }

        if(grade_et.text.toString().isBlank()){
            showToast(this,"年级不能为空")
            return false
        }

        if(copy_times_et.text.toString().isBlank()){
            showToast(this,"盖章份数不能为空")
            return false
        }

        if(need_last_time_et.text.toString().isBlank()){
            showToast(this,"盖章截止日期不能为空")
            return false
        }

        if(expree_et.text.toString().isBlank()){
            showToast(this,"寄回接收地址不能为空")
            return false
        }

        // Checks only that images were picked; the uploaded URLs are not inspected here.
        if(mContactPathResult.isEmpty()){
            showToast(this,"合同内容不能为空")
            return false
        }

        if(mCommitmentPathResult.isEmpty()){
            showToast(this,"个人承诺书不能为空")
            return false
        }
        return true
    }

    private fun loadContactImg(pathResult:ArrayList<String>?){

        // Clearing first lets every call rebuild the row from scratch, including the add tile.
        if(mViewBinding.contactWll.childCount > 0){
            mViewBinding.contactWll.removeAllViews()
        }
        var initLength = 0
        pathResult?.run {
            initLength = size
            // Each delete listener captures its index at draw time; because every deletion redraws
            // the row, the indexes stay in step with the list.
            pathResult.forEachIndexed { index, s ->
                val layout_item: View? = LayoutInflater.from(this@PerfectInternshipInfoActivity).inflate(R.layout.common_choose_img_item, null)
                val imageView = layout_item!!.findViewById<ImageView>(R.id.img)
                val del = layout_item.findViewById<ImageView>(R.id.del)
                Glide.with(this@PerfectInternshipInfoActivity).load(s).into(imageView)
                del.setOnClickListener {
                    mContactPathResult.removeAt(index)
                    loadContactImg(mContactPathResult)
                    // The old URL described the previous set, so it is cleared. A new upload runs
                    // only if images remain, so removing the last image leaves the URL empty.
                    mContactUrl = ""
                    if (mContactPathResult.isNotEmpty()) {
                        showLoading()
                        uploadContactImgs()
                    }
                }

                mViewBinding.contactWll.addView(layout_item)
            }
        }


        val layout_add: View? = LayoutInflater.from(this@PerfectInternshipInfoActivity).inflate(R.layout.common_choose_img_add, null)

        // The add tile is hidden only when exactly six images are shown; for example, with four
        // images the tile appears.
        if (6 != initLength) {
            //未满 6 张时显示添加按钮
            val imageView: RelativeLayout = layout_add!!.findViewById(R.id.choose_img)

            mViewBinding.contactWll.addView(layout_add)
            //添加
            imageView!!.setOnClickListener {
                // Permissions are requested on every tap, and a denial simply returns without
                // opening the picker.
                addSubscribe(
                        RxPermissions(this)
                                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                                .subscribe(
                                        Consumer<Boolean> { granted ->
                                            if (!granted) return@Consumer
                                            // Limits the picker to the free slots: four shown
                                            // images allow two more, and a null list allows six.
                                            val maxSelectNum = if (pathResult != null) {
                                                6 - pathResult.size
                                            } else 6
                                            // Request code 101 routes the picked images to the
                                            // contract branch of onActivityResult.
                                            SelectPictureUtils.ChooseSystemPhotoNormal(this, maxSelectNum, 101)
                                        })
                )
            }
        }
    }

    /**
     * Mirrors loadContactImg for the commitment images in imgFlexbox, using request code 102.
     */
    private fun loadCommitmentImg(pathResult:ArrayList<String>?){

        if(mViewBinding.imgFlexbox.childCount > 0){
            mViewBinding.imgFlexbox.removeAllViews()
        }
        var initLength = 0
        pathResult?.run {
            initLength = size
            pathResult.forEachIndexed { index, s ->
                val layout_item: View? = LayoutInflater.from(this@PerfectInternshipInfoActivity).inflate(R.layout.common_choose_img_item, null)
                val imageView = layout_item!!.findViewById<ImageView>(R.id.img)
                val del = layout_item.findViewById<ImageView>(R.id.del)
                Glide.with(this@PerfectInternshipInfoActivity).load(s).into(imageView)
                del.setOnClickListener {
                    mCommitmentPathResult.removeAt(index)
                    loadCommitmentImg(mCommitmentPathResult)
                    // As with contracts, the stale URL is dropped and only a non-empty remainder
                    // is uploaded again.
                    mCommitmentUrl = ""
                    if (mCommitmentPathResult.isNotEmpty()) {
                        showLoading()
                        uploadCommitmentImgs()
                    }
                }

                mViewBinding.imgFlexbox.addView(layout_item)
            }
        }


        val layout_add: View? = LayoutInflater.from(this@PerfectInternshipInfoActivity).inflate(R.layout.common_choose_img_add, null)

        if (6 != initLength) {
            //未满 6 张时显示添加按钮
            val imageView: RelativeLayout = layout_add!!.findViewById(R.id.choose_img)

            mViewBinding.imgFlexbox.addView(layout_add)
            //添加
            imageView!!.setOnClickListener {
                addSubscribe(RxPermissions(this)
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .subscribe(
                                Consumer<Boolean> { granted ->
                                    if (!granted) return@Consumer
                                    val maxSelectNum = if (pathResult != null) {
                                        6 - pathResult.size
                                    } else 6
                                    SelectPictureUtils.ChooseSystemPhotoNormal(this, maxSelectNum, 102)
                                }))
            }
        }
    }


    /**
     * Request failures get no handling in this screen.
     */
    override fun requestFail(msgType: StateType, msg: String) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Read before checking the request code; the data?.run guards below skip cancelled picks
        // where data is null.
        val selectList = PictureSelector.obtainMultipleResult(data)
        when(requestCode){
            101->{

                    data?.run {
                        selectList?.run {
                            if (this.isNotEmpty()) {
                                for (photoPath in this) {
                                    // The compressed copy's path is stored, so the compressed file
                                    // is both shown and uploaded.
                                    mContactPathResult.add(photoPath.compressPath)
                                }
                                showLoading()
                                loadContactImg(mContactPathResult)
                                // Re-uploads the full contract list, including images that were
                                // already uploaded.
                                uploadContactImgs()
                            }
                        }
                    }
            }

            102->{
                data?.run {
                    selectList?.run {
                        if (this.isNotEmpty()) {
                            for (photoPath in this) {
                                mCommitmentPathResult.add(photoPath.compressPath)
                            }
                            // Same flow as the 101 branch for commitment images; loading is shown
                            // before the upload starts.
                            loadCommitmentImg(mCommitmentPathResult)
                            showLoading()
                            uploadCommitmentImgs()
                        }
                    }
                }
            }
        }
    }
}
