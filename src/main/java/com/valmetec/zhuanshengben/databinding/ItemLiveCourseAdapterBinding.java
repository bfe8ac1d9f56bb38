/*
 * Binds the item_live_course_adapter layout, whose ConstraintLayout root must contain twenty-one
 * child views found by ID. Among them are a CountdownView, a RecyclerView, several label images
 * and price and status TextViews. The root itself doubles as the clList field, so the binding
 * exposes twenty-two views plus the root. Both inflate overloads end in bind, which checks the
 * children in a fixed order and throws NullPointerException naming the first one absent. A
 * returned binding therefore never holds a null view.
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

import cn.iwgang.countdownview.CountdownView;

import com.valmetec.zhuanshengben.R;

public final class ItemLiveCourseAdapterBinding implements ViewBinding {
  /**
   * The root given to bind; getRoot returns it, and clList refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView avaTv;

  /**
   * Same object as rootView, never looked up by ID. Setting or reading it does not show that any
   * child exists, and any change to it also changes what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clList;

  @NonNull
  public final TextView contentTv;

  /**
   * Found by ID like the other children. Nothing in this binding configures the countdown itself,
   * which is left to whoever holds the binding.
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
   * Typed as a plain View, so bind accepts any view class that carries the line ID.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView liveLogoImg;

  @NonNull
  public final TextView liveStatusTv;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final TextView notLiveTv;

  @NonNull
  public final TextView originalPriceTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageView reLabelImg;

  @NonNull
  public final RelativeLayout rlLiving;

  /**
   * bind only locates this RecyclerView and gives it no adapter or layout manager, so the caller
   * must set those before it shows any rows.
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
   * Private, so every instance comes from bind. Many parameters share the TextView, ImageView and
   * LinearLayout types, so swapped arguments in the call at the end of bind would still compile
   * while wiring fields to the wrong views.
   */
  private ItemLiveCourseAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView avaTv, @NonNull ConstraintLayout clList, @NonNull TextView contentTv,
      @NonNull CountdownView countdownView, @NonNull TextView courseLogoTv,
      @NonNull TextView courseTimeNumTv, @NonNull TextView courseTypeTv,
      @NonNull ImageView huiLabelImg, @NonNull View line, @NonNull ImageView liveLogoImg,
      @NonNull TextView liveStatusTv, @NonNull LinearLayout llLabel, @NonNull TextView notLiveTv,
      @NonNull TextView originalPriceTv, @NonNull TextView priceTv, @NonNull ImageView reLabelImg,
      @NonNull RelativeLayout rlLiving, @NonNull RecyclerView rvTeachers,
      @NonNull LinearLayout signUpLl, @NonNull TextView signUpNumTv,
      @NonNull LinearLayout timeLay, @NonNull LinearLayout titleLay) {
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
    this.liveLogoImg = liveLogoImg;
    this.liveStatusTv = liveStatusTv;
    this.llLabel = llLabel;
    this.notLiveTv = notLiveTv;
    this.originalPriceTv = originalPriceTv;
    this.priceTv = priceTv;
    this.reLabelImg = reLabelImg;
    this.rlLiving = rlLiving;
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
  public static ItemLiveCourseAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCourseAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root, which bind needs for clList and its
    // lookups. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_live_course_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCourseAdapterBinding bind(@NonNull View rootView) {
    // id tracks the latest lookup so the code after the labelled block can report which view was
    // missing.
    int id;
    missingId: {
      id = R.id.ava_tv;
      // Checking starts with ava_tv, so a missing ava_tv is reported before anything else,
      // including a root of the wrong type.
      TextView avaTv = rootView.findViewById(id);
      if (avaTv == null) {
        break missingId;
      }

      // The root layout itself is exposed as clList.
      ConstraintLayout clList = (ConstraintLayout) rootView;

      // The clList cast runs before this lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at that step rather than the missing-view exception.
      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.countdownView;
      // The view under this ID must be a CountdownView or a subclass; any other type throws
      // ClassCastException on this assignment instead of reaching the null check.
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
      // Because line is a plain View, this step only checks that the ID exists, not what kind of
      // view holds it.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.live_logo_img;
      ImageView liveLogoImg = rootView.findViewById(id);
      if (liveLogoImg == null) {
        break missingId;
      }

      id = R.id.live_status_tv;
      TextView liveStatusTv = rootView.findViewById(id);
      if (liveStatusTv == null) {
        break missingId;
      }

      id = R.id.ll_label;
      LinearLayout llLabel = rootView.findViewById(id);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.not_live_tv;
      TextView notLiveTv = rootView.findViewById(id);
      if (notLiveTv == null) {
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

      id = R.id.rl_living;
      // The view must be a RelativeLayout; a different layout type under rl_living throws
      // ClassCastException here.
      RelativeLayout rlLiving = rootView.findViewById(id);
      if (rlLiving == null) {
        break missingId;
      }

      id = R.id.rv_teachers;
      // Like every lookup, this searches the whole subtree under the root, so rv_teachers may be
      // nested inside other containers.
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

      // clList and the cast rootView are the same object, so the first and third arguments are
      // identical.
      return new ItemLiveCourseAdapterBinding((ConstraintLayout) rootView, avaTv, clList,
          contentTv, countdownView, courseLogoTv, courseTimeNumTv, courseTypeTv, huiLabelImg,
          line, liveLogoImg, liveStatusTv, llLabel, notLiveTv, originalPriceTv, priceTv,
          reLabelImg, rlLiving, rvTeachers, signUpLl, signUpNumTv, timeLay, titleLay);
    }
    // getResourceName gives the failing ID's package:type/entry form, such as one ending in
    // id/title_lay, when the last check fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
