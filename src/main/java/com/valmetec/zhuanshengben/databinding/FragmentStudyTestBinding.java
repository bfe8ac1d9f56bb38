/*
 * Turns the fragment_study_test layout into typed view references: inflate builds the view tree,
 * and bind looks up fifteen child views by id and passes them, with the ConstraintLayout root, to
 * the private constructor. Callers then read the public final fields and getRoot. Every instance
 * comes from bind, so each field is non-null once construction returns; a missing id ends in a
 * NullPointerException that names it, never in a half-filled binding.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

public final class FragmentStudyTestBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed ConstraintLayout because bind casts the root view to
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView examTitle;

  @NonNull
  public final TextView gekezhongdian;

  @NonNull
  public final TextView huitongmijuan;

  @NonNull
  public final TextView jinjietimu;

  @NonNull
  public final ImageView jisuanjiImg;

  @NonNull
  public final TextView linianzhenti;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ImageView logoChooseCourseImg;

  @NonNull
  public final ImageView monikaoshiImg;

  @NonNull
  public final TextView myCollection;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView shuxueImg;

  @NonNull
  public final TextView wodecuoti;

  @NonNull
  public final ImageView yingyuImg;

  @NonNull
  public final ImageView yuwenImg;

  /**
   * Private, so bind is the only caller, and it has already null-checked every argument; the
   * constructor does no checks of its own.
   */
  private FragmentStudyTestBinding(@NonNull ConstraintLayout rootView, @NonNull TextView examTitle,
      @NonNull TextView gekezhongdian, @NonNull TextView huitongmijuan,
      @NonNull TextView jinjietimu, @NonNull ImageView jisuanjiImg, @NonNull TextView linianzhenti,
      @NonNull LinearLayout llTop, @NonNull ImageView logoChooseCourseImg,
      @NonNull ImageView monikaoshiImg, @NonNull TextView myCollection, @NonNull TextView nameTv,
      @NonNull ImageView shuxueImg, @NonNull TextView wodecuoti, @NonNull ImageView yingyuImg,
      @NonNull ImageView yuwenImg) {
    this.rootView = rootView;
    this.examTitle = examTitle;
    this.gekezhongdian = gekezhongdian;
    this.huitongmijuan = huitongmijuan;
    this.jinjietimu = jinjietimu;
    this.jisuanjiImg = jisuanjiImg;
    this.linianzhenti = linianzhenti;
    this.llTop = llTop;
    this.logoChooseCourseImg = logoChooseCourseImg;
    this.monikaoshiImg = monikaoshiImg;
    this.myCollection = myCollection;
    this.nameTv = nameTv;
    this.shuxueImg = shuxueImg;
    this.wodecuoti = wodecuoti;
    this.yingyuImg = yingyuImg;
    this.yuwenImg = yuwenImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes get no LayoutParams, and the view is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, because true would make LayoutInflater return
    // parent instead of the layout's own root, which bind needs; parent still supplies the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_study_test, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view not
    // found, and the views after it are never checked. For example, if exam_title is found but
    // gekezhongdian is not, id holds R.id.gekezhongdian when control leaves the block.
    missingId: {
      id = R.id.exam_title;
      // findViewById searches rootView and its descendants and returns null if no view has the id;
      // the result is cast to the local's type, so a view of another class under this id throws
      // ClassCastException here.
      TextView examTitle = rootView.findViewById(id);
      if (examTitle == null) {
        break missingId;
      }

      id = R.id.gekezhongdian;
      TextView gekezhongdian = rootView.findViewById(id);
      if (gekezhongdian == null) {
        break missingId;
      }

      id = R.id.huitongmijuan;
      TextView huitongmijuan = rootView.findViewById(id);
      if (huitongmijuan == null) {
        break missingId;
      }

      id = R.id.jinjietimu;
      TextView jinjietimu = rootView.findViewById(id);
      if (jinjietimu == null) {
        break missingId;
      }

      id = R.id.jisuanji_img;
      ImageView jisuanjiImg = rootView.findViewById(id);
      if (jisuanjiImg == null) {
        break missingId;
      }

      id = R.id.linianzhenti;
      TextView linianzhenti = rootView.findViewById(id);
      if (linianzhenti == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.logo_choose_course_img;
      ImageView logoChooseCourseImg = rootView.findViewById(id);
      if (logoChooseCourseImg == null) {
        break missingId;
      }

      id = R.id.monikaoshi_img;
      ImageView monikaoshiImg = rootView.findViewById(id);
      if (monikaoshiImg == null) {
        break missingId;
      }

      id = R.id.my_collection;
      TextView myCollection = rootView.findViewById(id);
      if (myCollection == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.shuxue_img;
      ImageView shuxueImg = rootView.findViewById(id);
      if (shuxueImg == null) {
        break missingId;
      }

      id = R.id.wodecuoti;
      TextView wodecuoti = rootView.findViewById(id);
      if (wodecuoti == null) {
        break missingId;
      }

      id = R.id.yingyu_img;
      ImageView yingyuImg = rootView.findViewById(id);
      if (yingyuImg == null) {
        break missingId;
      }

      id = R.id.yuwen_img;
      ImageView yuwenImg = rootView.findViewById(id);
      if (yuwenImg == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the inflated root must itself be a
      // ConstraintLayout or this cast throws.
      return new FragmentStudyTestBinding((ConstraintLayout) rootView, examTitle, gekezhongdian,
          huitongmijuan, jinjietimu, jisuanjiImg, linianzhenti, llTop, logoChooseCourseImg,
          monikaoshiImg, myCollection, nameTv, shuxueImg, wodecuoti, yingyuImg, yuwenImg);
    }
    // Turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
