/*
 * Exposes the home module's server data to the UI as observable values. Each public method hands a
 * block and the inherited loadState to initiateRequest, and that block stores one HomeRepository
 * result into one MutableLiveData field. Screens call a method and observe the matching field, so
 * the request itself returns nothing to the caller. Parameter maps of type HashMap<String, Any>
 * are copied before they reach the repository, while RequestBody maps are passed as they are.
 * Several methods share one repository call but write to different fields, so each screen section
 * receives its own copy of the result.
 */
package com.valmetec.zhuanshengben.module.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData

import com.valmetec.zhuanshengben.base.bean.UserInfoBean
import com.valmetec.zhuanshengben.base.response.BaseResponse
import com.valmetec.zhuanshengben.base.viewmodel.BaseViewModel
import com.valmetec.zhuanshengben.model.network.initiateRequest
import com.valmetec.zhuanshengben.module.bean.BannerBean
import com.valmetec.zhuanshengben.module.bean.VersionUpdateBean
import com.valmetec.zhuanshengben.module.ui.home.bean.AiCourseBean
import com.valmetec.zhuanshengben.module.ui.home.bean.ArticleListBean
import com.valmetec.zhuanshengben.module.ui.home.bean.ArticleModuleBean
import com.valmetec.zhuanshengben.module.ui.home.bean.BKMajorBean
import com.valmetec.zhuanshengben.module.ui.home.bean.BookListBean
import com.valmetec.zhuanshengben.module.ui.home.bean.CityBean
import com.valmetec.zhuanshengben.module.ui.home.bean.CourseDetailsBean
import com.valmetec.zhuanshengben.module.ui.home.bean.CourseKaoYanBean
import com.valmetec.zhuanshengben.module.ui.home.bean.CourseListBean
import com.valmetec.zhuanshengben.module.ui.home.bean.CoursePackageInfoBean
import com.valmetec.zhuanshengben.module.ui.home.bean.CourseTableBean
import com.valmetec.zhuanshengben.module.ui.home.bean.FamousTeacherCourseBean
import com.valmetec.zhuanshengben.module.ui.home.bean.HomeCategoryLabelBean
import com.valmetec.zhuanshengben.module.ui.home.bean.HomeMenuBean
import com.valmetec.zhuanshengben.module.ui.home.bean.HotCollegeInfoBean
import com.valmetec.zhuanshengben.module.ui.home.bean.HotSearchBean
import com.valmetec.zhuanshengben.module.ui.home.bean.LXMajorBean
import com.valmetec.zhuanshengben.module.ui.home.bean.LimitedActivityBean
import com.valmetec.zhuanshengben.module.ui.home.bean.LiveListBean
import com.valmetec.zhuanshengben.module.ui.home.bean.MenuStageBean
import com.valmetec.zhuanshengben.module.ui.home.bean.MessageListBean
import com.valmetec.zhuanshengben.module.ui.home.bean.OrderPreviewBean
import com.valmetec.zhuanshengben.module.ui.home.bean.PaperInfoBean
import com.valmetec.zhuanshengben.module.ui.home.bean.PreachBean
import com.valmetec.zhuanshengben.module.ui.home.bean.SectionRecordBean
import com.valmetec.zhuanshengben.module.ui.home.bean.StudyTaskBean
import com.valmetec.zhuanshengben.module.ui.home.bean.StudyTaskNumBean
import com.valmetec.zhuanshengben.module.ui.home.bean.SubjectListBean
import com.valmetec.zhuanshengben.module.ui.home.repository.HomeRepository
import com.valmetec.zhuanshengben.module.ui.login.bean.KnowledgePointsBean
import com.valmetec.zhuanshengben.module.ui.mine.bean.AgreementBean

import java.util.HashMap

import okhttp3.RequestBody

/**
 * Uses the repository type given to BaseViewModel as mRepository. Every method passes the same
 * loadState object to initiateRequest, so requests running together share that one state. The
 * fields are var, so assigning a new MutableLiveData would leave observers attached to the old
 * instance without further updates.
 */
