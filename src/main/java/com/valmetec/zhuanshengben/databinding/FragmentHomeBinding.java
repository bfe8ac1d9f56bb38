/*
 * Holds typed references to the views of the fragment_home layout, so callers reach them as fields
 * instead of repeated ID lookups. Both inflate methods build the view tree from that layout and
 * pass its root to bind. bind resolves each required view by ID, builds the instance through the
 * private constructor, and throws if any view is absent. Once bind returns, every public field is
 * non-null and final, and getRoot returns the RelativeLayout that contains them all. A caller that
 * already has an inflated tree, such as a fragment's view, can call bind directly.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valmetec.zhuanshengben.R;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields are named after the IDs that bind looks up: aliveCl comes from R.id.alive_cl and img2
   * from R.id.img_2, while refreshLayout keeps its ID's spelling.
   */
  @NonNull
  public final LinearLayout aliveCl;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView exitLiveNoticeImg;

  @NonNull
  public final TextView goStudyTv;

  @NonNull
  public final TextView hintDesTv;

  @NonNull
  public final View huitongVideoBottomView;

  /**
   * Typed as the QMUI library class, so a view of another class under img_2 fails with a
   * ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final QMUIRadiusImageView2 img2;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final ImageView msgImg;

  @NonNull
  public final ImageView questionImg;

  @NonNull
  public final ConstraintLayout recommendCl;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAliveCourse;

  @NonNull
  public final RecyclerView rvHuitongVideoCourse;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final RecyclerView rvRecommendCourse;

  @NonNull
  public final RecyclerView rvTeacherCourse;

  @NonNull
  public final ImageView scanImg;

  @NonNull
  public final TextView searchTv;

  /**
   * Declared as a plain View, so any widget class under this ID is accepted.
   */
  @NonNull
  public final View shitingkeBottomView;

  @NonNull
  public final ConstraintLayout studyTaskCl;

  @NonNull
  public final TextView titleAlive;

  @NonNull
  public final TextView titleHuitongVideo;

  @NonNull
  public final TextView titleLive;

  @NonNull
  public final TextView titleTeacher;

  @NonNull
  public final TextView unReadNumTv;

  @NonNull
  public final ImageView zipian1Img;

  @NonNull
  public final ImageView zipian2Img;

  /**
   * Private, so instances come only from bind, which has already confirmed every argument exists.
   * Arguments follow the field order and are stored without further checks.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout aliveCl,
      @NonNull Banner banner, @NonNull ImageView exitLiveNoticeImg, @NonNull TextView goStudyTv,
      @NonNull TextView hintDesTv, @NonNull View huitongVideoBottomView,
      @NonNull QMUIRadiusImageView2 img2, @NonNull LinearLayout llSearch, @NonNull TextView moreTv,
      @NonNull ImageView msgImg, @NonNull ImageView questionImg,
      @NonNull ConstraintLayout recommendCl, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvAliveCourse, @NonNull RecyclerView rvHuitongVideoCourse,
      @NonNull RecyclerView rvMenu, @NonNull RecyclerView rvRecommendCourse,
      @NonNull RecyclerView rvTeacherCourse, @NonNull ImageView scanImg, @NonNull TextView searchTv,
      @NonNull View shitingkeBottomView, @NonNull ConstraintLayout studyTaskCl,
      @NonNull TextView titleAlive, @NonNull TextView titleHuitongVideo, @NonNull TextView titleLive,
      @NonNull TextView titleTeacher, @NonNull TextView unReadNumTv, @NonNull ImageView zipian1Img,
      @NonNull ImageView zipian2Img) {
    this.rootView = rootView;
    this.aliveCl = aliveCl;
    this.banner = banner;
    this.exitLiveNoticeImg = exitLiveNoticeImg;
    this.goStudyTv = goStudyTv;
    this.hintDesTv = hintDesTv;
    this.huitongVideoBottomView = huitongVideoBottomView;
    this.img2 = img2;
    this.llSearch = llSearch;
    this.moreTv = moreTv;
    this.msgImg = msgImg;
    this.questionImg = questionImg;
    this.recommendCl = recommendCl;
    this.refreshLayout = refreshLayout;
    this.rvAliveCourse = rvAliveCourse;
    this.rvHuitongVideoCourse = rvHuitongVideoCourse;
    this.rvMenu = rvMenu;
    this.rvRecommendCourse = rvRecommendCourse;
    this.rvTeacherCourse = rvTeacherCourse;
    this.scanImg = scanImg;
    this.searchTv = searchTv;
    this.shitingkeBottomView = shitingkeBottomView;
    this.studyTaskCl = studyTaskCl;
    this.titleAlive = titleAlive;
    this.titleHuitongVideo = titleHuitongVideo;
    this.titleLive = titleLive;
    this.titleTeacher = titleTeacher;
    this.unReadNumTv = unReadNumTv;
    this.zipian1Img = zipian1Img;
    this.zipian2Img = zipian2Img;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached at this point, so if bind throws on a missing view, the tree
    // stays in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break skips the return and lands on the throw below, with id still holding the ID of the
    // failed lookup. Only finding all 29 views reaches the return.
    missingId: {
      // id is set before each lookup so the error names the right view. For example, if banner and
      // msg_img were both absent, the search stops at R.id.banner, second in order, and msg_img is
      // never looked up.
      id = R.id.alive_cl;
      LinearLayout aliveCl = rootView.findViewById(id);
      if (aliveCl == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.exit_live_notice_img;
      ImageView exitLiveNoticeImg = rootView.findViewById(id);
      if (exitLiveNoticeImg == null) {
        break missingId;
      }

      id = R.id.go_study_tv;
      TextView goStudyTv = rootView.findViewById(id);
      if (goStudyTv == null) {
        break missingId;
      }

      id = R.id.hint_des_tv;
      TextView hintDesTv = rootView.findViewById(id);
      if (hintDesTv == null) {
        break missingId;
      }

      id = R.id.huitong_video_bottom_view;
      View huitongVideoBottomView = rootView.findViewById(id);
      if (huitongVideoBottomView == null) {
        break missingId;
      }

      id = R.id.img_2;
      QMUIRadiusImageView2 img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = rootView.findViewById(id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.msg_img;
      ImageView msgImg = rootView.findViewById(id);
      if (msgImg == null) {
        break missingId;
      }

      id = R.id.question_img;
      ImageView questionImg = rootView.findViewById(id);
      if (questionImg == null) {
        break missingId;
      }

      id = R.id.recommend_cl;
      ConstraintLayout recommendCl = rootView.findViewById(id);
      if (recommendCl == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_alive_course;
      RecyclerView rvAliveCourse = rootView.findViewById(id);
      if (rvAliveCourse == null) {
        break missingId;
      }

      id = R.id.rv_huitong_video_course;
      RecyclerView rvHuitongVideoCourse = rootView.findViewById(id);
      if (rvHuitongVideoCourse == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView rvMenu = rootView.findViewById(id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.rv_recommend_course;
      RecyclerView rvRecommendCourse = rootView.findViewById(id);
      if (rvRecommendCourse == null) {
        break missingId;
      }

      id = R.id.rv_teacher_course;
      RecyclerView rvTeacherCourse = rootView.findViewById(id);
      if (rvTeacherCourse == null) {
        break missingId;
      }

      id = R.id.scan_img;
      ImageView scanImg = rootView.findViewById(id);
      if (scanImg == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = rootView.findViewById(id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.shitingke_bottom_view;
      View shitingkeBottomView = rootView.findViewById(id);
      if (shitingkeBottomView == null) {
        break missingId;
      }

      id = R.id.study_task_cl;
      ConstraintLayout studyTaskCl = rootView.findViewById(id);
      if (studyTaskCl == null) {
        break missingId;
      }

      id = R.id.title_alive;
      TextView titleAlive = rootView.findViewById(id);
      if (titleAlive == null) {
        break missingId;
      }

      id = R.id.title_huitong_video;
      TextView titleHuitongVideo = rootView.findViewById(id);
      if (titleHuitongVideo == null) {
        break missingId;
      }

      id = R.id.title_live;
      TextView titleLive = rootView.findViewById(id);
      if (titleLive == null) {
        break missingId;
      }

      id = R.id.title_teacher;
      TextView titleTeacher = rootView.findViewById(id);
      if (titleTeacher == null) {
        break missingId;
      }

      id = R.id.un_read_num_tv;
      TextView unReadNumTv = rootView.findViewById(id);
      if (unReadNumTv == null) {
        break missingId;
      }

      id = R.id.zipian1_img;
      ImageView zipian1Img = rootView.findViewById(id);
      if (zipian1Img == null) {
        break missingId;
      }

      id = R.id.zipian2_img;
      ImageView zipian2Img = rootView.findViewById(id);
      if (zipian2Img == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a RelativeLayout
      // throws ClassCastException here rather than the missing-view error.
      return new FragmentHomeBinding((RelativeLayout) rootView, aliveCl, banner, exitLiveNoticeImg,
          goStudyTv, hintDesTv, huitongVideoBottomView, img2, llSearch, moreTv, msgImg, questionImg,
          recommendCl, refreshLayout, rvAliveCourse, rvHuitongVideoCourse, rvMenu,
          rvRecommendCourse, rvTeacherCourse, scanImg, searchTv, shitingkeBottomView, studyTaskCl,
          titleAlive, titleHuitongVideo, titleLive, titleTeacher, unReadNumTv, zipian1Img,
          zipian2Img);
    }
    // getResourceName turns the integer ID into its full package, type and entry name for the
    // message. For an ID unknown to these resources it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout lacking a required view fails at bind time rather than later at a
    // field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
