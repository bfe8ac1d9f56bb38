/*
 * Binds the tabbed exam list layout: a linear root with a back image, a relative layout, a title
 * text, a sliding tab strip and a view pager. Callers either inflate the layout or bind an
 * existing tree, and inflate always goes through bind. bind resolves the five ids in order and
 * throws, naming the first one absent.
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

public final class FragmentExamListType1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SlidingTabLayout slidingTabs;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ViewPager viewpager;

  private FragmentExamListType1Binding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout rlTitle, @NonNull SlidingTabLayout slidingTabs,
      @NonNull TextView titleTv, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.back = back;
    this.rlTitle = rlTitle;
    this.slidingTabs = slidingTabs;
    this.titleTv = titleTv;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamListType1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamListType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached. It is added to parent afterwards only when
    // requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_exam_list_type_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamListType1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // back is looked up by the id from androidx.camera.view's R class. If that value differs
      // from the id the layout assigns, the lookup returns null and bind throws.
      id = androidx.camera.view.R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // Resolved through com.taldabex.examination's R class, under the same rule as back.
      id = com.taldabex.examination.R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.sliding_tabs;
      SlidingTabLayout slidingTabs = rootView.findViewById(id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // viewpager is checked last, so if it and an earlier view are both missing, the message
      // names the earlier one.
      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentExamListType1Binding((LinearLayout) rootView, back, rlTitle, slidingTabs,
          titleTv, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