class HomeViewModel : BaseViewModel<HomeRepository>() {

    /**
     * All five banner fields are filled by the same mRepository.queryBanner call through different
     * methods. Keeping one field per method lets several banner placements load at once without
     * one result replacing another.
     */
    var mHomeBannerInfo = MutableLiveData<BannerBean>()
    var mHomeBanner1Info = MutableLiveData<BannerBean>()
    var mHomeBanner2Info = MutableLiveData<BannerBean>()
    var mHomeBanner3Info = MutableLiveData<BannerBean>()
    var mHomeBanner9Info = MutableLiveData<BannerBean>()
    /**
     * Filled by queryFuncType. It has the same type as mCategoryAllCourseInfo, but the two are set
     * by different repository calls and are never mixed.
     */
    var mHomeMenuInfo = MutableLiveData<HomeMenuBean>()
    var mHomeCategoryLabelBean = MutableLiveData<HomeCategoryLabelBean>() //获取分类标签
    var mCourseKaoYanBeanInfo = MutableLiveData<CourseKaoYanBean>()       //获取考研系列年度
    var mCategoryStageListInfo = MutableLiveData<MenuStageBean>()          //查询全部学段
    var mCategoryAllCourseInfo = MutableLiveData<HomeMenuBean>()           //查询分类下的课程
    var mCoursePackageListInfo = MutableLiveData<CourseListBean>()        //查询课程礼包列表
    var mCoursePackageInfo = MutableLiveData<CoursePackageInfoBean>()        //查询课程详细信息
    var mCourseTableInfo = MutableLiveData<CourseTableBean>()                 //查询课程章节信息
    /**
     * Typed Any, so observers can only react to the fact that a value was set, not to its shape.
     */
    var mCourseRecordInfo = MutableLiveData<Any>()                               //添加播放记录
    var mApplyInfo = MutableLiveData<Any>()                                  //免费报名
    /**
     * mHomeCourseList, mLiveCourseList and mHomeCourseList2 are all filled from
     * mRepository.queryMealList. Each is set by a different method: queryMealList,
     * queryLiveMealList and queryMealList2.
     */
    var mHomeCourseList = MutableLiveData<CourseListBean>()                 //查询课程信息
    var mLiveCourseList = MutableLiveData<CourseListBean>()                 //查询课程信息
    var mHomeCourseList2 = MutableLiveData<CourseListBean>()                 //查询课程信息
    var mTeacherCourseInfo = MutableLiveData<CourseListBean>()                 //查询老师课程信息
    var mOrderReviewInfo = MutableLiveData<OrderPreviewBean>()               //订单回显
    var mAiCourseInfo = MutableLiveData<AiCourseBean>()                             //AI课程
    var mUserInfo = MutableLiveData<UserInfoBean>()                                  //用户信息
    var mCourseDetailsInfo = MutableLiveData<CourseDetailsBean>()                 //课程详情信息
    var mCityBean = MutableLiveData<CityBean>()                                        //省市区
    var mHotCollegeListInfo = MutableLiveData<HotCollegeInfoBean>()               //热门院校
    var mBkMajorListInfo = MutableLiveData<BKMajorBean>()                                //本科专业
    var mIsHelpChooseCourseInfo = MutableLiveData<Boolean>()                                  //选课助手
    var mCourseDaGangInfo = MutableLiveData<String>()                                  //课程大纲内容
    var mArticleModuleInfo = MutableLiveData<ArticleModuleBean>()                           //院校文章模块列表
    var mArticleListInfo = MutableLiveData<ArticleListBean>()                                  //文章列表
    var mHelpCourseList = MutableLiveData<CourseListBean>()                                //查询课程信息
    var mPostHelpChooseInfo = MutableLiveData<CourseListBean>()                            //添加课程信息
    var mHotSearchInfo = MutableLiveData<HotSearchBean>()                             //查询热搜词
    var mSubjectListInfo = MutableLiveData<SubjectListBean>()                         //查询专题列表
    var mLimitedActivityInfo = MutableLiveData<LimitedActivityBean>()                         //查询限时活动推送
    var mFamousTeacherCourseListInfo = MutableLiveData<FamousTeacherCourseBean>()                         //查询名师直播课程
    var mHomeFamousTeacherCourseListInfo = MutableLiveData<FamousTeacherCourseBean>()                         //首页查询名师直播课程
    var mHomeAllPreachListInfo = MutableLiveData<PreachBean>()                         //首页宣讲列表
    var mLiveListBeanInfo = MutableLiveData<LiveListBean>()                         //直播列表
    var mBookListBeanInfo = MutableLiveData<BookListBean>()                         //电子教材列表
    var mKnowledgePointsInfo = MutableLiveData<KnowledgePointsBean>()                         //知识点
    var mAssociateMajorListInfo = MutableLiveData<LXMajorBean>()                         //关联专业列表
    var mVersionUpdateInfo = MutableLiveData<VersionUpdateBean>()                         //版本更新
    /**
     * The BaseResponse-typed fields keep the whole response wrapper rather than an unwrapped bean,
     * so observers get the wrapper and read what they need from it.
     */
    var mInterShipApplyInfo = MutableLiveData<BaseResponse<Any>>()                         //实习盖章申请首次回显
    var mRefundProveInfo = MutableLiveData<BaseResponse<Any>>()                         //退款申请上传图片
    var mStudyTaskListInfo = MutableLiveData<StudyTaskBean>()                         //学习任务列表
    var mReadMessageInfo = MutableLiveData<BaseResponse<Any>>()                         //消息已读
    var mGetStudyTaskInfo = MutableLiveData<BaseResponse<StudyTaskNumBean>>()            //学习任务
    var mInterShipSubmitInfo = MutableLiveData<BaseResponse<Any>>()                         //实习盖章申请
    var mRefundApplyInfo = MutableLiveData<BaseResponse<Any>>()                         //退款申请
    var mRefundSubmitInfo = MutableLiveData<BaseResponse<Any>>()                         //退款申请提交
    /**
     * mInterShipContactImgInfo and mInterShipCommitmentImgInfo hold the String returned by the
     * same uploadImgArr repository call as mImgUrl. The field set depends only on which upload
     * method was called.
     */
    var mInterShipContactImgInfo = MutableLiveData<String>()                         //实习盖章通讯录图片
    var mInterShipCommitmentImgInfo = MutableLiveData<String>()                         //实习盖章承诺书图片
    var mMessageListInfo = MutableLiveData<MessageListBean>()                         //查询消息列表
    var mMessageUnReadNumInfo = MutableLiveData<Int>()                         //查询未读消息数量
    var mImgUrl = MutableLiveData<String>()                         //上传图片
    var mSectionRecordInfo = MutableLiveData<SectionRecordBean>()                         //课节播放记录
    var mAgreementInfo = MutableLiveData<AgreementBean>()                         //协议
    /**
     * Filled by the listAgree overload that takes an Int, not by a method named after papers.
     */
    var mPaperInfo = MutableLiveData<BaseResponse<PaperInfoBean>>()                         //获取试卷
    var mPostPaperInfo = MutableLiveData<BaseResponse<Any>>()                         //提交试卷

