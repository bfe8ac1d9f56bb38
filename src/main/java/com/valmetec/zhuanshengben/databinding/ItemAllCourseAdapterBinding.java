/*
 * Binds the item_all_course_adapter layout to typed references: a ConstraintLayout root and
 * fifteen children, including a CountdownView, a TagFlowLayout inside the layout, an
 * AppendViewAfterTextView and a nested RecyclerView. inflate builds the tree detached, adds it to
 * parent only when asked, and passes it to bind. bind looks the children up in a fixed order and
 * hands them to the private constructor, so every public field is non-null once an instance
 * exists. A missing view ends the scan at once with a NullPointerException naming that id.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.iwgang.countdownview.CountdownView;

import com.valmetec.zhuanshengben.R;
import com.valmetec.zhuanshengben.common.view.AppendViewAfterTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemAllCourseAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppendViewAfterTextView avaTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final TextView courseLogoTv;

  @NonNull
  public final HorizontalScrollView hsvTag;

  @NonNull
  public final ImageView huiLabelImg;

  /**
   * Typed as plain View, so whatever view class carries the line id in the layout is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView originalPriceTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageView reLabelImg;

  @NonNull
  public final RecyclerView rvTeachers;

  @NonNull
  public final LinearLayout signUpLl;

  @NonNull
  public final TextView signUpNumTv;

  @NonNull
  public final TagFlowLayout tagCourseLabel;

  @NonNull
  public final LinearLayout timeLay;

  /**
   * Private; only bind calls it, with views already checked for null.
   */
  private ItemAllCourseAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppendViewAfterTextView avaTv, @NonNull TextView contentTv,
      @NonNull CountdownView countdownView, @NonNull TextView courseLogoTv,
      @NonNull HorizontalScrollView hsvTag, @NonNull ImageView huiLabelImg, @NonNull View line,
      @NonNull TextView originalPriceTv, @NonNull TextView priceTv, @NonNull ImageView reLabelImg,
      @NonNull RecyclerView rvTeachers, @NonNull LinearLayout signUpLl,
      @NonNull TextView signUpNumTv, @NonNull TagFlowLayout tagCourseLabel,
      @NonNull LinearLayout timeLay) {
    this.rootView = rootView;
    this.avaTv = avaTv;
    this.contentTv = contentTv;
    this.countdownView = countdownView;
    this.courseLogoTv = courseLogoTv;
    this.hsvTag = hsvTag;
    this.huiLabelImg = huiLabelImg;
    this.line = line;
    this.originalPriceTv = originalPriceTv;
    this.priceTv = priceTv;
    this.reLabelImg = reLabelImg;
    this.rvTeachers = rvTeachers;
    this.signUpLl = signUpLl;
    this.signUpNumTv = signUpNumTv;
    this.tagCourseLabel = tagCourseLabel;
    this.timeLay = timeLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout itself, so callers need no cast from View.
    return rootView;
  }

  @NonNull
  public static ItemAllCourseAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllCourseAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this layout's root, not parent, is returned for bind to cast.
    View root = inflater.inflate(R.layout.item_all_course_adapter, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllCourseAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each search, so on a break it names the first missing view and the
    // lookups after it never run. For example, if ava_tv, content_tv and countdownView are found
    // but course_logo_tv is not, id holds R.id.course_logo_tv and the message names it.
    missingId: {
      id = R.id.ava_tv;
      // The result is cast to AppendViewAfterTextView; a plain TextView under ava_tv would throw
      // ClassCastException here.
      AppendViewAfterTextView avaTv = rootView.findViewById(id);
      if (avaTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.countdownView;
      // Needs the id to be on a CountdownView from the cn.iwgang library, or the assignment cast
      // fails.
      CountdownView countdownView = rootView.findViewById(id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.course_logo_tv;
      TextView courseLogoTv = rootView.findViewById(id);
      if (courseLogoTv == null) {
        break missingId;
      }

      id = R.id.hsv_tag;
      HorizontalScrollView hsvTag = rootView.findViewById(id);
      if (hsvTag == null) {
        break missingId;
      }

      id = R.id.hui_label_img;
      ImageView huiLabelImg = rootView.findViewById(id);
      if (huiLabelImg == null) {
        break missingId;
      }

      id = R.id.line;
      // No class check can fail here because the local is typed View; only a missing id breaks
      // out.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.original_price_tv;
      TextView originalPriceTv = rootView.findViewById(id);
      if (originalPriceTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.re_label_img;
      ImageView reLabelImg = rootView.findViewById(id);
      if (reLabelImg == null) {
        break missingId;
      }

      id = R.id.rv_teachers;
      RecyclerView rvTeachers = rootView.findViewById(id);
      if (rvTeachers == null) {
        break missingId;
      }

      id = R.id.sign_up_ll;
      LinearLayout signUpLl = rootView.findViewById(id);
      if (signUpLl == null) {
        break missingId;
      }

      id = R.id.sign_up_num_tv;
      TextView signUpNumTv = rootView.findViewById(id);
      if (signUpNumTv == null) {
        break missingId;
      }

      id = R.id.tag_course_label;
      // Cast to TagFlowLayout from the com.zhy library; another class under tag_course_label
      // throws ClassCastException.
      TagFlowLayout tagCourseLabel = rootView.findViewById(id);
      if (tagCourseLabel == null) {
        break missingId;
      }

      id = R.id.time_lay;
      LinearLayout timeLay = rootView.findViewById(id);
      if (timeLay == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the layout root must be a ConstraintLayout
      // for this cast.
      return new ItemAllCourseAdapterBinding((ConstraintLayout) rootView, avaTv, contentTv,
          countdownView, courseLogoTv, hsvTag, huiLabelImg, line, originalPriceTv, priceTv,
          reLabelImg, rvTeachers, signUpLl, signUpNumTv, tagCourseLabel, timeLay);
    }
    // getResourceName turns the numeric id into its package:type/entry name; it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
