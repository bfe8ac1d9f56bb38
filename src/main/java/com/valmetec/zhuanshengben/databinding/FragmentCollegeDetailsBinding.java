/*
 * Gives typed access to the views of the fragment_college_details layout: a LinearLayout root
 * holding a RelativeLayout, a back ImageView, a SlidingTabLayout, a ViewPager, a plain View and
 * eleven TextViews. The inflate overloads inflate the layout and defer to bind. bind resolves all
 * sixteen child ids in field order and builds the binding only when each one is present. A missing
 * id stops the lookup at once and surfaces as a NullPointerException carrying the resource name,
 * so no partly filled binding can exist.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.valmetec.zhuanshengben.R;

public final class FragmentCollegeDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView back;

  /**
   * Declared as plain View, so bind accepts any widget with id line_1 and never checks its
   * concrete type.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SlidingTabLayout slidingTabs;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView type1Tv;

  @NonNull
  public final TextView type2Tv;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final TextView zhaoshengjihuaNumTv;

  @NonNull
  public final TextView zhaoshengjihuaTitleTv;

  @NonNull
  public final TextView zhaoshengzhuanyeNumTv;

  @NonNull
  public final TextView zhaoshengzhuanyeTitleTv;

  /**
   * Private, so every instance comes from bind with all sixteen views already found.
   */
  private FragmentCollegeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTv, @NonNull ImageView back, @NonNull View line1,
      @NonNull TextView nameTv, @NonNull TextView phoneTv, @NonNull RelativeLayout rlTitle,
      @NonNull SlidingTabLayout slidingTabs, @NonNull TextView timeTv, @NonNull TextView tvTitle,
      @NonNull TextView type1Tv, @NonNull TextView type2Tv, @NonNull ViewPager viewpager,
      @NonNull TextView zhaoshengjihuaNumTv, @NonNull TextView zhaoshengjihuaTitleTv,
      @NonNull TextView zhaoshengzhuanyeNumTv, @NonNull TextView zhaoshengzhuanyeTitleTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.back = back;
    this.line1 = line1;
    this.nameTv = nameTv;
    this.phoneTv = phoneTv;
    this.rlTitle = rlTitle;
    this.slidingTabs = slidingTabs;
    this.timeTv = timeTv;
    this.tvTitle = tvTitle;
    this.type1Tv = type1Tv;
    this.type2Tv = type2Tv;
    this.viewpager = viewpager;
    this.zhaoshengjihuaNumTv = zhaoshengjihuaNumTv;
    this.zhaoshengjihuaTitleTv = zhaoshengjihuaTitleTv;
    this.zhaoshengzhuanyeNumTv = zhaoshengzhuanyeNumTv;
    this.zhaoshengzhuanyeTitleTv = zhaoshengzhuanyeTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollegeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root then has no container layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollegeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root, which bind must search;
    // parent here only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_college_details, parent, false);
    if (attachToParent) {
      // Attachment is done by hand after inflation, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollegeDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findViewById covers rootView and every descendant, so nesting depth inside the layout does
      // not matter.
      id = R.id.address_tv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.sliding_tabs;
      SlidingTabLayout slidingTabs = rootView.findViewById(id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.type1_tv;
      TextView type1Tv = rootView.findViewById(id);
      if (type1Tv == null) {
        break missingId;
      }

      id = R.id.type2_tv;
      TextView type2Tv = rootView.findViewById(id);
      if (type2Tv == null) {
        break missingId;
      }

      // Lookups are sequential: if viewpager and zhaoshengjihua_num_tv were both missing,
      // viewpager is reported, since its break comes first.
      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.zhaoshengjihua_num_tv;
      TextView zhaoshengjihuaNumTv = rootView.findViewById(id);
      if (zhaoshengjihuaNumTv == null) {
        break missingId;
      }

      id = R.id.zhaoshengjihua_title_tv;
      TextView zhaoshengjihuaTitleTv = rootView.findViewById(id);
      if (zhaoshengjihuaTitleTv == null) {
        break missingId;
      }

      id = R.id.zhaoshengzhuanye_num_tv;
      TextView zhaoshengzhuanyeNumTv = rootView.findViewById(id);
      if (zhaoshengzhuanyeNumTv == null) {
        break missingId;
      }

      // Last check; passing it means all sixteen lookups returned non-null.
      id = R.id.zhaoshengzhuanye_title_tv;
      TextView zhaoshengzhuanyeTitleTv = rootView.findViewById(id);
      if (zhaoshengzhuanyeTitleTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout and throws ClassCastException if it
      // is not.
      return new FragmentCollegeDetailsBinding((LinearLayout) rootView, addressTv, back, line1,
          nameTv, phoneTv, rlTitle, slidingTabs, timeTv, tvTitle, type1Tv, type2Tv, viewpager,
          zhaoshengjihuaNumTv, zhaoshengjihuaTitleTv, zhaoshengzhuanyeNumTv, zhaoshengzhuanyeTitleTv);
    }
    // getResourceName gives the package:type/entry name of id, so the message names the view
    // instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