    /**
     * Sends a copy made with the java.util.HashMap copy constructor. Changes the caller makes to
     * map after this call do not reach the request. If the method is called twice, the field holds
     * whichever result was assigned last.
     */
    fun queryBanner(map: HashMap<String, Any>) {
        initiateRequest({
            mHomeBannerInfo.value = mRepository.queryBanner(HashMap(map))
        }, loadState)
    }

    /**
     * Same repository call as queryBanner, with the result sent to mHomeBanner1Info. The banner
     * variant is chosen by which method is called, not by anything inside the map.
     */
    fun queryBanner1(map: HashMap<String, Any>) {
        initiateRequest({
            mHomeBanner1Info.value = mRepository.queryBanner(HashMap(map))
        }, loadState)
    }

    /**
     * Writes to mHomeBanner9Info. The method order in this class does not follow the numbering of
     * the fields.
     */
    fun queryBanner9(map: HashMap<String, Any>) {
        initiateRequest({
            mHomeBanner9Info.value = mRepository.queryBanner(HashMap(map))
        }, loadState)
    }

    fun queryBanner2(map: HashMap<String, Any>) {
        initiateRequest({
            mHomeBanner2Info.value = mRepository.queryBanner(HashMap(map))
        }, loadState)
    }

    fun queryBanner3(map: HashMap<String, Any>) {
        initiateRequest({
            mHomeBanner3Info.value = mRepository.queryBanner(HashMap(map))
        }, loadState)
    }

