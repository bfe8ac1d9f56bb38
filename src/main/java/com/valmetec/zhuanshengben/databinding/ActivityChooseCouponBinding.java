/*
 * Binds the activity_choose_coupon layout: a LinearLayout root with a no_user_coupon_tv TextView,
 * a SmartRefreshLayout, a RecyclerView and an included title view. bind finds each by id in that
 * order, converts the title view into a TitleBarBinding, and then builds the instance. inflate
 * creates the tree first and then calls bind.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valmetec.zhuanshengben.R;

public final class ActivityChooseCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noUserCouponTv;

  /**
   * Found by the camel-case id refreshLayout; bind attaches no listeners to it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * A nested binding built from the included title view, the same type ActivityBankInfoBinding
   * uses.
   */
  @NonNull
  public final TitleBarBinding title;

  private ActivityChooseCouponBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noUserCouponTv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList, @NonNull TitleBarBinding title) {
    this.rootView = rootView;
    this.noUserCouponTv = noUserCouponTv;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false, so the inflated LinearLayout is returned and handed to bind.
    View root = inflater.inflate(R.layout.activity_choose_coupon, parent, false);
    // parent must be non-null here because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseCouponBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, and id then names that view for the throw below.
    missingId: {
      id = R.id.no_user_coupon_tv;
      TextView noUserCouponTv = rootView.findViewById(id);
      if (noUserCouponTv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title;
      // A plain View lookup; the typed wrapper comes from TitleBarBinding.bind on the next step.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Reached only with a non-null title, after the other three views are already confirmed
      // present.
      TitleBarBinding binding_title = TitleBarBinding.bind(title);

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityChooseCouponBinding((LinearLayout) rootView, noUserCouponTv, refreshLayout,
          rvList, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing refreshLayout, for example, yields the prefix followed by that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
