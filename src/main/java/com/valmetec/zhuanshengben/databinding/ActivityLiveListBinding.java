/*
 * Gives typed access to the views of activity_live_list under a LinearLayout root: two ImageViews,
 * a Spinner, a title TextView, a LinearLayout, a RelativeLayout, a SmartRefreshLayout and a
 * RecyclerView. inflate creates the tree and passes it to bind, and bind can also be used on its
 * own with an existing tree. bind checks the eight ids in order. It either returns a binding with
 * every field set or throws naming the first id it could not find.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valmetec.zhuanshengben.R;

public final class ActivityLiveListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView downArrowImg;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Spinner spLive;

  @NonNull
  public final TextView tvTitle;

  private ActivityLiveListBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView downArrowImg, @NonNull LinearLayout llTop,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvList, @NonNull Spinner spLive, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.downArrowImg = downArrowImg;
    this.llTop = llTop;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.rvList = rvList;
    this.spLive = spLive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the layout parameters of the inflated root. The root is
    // added to parent below only for attachToParent true, so that case requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order. If both back and rv_list are missing, only back is reported,
      // because the block exits at the first null.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.down_arrow_img;
      ImageView downArrowImg = rootView.findViewById(id);
      if (downArrowImg == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sp_live;
      Spinner spLive = rootView.findViewById(id);
      if (spLive == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // A view under tv_title that is not a TextView throws ClassCastException on this assignment
      // rather than being reported as missing.
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // No lookup checks the root's own type; a root other than a LinearLayout throws
      // ClassCastException at this cast.
      return new ActivityLiveListBinding((LinearLayout) rootView, back, downArrowImg, llTop,
          refreshLayout, rlTitle, rvList, spLive, tvTitle);
    }
    // Example: with sp_live missing, the message reads "Missing required view with ID: " followed
    // by the resource name in package:id/sp_live form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