    /**
     * Takes no parameters, so every call asks the repository for the same menu. The result
     * replaces the previous value of mHomeMenuInfo.
     */
    fun queryFuncType() {
        initiateRequest({
            mHomeMenuInfo.value = mRepository.queryFuncType()
        }, loadState)
    }

    fun queryMealList(map: HashMap<String, Any>) {
        initiateRequest({
            mHomeCourseList.value = mRepository.queryMealList(HashMap(map))
        }, loadState)
    }

    /**
     * Same query as queryMealList with a different target field. Two course lists built from
     * different maps can therefore be shown side by side.
     */
    fun queryMealList2(map: HashMap<String, Any>) {
        initiateRequest({
            mHomeCourseList2.value = mRepository.queryMealList(HashMap(map))
        }, loadState)
    }

    /**
     * Fills mLiveCourseList from the general meal-list query. Only the caller's map can make this
     * result different from queryMealList's.
     */
    fun queryLiveMealList(map: HashMap<String, Any>) {
        initiateRequest({
            mLiveCourseList.value = mRepository.queryMealList(HashMap(map))
        }, loadState)
    }

    /**
     * Writes a plain String, so observers of mCourseDaGangInfo receive the outline content with no
     * bean around it.
     */
    fun getCouseOutlineContent(map: HashMap<String, Any>) {
        initiateRequest({
            mCourseDaGangInfo.value = mRepository.getCouseOutlineContent(HashMap(map))
        }, loadState)
    }

    /**
     * Sends the map through postHelpMealList but stores the result as a CourseListBean in
     * mPostHelpChooseInfo, the same type that queryHelpMealList puts into mHelpCourseList.
     */
    fun postHelpChooseInfo(map: HashMap<String, Any>) {
        initiateRequest({
            mPostHelpChooseInfo.value = mRepository.postHelpMealList(HashMap(map))
        }, loadState)
    }

    fun queryHelpMealList(map: HashMap<String, Any>) {
        initiateRequest({
            mHelpCourseList.value = mRepository.queryHelpMealList(HashMap(map))
        }, loadState)
    }

    /**
     * Stores the repository's Boolean answer in mIsHelpChooseCourseInfo. Until the first request
     * finishes, the field holds no value, so observers see nothing rather than false.
     */
    fun isClickChooseCourse() {
        initiateRequest({
            mIsHelpChooseCourseInfo.value = mRepository.isClickChooseCourse()
        }, loadState)
    }

    fun queryLabel() {// 课程分类标签查询
        initiateRequest({
            mHomeCategoryLabelBean.value = mRepository.queryLabel()
        }, loadState)
    }

    fun queryTsyYear() {//查询学习年度
        initiateRequest({
            mCourseKaoYanBeanInfo.value = mRepository.queryTsyYear()
        }, loadState)
    }

    fun getlistStage() {//查询学段
        initiateRequest({
            mCategoryStageListInfo.value = mRepository.getlistStage()
        }, loadState)
    }

