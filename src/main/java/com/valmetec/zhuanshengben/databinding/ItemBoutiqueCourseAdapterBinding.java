/*
 * Binds the item_boutique_course_adapter row, a ConstraintLayout that holds text labels, two label
 * images, a countdown view, several LinearLayout groups, a divider and a RecyclerView for
 * teachers. Each inflate path hands the root to bind. bind checks every child in a fixed order and
 * throws on the first one missing, naming its ID. The root is not looked up by ID: it is stored
 * twice, once as rootView and once as clList, so both fields point to the same layout object. The
 * binding only holds these references; filling in text, images, the countdown or the list is left
 * to its callers.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.iwgang.countdownview.CountdownView;

import com.valmetec.zhuanshengben.R;

public final class ItemBoutiqueCourseAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView avaTv;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here rather than
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout clList;

  @NonNull
  public final TextView contentTv;

  /**
   * A view type from the countdownview library, found by the camel-case ID countdownView, unlike
   * the snake-case IDs around it.
   */
  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final TextView courseLogoTv;

  @NonNull
  public final TextView courseTimeNumTv;

  @NonNull
  public final TextView courseTypeTv;

  @NonNull
  public final ImageView huiLabelImg;

  /**
   * Typed as a plain View, so bind only requires that some view with the line ID exists.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final TextView originalPriceTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageView reLabelImg;

  /**
   * Only the RecyclerView reference is held here; no adapter or layout manager is set by this
   * class.
   */
  @NonNull
  public final RecyclerView rvTeachers;

  @NonNull
  public final LinearLayout signUpLl;

  @NonNull
  public final TextView signUpNumTv;

  @NonNull
  public final LinearLayout timeLay;

  @NonNull
  public final LinearLayout titleLay;

  /**
   * Takes the root twice, as rootView and as clList, so the two parameters must be the same
   * ConstraintLayout that bind passes in.
   */
  private ItemBoutiqueCourseAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView avaTv, @NonNull ConstraintLayout clList, @NonNull TextView contentTv,
      @NonNull CountdownView countdownView, @NonNull TextView courseLogoTv,
      @NonNull TextView courseTimeNumTv, @NonNull TextView courseTypeTv,
      @NonNull ImageView huiLabelImg, @NonNull View line, @NonNull LinearLayout llLabel,
      @NonNull TextView originalPriceTv, @NonNull TextView priceTv, @NonNull ImageView reLabelImg,
      @NonNull RecyclerView rvTeachers, @NonNull LinearLayout signUpLl,
      @NonNull TextView signUpNumTv, @NonNull LinearLayout timeLay,
      @NonNull LinearLayout titleLay) {
    this.rootView = rootView;
    this.avaTv = avaTv;
    this.clList = clList;
    this.contentTv = contentTv;
    this.countdownView = countdownView;
    this.courseLogoTv = courseLogoTv;
    this.courseTimeNumTv = courseTimeNumTv;
    this.courseTypeTv = courseTypeTv;
    this.huiLabelImg = huiLabelImg;
    this.line = line;
    this.llLabel = llLabel;
    this.originalPriceTv = originalPriceTv;
    this.priceTv = priceTv;
    this.reLabelImg = reLabelImg;
    this.rvTeachers = rvTeachers;
    this.signUpLl = signUpLl;
    this.signUpNumTv = signUpNumTv;
    this.timeLay = timeLay;
    this.titleLay = titleLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoutiqueCourseAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoutiqueCourseAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is done below by addView, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_boutique_course_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoutiqueCourseAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // There are 17 lookups in order, from ava_tv through title_lay. For example, a layout missing
    // both price_tv and title_lay throws for price_tv, because it comes first.
    missingId: {
      id = R.id.ava_tv;
      TextView avaTv = rootView.findViewById(id);
      if (avaTv == null) {
        break missingId;
      }

      // Casting the root here both fills clList and fixes the root type. The cast needs no null
      // check, and if the root is not a ConstraintLayout it throws ClassCastException before any
      // later lookup runs.
      ConstraintLayout clList = (ConstraintLayout) rootView;

      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.countdownView;
      CountdownView countdownView = rootView.findViewById(id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.course_logo_tv;
      TextView courseLogoTv = rootView.findViewById(id);
      if (courseLogoTv == null) {
        break missingId;
      }

      id = R.id.course_time_num_tv;
      TextView courseTimeNumTv = rootView.findViewById(id);
      if (courseTimeNumTv == null) {
        break missingId;
      }

      id = R.id.course_type_tv;
      TextView courseTypeTv = rootView.findViewById(id);
      if (courseTypeTv == null) {
        break missingId;
      }

      id = R.id.hui_label_img;
      ImageView huiLabelImg = rootView.findViewById(id);
      if (huiLabelImg == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_label;
      LinearLayout llLabel = rootView.findViewById(id);
      if (llLabel == null) {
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

      id = R.id.time_lay;
      LinearLayout timeLay = rootView.findViewById(id);
      if (timeLay == null) {
        break missingId;
      }

      id = R.id.title_lay;
      LinearLayout titleLay = rootView.findViewById(id);
      if (titleLay == null) {
        break missingId;
      }

      // clList fills both the root slot and the clList slot, so getRoot() and clList return the
      // same object.
      return new ItemBoutiqueCourseAdapterBinding(clList, avaTv,
          clList, contentTv, countdownView, courseLogoTv, courseTimeNumTv,
          courseTypeTv, huiLabelImg, line, llLabel, originalPriceTv, priceTv, reLabelImg,
          rvTeachers, signUpLl, signUpNumTv, timeLay, titleLay);
    }
    // Turns the numeric ID left in id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
