/*
 * Binds the fragment_hot_college_major_school layout, whose root is a LinearLayout, exposing eight
 * child views as final fields. inflate builds the tree, optionally adds it to a parent, and passes
 * the root to bind. bind resolves each view by ID in a fixed order and either constructs the
 * binding or throws naming the first absent ID. Fields are assigned once, so an instance always
 * refers to the tree it was bound to; a newly inflated tree needs a new binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valmetec.zhuanshengben.R;

public final class FragmentHotCollegeMajorSchoolBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * R.id.back, reselect_tv, rl_title and tv_title are also looked up by
   * FragmentHotCollegeQueryBinding. R.id holds one integer per name, so both bindings search for
   * the same values, each within its own tree.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView reselectTv;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvZkMajorList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView zkMajorNameTv;

  @NonNull
  public final TextView zkMajorNumTv;

  /**
   * Private, so only bind constructs it, after all eight views are found.
   */
  private FragmentHotCollegeMajorSchoolBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView reselectTv, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvZkMajorList, @NonNull TextView tvTitle,
      @NonNull TextView zkMajorNameTv, @NonNull TextView zkMajorNumTv) {
    this.rootView = rootView;
    this.back = back;
    this.refreshLayout = refreshLayout;
    this.reselectTv = reselectTv;
    this.rlTitle = rlTitle;
    this.rvZkMajorList = rvZkMajorList;
    this.tvTitle = tvTitle;
    this.zkMajorNameTv = zkMajorNameTv;
    this.zkMajorNumTv = zkMajorNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotCollegeMajorSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotCollegeMajorSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is done by addView, and
    // asking for it with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_hot_college_major_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotCollegeMajorSchoolBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run from back to zk_major_num_tv. The first null breaks to the throw with id still
    // naming that view, and the later IDs are never checked.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.reselect_tv;
      TextView reselectTv = rootView.findViewById(id);
      if (reselectTv == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_zk_major_list;
      RecyclerView rvZkMajorList = rootView.findViewById(id);
      if (rvZkMajorList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.zk_major_name_tv;
      TextView zkMajorNameTv = rootView.findViewById(id);
      if (zkMajorNameTv == null) {
        break missingId;
      }

      id = R.id.zk_major_num_tv;
      TextView zkMajorNumTv = rootView.findViewById(id);
      if (zkMajorNumTv == null) {
        break missingId;
      }

      // The cast runs after all lookups, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentHotCollegeMajorSchoolBinding((LinearLayout) rootView, back, refreshLayout,
          reselectTv, rlTitle, rvZkMajorList, tvTitle, zkMajorNameTv, zkMajorNumTv);
    }
    // For an ID these resources do not know, getResourceName throws Resources.NotFoundException
    // before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