    /**
     * The result goes to mCategoryAllCourseInfo, not mHomeMenuInfo, even though both hold
     * HomeMenuBean. Menu data and filtered course data therefore stay apart.
     */
    fun queryFuncTypeBySkipType(map: HashMap<String, Any>) {//根据跳转类型,学段等条件查询课程列表
        initiateRequest({
            mCategoryAllCourseInfo.value = mRepository.queryFuncTypeBySkipType(HashMap(map))
        }, loadState)
    }

    fun getMealVOListByTsyYearAndStage(map: HashMap<String, Any>) {//查询课程礼包列表
        initiateRequest({
            mCoursePackageListInfo.value = mRepository.getMealVOListByTsyYearAndStage(HashMap(map))
        }, loadState)
    }

    fun getCoursePackageInfo(map: HashMap<String, Any>) {//查询课程详细信息
        initiateRequest({
            mCoursePackageInfo.value = mRepository.getCoursePackageInfo(HashMap(map))
        }, loadState)
    }

    fun getCourseTableByMealId(map: HashMap<String, Any>) {//查询课程章节信息
        initiateRequest({
            mCourseTableInfo.value = mRepository.getCourseTableByMealId(HashMap(map))
        }, loadState)
    }

    /**
     * The repository result is stored even though the field is typed Any. Observers can use it as
     * a signal that the record call finished.
     */
    fun addOrUpdatePlayingRecord(map: HashMap<String, Any>) {//添加播放记录
        initiateRequest({
            mCourseRecordInfo.value = mRepository.addOrUpdatePlayingRecord(HashMap(map))
        }, loadState)
    }

    fun freeRegistration(map: HashMap<String, Any>) {//免费报名
        initiateRequest({
            mApplyInfo.value = mRepository.freeRegistration(HashMap(map))
        }, loadState)
    }

    /**
     * Forwards to the repository method getTeacherCousre, spelled as it stands there.
     */
    fun getTeacherCourse(map: HashMap<String, Any>) {//查询老师课程
        initiateRequest({
            mTeacherCourseInfo.value = mRepository.getTeacherCousre(HashMap(map))
        }, loadState)
    }

    fun listAiVideoCourse() {//查询AI课程
        initiateRequest({
            mAiCourseInfo.value = mRepository.listAiVideoCourse()
        }, loadState)
    }

    fun getUserInfo() {//用户信息
        initiateRequest({
            mUserInfo.value = mRepository.getUserInfo()
        }, loadState)
    }

    /**
     * Result goes to mCourseDetailsInfo, separate from mCoursePackageInfo filled by
     * getCoursePackageInfo.
     */
    fun getMealById(map: HashMap<String, Any>) {//课程详情信息
        initiateRequest({
            mCourseDetailsInfo.value = mRepository.getMealById(HashMap(map))
        }, loadState)
    }

    fun listProvinceCityArea() {//查询省市区
        initiateRequest({
            mCityBean.value = mRepository.listProvinceCityArea()
        }, loadState)
    }

    fun queryHotSchoolList(map: HashMap<String, Any>) {//热门院校
        initiateRequest({
            mHotCollegeListInfo.value = mRepository.queryHotSchoolList(HashMap(map))
        }, loadState)
    }

    /**
     * Despite its name, this fills mBkMajorListInfo, typed BKMajorBean, not the hot-college field.
     * Hot-college data comes from queryHotSchoolList.
     */
    fun listHotSchool(map: HashMap<String, Any>) {//本科专业
        initiateRequest({
            mBkMajorListInfo.value = mRepository.listHotSchool(HashMap(map))
        }, loadState)
    }

    fun getArticleModuleList(map: HashMap<String, Any>) {//院校文章模块列表
        initiateRequest({
            mArticleModuleInfo.value = mRepository.getArticleModuleList(HashMap(map))
        }, loadState)
    }

    fun getArticleList(map: HashMap<String, Any>) {//文章列表
        initiateRequest({
            mArticleListInfo.value = mRepository.getArticleList(HashMap(map))
        }, loadState)
    }

