/*
 * Hosts the main screen: a radio group of six tabs, each mapped to an index from 0 to 5. Each
 * index's fragment is created once, cached, and added to R.id.content with the index as its tag.
 * Tab taps, RxBus events and a callback handed to the home fragment all lead into the private
 * switchFragment(index), which hides the previously shown fragment and shows or adds the new one,
 * tracking it in mLastIndex. Every tab except home first checks isLogin and otherwise falls back
 * to home. On start it either shows the privacy dialog or, if already accepted, initializes Bugly
 * and Umeng; a MainFEvent completes that step later.
 */
package com.valmetec.zhuanshengben.module.ui

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.flyco.tablayout.listener.CustomTabEntity
import com.hwangjr.rxbus.annotation.Subscribe
import com.tencent.bugly.Bugly
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.valmetec.zhuanshengben.R
import com.valmetec.zhuanshengben.base.view.BaseMVCActivity
import com.valmetec.zhuanshengben.common.callback.SwitchFragmentCallback
import com.valmetec.zhuanshengben.common.event.MainFEvent
import com.valmetec.zhuanshengben.common.event.SwitchFragmentEvent
import com.valmetec.zhuanshengben.common.manager.AppManager
import com.valmetec.zhuanshengben.common.utils.isLogin
import com.valmetec.zhuanshengben.common.utils.windowSet
import com.valmetec.zhuanshengben.common.utils.ToastUtil
import com.valmetec.zhuanshengben.common.utils.UserSession
import com.valmetec.zhuanshengben.databinding.ActivityMainBinding
import com.valmetec.zhuanshengben.module.dialog.UserPrivacyDialog
import com.valmetec.zhuanshengben.module.ui.home.view.HomeFragment
import com.valmetec.zhuanshengben.module.ui.home.view.choosecourse.ChooseCourseCenterFragment
import com.valmetec.zhuanshengben.module.ui.home.view.hotcollege.HotCollegeQueryMainFragment
import com.valmetec.zhuanshengben.module.ui.live.view.LiveFragment
import com.valmetec.zhuanshengben.module.ui.mine.view.MineFragment
import com.valmetec.zhuanshengben.module.ui.study.view.StudyFragment
import kotlinx.android.synthetic.main.activity_main.*

class MainActivity : BaseMVCActivity() {

    private lateinit var binding:ActivityMainBinding

    private var mCurrentFragment: Fragment? = null
    private var mCurrentPosition = 0 //当前显示的位置
    private var mExitTime: Long = 0 //退出时间
    private var mLastFragment: Fragment? = null
    private val mTabEntities = ArrayList<CustomTabEntity>()
    // Index of the fragment shown now; -1 means none yet, so the first switchFragment call always
    // takes the hide/add branch and the tag "-1" never matches a fragment.
    private var mLastIndex: Int = -1
    // Cache of created fragments by index, filled by getFragment so each index is built at most
    // once per activity instance.
    private val mFragmentSparseArray = SparseArray<Fragment>()

