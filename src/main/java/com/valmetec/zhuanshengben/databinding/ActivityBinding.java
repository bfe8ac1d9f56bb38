/*
 * Binds the activity_ layout, a RelativeLayout root holding back and ivTitleRight images, tvTitle
 * and tvTitleRight texts, an rl_title RelativeLayout, a Banner, a TagFlowLayout and three
 * RecyclerViews. inflate inflates the layout and delegates to bind. bind looks up all ten views by
 * id in a fixed order and throws on the first one missing, so a constructed instance carries ten
 * non-null references plus the root.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Bound as the Banner class from com.youth.banner; bind only finds it and sets nothing on it.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final TagFlowLayout courseTypeTag;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Like rvRight and rvSort, this is bound without a layout manager or adapter, because bind does
   * no setup on any RecyclerView.
   */
  @NonNull
  public final RecyclerView rvKaoyanTime;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final RecyclerView rvSort;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  private ActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull Banner banner, @NonNull TagFlowLayout courseTypeTag, @NonNull ImageView ivTitleRight,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvKaoyanTime,
      @NonNull RecyclerView rvRight, @NonNull RecyclerView rvSort, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.back = back;
    this.banner = banner;
    this.courseTypeTag = courseTypeTag;
    this.ivTitleRight = ivTitleRight;
    this.rlTitle = rlTitle;
    this.rvKaoyanTime = rvKaoyanTime;
    this.rvRight = rvRight;
    this.rvSort = rvSort;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; passing true would make inflate
    // return parent instead.
    View root = inflater.inflate(R.layout.activity_, parent, false);
    // parent is used here without a check, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups share one exit, and each assigns id first. If, say, rv_right is absent, the
    // block stops there and the message names rv_right, even if rv_sort is also absent.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.courseType_tag;
      TagFlowLayout courseTypeTag = rootView.findViewById(id);
      if (courseTypeTag == null) {
        break missingId;
      }

      id = R.id.iv_title_right;
      ImageView ivTitleRight = rootView.findViewById(id);
      if (ivTitleRight == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_kaoyan_time;
      RecyclerView rvKaoyanTime = rootView.findViewById(id);
      if (rvKaoyanTime == null) {
        break missingId;
      }

      id = R.id.rv_right;
      RecyclerView rvRight = rootView.findViewById(id);
      if (rvRight == null) {
        break missingId;
      }

      id = R.id.rv_sort;
      RecyclerView rvSort = rootView.findViewById(id);
      if (rvSort == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = rootView.findViewById(id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout; otherwise every argument is
      // a view that was found.
      return new ActivityBinding((RelativeLayout) rootView, back, banner, courseTypeTag,
          ivTitleRight, rlTitle, rvKaoyanTime, rvRight, rvSort, tvTitle, tvTitleRight);
    }
    // The exception carries the full resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