    fun getHomeHotSearch() {//获取热搜词
        initiateRequest({
            mHotSearchInfo.value = mRepository.getHomeHotSearch()
        }, loadState)
    }

    fun getListSubject() {//获取专题列表
        initiateRequest({
            mSubjectListInfo.value = mRepository.getListSubject()
        }, loadState)
    }

    fun getListActivity() {//获取限时活动推送
        initiateRequest({
            mLimitedActivityInfo.value = mRepository.getListActivity()
        }, loadState)
    }

    /**
     * Takes no parameters and fills mFamousTeacherCourseListInfo. The map-taking
     * getHomeFamousTeacherCourseList below fills a separate field of the same type.
     */
    fun getFamousTeacherCourseList() {//获取名师直播课程
        initiateRequest({
            mFamousTeacherCourseListInfo.value = mRepository.getFamousTeacherCourseList()
        }, loadState)
    }

    fun getHomeFamousTeacherCourseList(map: HashMap<String, Any>) {//获取名师直播课程
        initiateRequest({
            mHomeFamousTeacherCourseListInfo.value = mRepository.getHomeFamousTeacherCourseList(HashMap(map))
        }, loadState)
    }

    fun getHomeAllPreachList(map: HashMap<String, Any>) {//获取首页宣讲列表
        initiateRequest({
            mHomeAllPreachListInfo.value = mRepository.getHomeAllPreachList(HashMap(map))
        }, loadState)
    }

    fun getLiveList(map: HashMap<String, Any>) {//获取直播列表
        initiateRequest({
            mLiveListBeanInfo.value = mRepository.getLiveList(HashMap(map))
        }, loadState)
    }

    fun getBookList(map: HashMap<String, Any>) {//获取电子书教材列表
        initiateRequest({
            mBookListBeanInfo.value = mRepository.getBookList(HashMap(map))
        }, loadState)
    }

    fun queryKnowExplainByUuid(map: HashMap<String, Any>) {//获取知识点讲解
        initiateRequest({
            mKnowledgePointsInfo.value = mRepository.queryKnowExplainByUuid(HashMap(map))
        }, loadState)
    }

    fun listSpecialtySubject(map: HashMap<String, Any>) {//获取关联专业
        initiateRequest({
            mAssociateMajorListInfo.value = mRepository.listSpecialtySubject(HashMap(map))
        }, loadState)
    }

    /**
     * Takes no parameters. The VersionUpdateBean result is left for an observer of
     * mVersionUpdateInfo to act on.
     */
    fun queryAndroidVersion() {//版本更新
        initiateRequest({
            mVersionUpdateInfo.value = mRepository.queryAndroidVersion()
        }, loadState)
    }

    /**
     * initRefundApply, uploadRefundApplyProve and submitRefundApply each write their own
     * BaseResponse field. Nothing here enforces the order in which they are called, so any
     * sequencing rests with the caller.
     */
    fun initRefundApply(map: HashMap<String, Any>) {//退款申请
        initiateRequest({
            mRefundApplyInfo.value = mRepository.initRefundApply(HashMap(map))
        }, loadState)
    }

    fun submitRefundApply(map: HashMap<String, Any>) {//退款申请提交
        initiateRequest({
            mRefundSubmitInfo.value = mRepository.submitRefundApply(HashMap(map))
        }, loadState)
    }

    /**
     * Although it uploads proof, it takes a HashMap<String, Any> and copies it like the other
     * query methods, unlike the RequestBody upload methods below.
     */
    fun uploadRefundApplyProve(map: HashMap<String, Any>) {//上传图片
        initiateRequest({
            mRefundProveInfo.value = mRepository.uploadRefundApplyProve(HashMap(map))
        }, loadState)
    }

    /**
     * Fills mStudyTaskListInfo with a StudyTaskBean via the repository's queryCourseList. The
     * course-list fields above are filled by other queries.
     */
    fun queryCourseList(map: HashMap<String, Any>) {//学习任务列表
        initiateRequest({
            mStudyTaskListInfo.value = mRepository.queryCourseList(HashMap(map))
        }, loadState)
    }