    // Given to HomeFragment so it can ask for a tab change; it calls switchFragment directly and
    // does not move the radio selection.
    private var switchFragmentListener: SwitchFragmentCallback = object: SwitchFragmentCallback {

        override fun changeFragment(index: Int) {
            switchFragment(index)
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_main
    }

    override fun initView() {

        // The optional "position" extra picks the starting tab; only 1 is acted on below, and a
        // missing extras bundle leaves 0.
        intent.extras?.run {
            mCurrentPosition = getInt("position")
        }
        mBaseLayout.visibility = View.GONE
        rb_home.isChecked = true
        // Home is always added first, so with position 1 the home fragment sits hidden under the
        // study tab: tag "0" is added, then switching to 1 hides it and adds tag "1".
        switchFragment(0)

        if (mCurrentPosition == 1) {
            switchFragment(mCurrentPosition)
            rb_exam.isChecked = true
        }

        radioGroup.setOnCheckedChangeListener { _, checkedId ->

            when (checkedId) {
                R.id.rb_home -> {
                    switchFragment(0)
                }

                R.id.rb_exam -> {
                    if(isLogin(this)){
                        switchFragment(1)
                    }else{
                        // Checking home fires this listener again with rb_home, which switches
                        // back to index 0 instead of opening the tab.
                        rb_home.isChecked=true
                    }
                }
                R.id.rb_mine -> {
                    if(isLogin(this)){
                        switchFragment(2)
                    }else{
                        rb_home.isChecked=true
                    }
                }

                R.id.rb_xuanke -> {
                    if(isLogin(this)){
                        switchFragment(3)
                    }else{
                        rb_home.isChecked=true
                    }
                }
                R.id.rb_yuanxiao -> {
                    if(isLogin(this)){
                        switchFragment(4)
                    }else{
                        rb_home.isChecked=true
                    }
                }
                R.id.rb_live -> {
                    if(isLogin(this)){
                        switchFragment(5)
                    }else{
                        rb_home.isChecked=true
                    }
                }
            }
        }



        // appStatus false means the privacy terms are not yet accepted, so SDK setup waits for a
        // MainFEvent; otherwise it runs now.
        if(!UserSession.instance.appStatus){
            val dialog = UserPrivacyDialog(this)
            dialog.show()
            this.windowSet(dialog)
        }else{
            initPrivacySomething()
        }

    }

    private fun initPrivacySomething() {
        Bugly.init(applicationContext, "YOUR_BUGLY_APP_ID", false)
        initUM()
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("index", mLastIndex)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        mLastIndex = savedInstanceState.getInt("index")
        // The fragment manager restores tagged fragments itself, so the tag is found and index
        // equals mLastIndex; nothing is added and the transaction commits empty.
        switchFragment(mLastIndex)
    }

    /*
   切换Fragment
    */
    @Subscribe
    fun switchFragment(event: SwitchFragmentEvent) {
        // Only positions 0 and 1 move the radio selection; other positions switch the fragment
        // while the previous button stays checked.
        if (event.position == 1) {
            rb_exam.isChecked = true
        } else if (event.position == 0) {
            rb_home.isChecked = true
        }
        switchFragment(event.position)
    }

    private fun switchFragment(index: Int) {
        val fragmentManager = supportFragmentManager
        val ft = fragmentManager.beginTransaction()
        // Fragments are looked up with their index as tag, so a fragment the system restored is
        // reused instead of built again.
        mCurrentFragment = fragmentManager.findFragmentByTag(index.toString() + "")
        mLastFragment = fragmentManager.findFragmentByTag(mLastIndex.toString() + "")
        if (index != mLastIndex) {
            if (mLastFragment != null) {
                ft.hide(mLastFragment!!)
            }
            // First visit to this index: build it through getFragment and add it under its tag;
            // later visits just show it.
            if (mCurrentFragment == null) {
                mCurrentFragment = getFragment(index)
                ft.add(R.id.content, mCurrentFragment!!, index.toString() + "")
            } else {
                ft.show(mCurrentFragment!!)
            }
        }
        // Same index as last time but nothing under its tag: add it rather than commit an empty
        // transaction.
        if (index == mLastIndex && mCurrentFragment == null) {
            mCurrentFragment = getFragment(index)
            ft.add(R.id.content, mCurrentFragment!!, index.toString() + "")
        }
        // Allowing state loss lets this run from event handlers after the state is saved;
        // executing pending transactions at once makes the new tag visible to findFragmentByTag on
        // the next call.
        ft.commitAllowingStateLoss()
        fragmentManager.executePendingTransactions()
        mLastIndex = index
    }

    private fun getFragment(index: Int): Fragment {
        // Returns the cached fragment or builds one: 0 takes the shared HomeFragment.instance and
        // wires the switch callback, 2 takes MineFragment.getInstance(), the rest are new
        // instances. An index outside 0–5 leaves fragment null, which is cached and makes the
        // final !! throw.
        var fragment: Fragment? = mFragmentSparseArray[index]

        if (fragment == null) {
            when (index) {
                     0 -> {
                         fragment =
                             HomeFragment.instance
                         (fragment as HomeFragment).setSwitchFragmentListener(switchFragmentListener)
                     }

                1 -> fragment = StudyFragment()
                2 -> fragment = MineFragment.getInstance()
                3 -> fragment = ChooseCourseCenterFragment()
                4 -> fragment = HotCollegeQueryMainFragment()
                5 -> fragment = LiveFragment()
            }
            mFragmentSparseArray.put(index, fragment)
        }
        return fragment!!
    }

    private fun setToolBarTitle(toolBar: Toolbar, title: String) {
        toolBar.title = title

        // Installs the toolbar as the action bar with the home and up affordances turned off.
        setSupportActionBar(toolBar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false)
            actionBar.setDisplayShowHomeEnabled(false)
            actionBar.setHomeButtonEnabled(false)
        }
    }

    @Subscribe
    fun getMainEventResult(event: MainFEvent){
            // firstOpenApp true keeps the terms unaccepted; false records acceptance and runs the
            // deferred SDK setup.
            if (event.firstOpenApp){
                UserSession.instance.appStatus=false
            }else{
                UserSession.instance.appStatus=true
                initPrivacySomething()
            }
    }


    /*
    按两次退出程序
     */
    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        // A press more than 2000 ms after the last recorded one only shows a toast and restarts
        // the window. For example, presses at 10000 and 11500 ms exit, while at 10000 and 12500 ms
        // the second press just shows the toast again.
        if (currentTime - mExitTime > 2000) {
            ToastUtil.showToast(this, getString(R.string.exit_app))
            mExitTime = currentTime
        } else {
            AppManager.getInstance().exitApp(this)
        }
    }

    override fun start() {

    }

    override fun initData() {
    }

    fun setTranslucentStatus(act: Activity?) {
        if (act == null) return
        val window: Window? = act.window
        if (window != null) {
            // From API 21, content is laid out under a transparent status bar whose background the
            // window draws; API 19–20 only get the translucent flag; older versions are left
            // unchanged.
            if (Build.VERSION.SDK_INT >= 21) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                // 设置系统UI元素的可见性
                window.decorView.systemUiVisibility = (
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        )
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                //设置状态栏颜色
                window.statusBarColor = Color.TRANSPARENT
            } else if (Build.VERSION.SDK_INT >= 19) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }
        }
    }

    private fun initUM() {
        // Reached only through initPrivacySomething, after acceptance; the QQ and WeChat keys are
        // registered after the base SDK init.
        UMConfigure.init(
            this,
            "YOUR_UMENG_APP_KEY", "umeng", //AppKey、渠道
            UMConfigure.DEVICE_TYPE_PHONE,
            ""
        ) //设备类型、推送密钥
        UMConfigure.setLogEnabled(true) //设置true，打开调试模式，友盟相关信息打印到logcat
        //设置QQ、微信的key
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY")
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET")
    }

}