    fun readMessage(map: HashMap<String, Any>) {//消息已读
        initiateRequest({
            mReadMessageInfo.value = mRepository.readMessage(HashMap(map))
        }, loadState)
    }

    /**
     * Keeps the whole BaseResponse<StudyTaskNumBean>, so observers read the count from inside the
     * wrapper.
     */
    fun getStudyTaskNum() {//学习任务
        initiateRequest({
            mGetStudyTaskInfo.value = mRepository.getStudyTaskNum()
        }, loadState)
    }

    /**
     * Takes no parameters. Its BaseResponse goes to mInterShipApplyInfo, separate from the
     * submission result in mInterShipSubmitInfo.
     */
    fun initSealApply() {//实习盖章首次进入
        initiateRequest({
            mInterShipApplyInfo.value = mRepository.initSealApply()
        }, loadState)
    }

    fun submitSealApply(map: HashMap<String, Any>) {//实习盖章提交
        initiateRequest({
            mInterShipSubmitInfo.value = mRepository.submitSealApply(HashMap(map))
        }, loadState)
    }

    /**
     * Passes the RequestBody map itself, not a copy. Changes made to the map before the repository
     * reads it would affect the upload.
     */
    fun uploadContactImgArr(map: HashMap<String, RequestBody>) {//上传通讯录
        initiateRequest({
            mInterShipContactImgInfo.value = mRepository.uploadImgArr(map)
        }, loadState)
    }

    /**
     * Identical to uploadContactImgArr except for the target field. Uploading both kinds of image
     * at once keeps their returned Strings apart.
     */
    fun uploadCommitmentImgArr(map: HashMap<String, RequestBody>) {//上传承诺书
        initiateRequest({
            mInterShipCommitmentImgInfo.value = mRepository.uploadImgArr(map)
        }, loadState)
    }

    fun getMessageList() {//查询消息列表
        initiateRequest({
            mMessageListInfo.value = mRepository.getMessageList()
        }, loadState)
    }

    /**
     * Stores the Int from the repository's countMessage. The count is refreshed only when this
     * method is called again; readMessage does not update it.
     */
    fun getUnreadMessageNum() {//查询未读消息数量
        initiateRequest({
            mMessageUnReadNumInfo.value = mRepository.countMessage()
        }, loadState)
    }

    /**
     * General image upload that shares its repository call with the two internship uploads. Its
     * result lands only in mImgUrl.
     */
    fun uploadImgArr(map: HashMap<String, RequestBody>) {//上传图片
        initiateRequest({
            mImgUrl.value = mRepository.uploadImgArr(map)
        }, loadState)
    }

    fun queryStudentProgress(map: HashMap<String, Any>) {//课节播放记录
        initiateRequest({
            mSectionRecordInfo.value = mRepository.queryStudentProgress(HashMap(map))
        }, loadState)
    }

    /**
     * Overload resolution picks this version for a HashMap argument. It fills mAgreementInfo.
     */
    fun listAgree(map: HashMap<String, Any>) {//获取协议
        initiateRequest({
            mAgreementInfo.value = mRepository.listAgree(HashMap(map))
        }, loadState)
    }

    /**
     * An Int argument selects this overload, which calls getScanExamInfo with the id and stores
     * the BaseResponse<PaperInfoBean> in mPaperInfo. It does not touch mAgreementInfo.
     */
    fun listAgree(id: Int) {//获取试卷
        initiateRequest({
            mPaperInfo.value = mRepository.getScanExamInfo(id)
        }, loadState)
    }

    /**
     * Forwards the caller's JSON String unchanged. Any shape it needs is set by the repository's
     * postPaper, and the reply goes to mPostPaperInfo.
     */
    fun postPaper(json:String) {//提交试卷
        initiateRequest({
            mPostPaperInfo.value = mRepository.postPaper(json)
        }, loadState)
    }
}
