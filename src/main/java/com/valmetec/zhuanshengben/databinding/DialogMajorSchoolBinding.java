/*
 * Backs the dialog_major_school layout: a LinearLayout root holding five TextViews, an ImageView,
 * a RecyclerView and a nested LinearLayout. bind resolves all seven child IDs one at a time in
 * alphabetical order, leaves the labeled block at the first miss so the exception names exactly
 * that ID, and builds the binding only when every lookup succeeds.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

public final class DialogMajorSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentYearNameTv;

  @NonNull
  public final ImageView imExit;

  @NonNull
  public final TextView lastYearNameTv;

  /**
   * A child container found by ID, separate from the private root even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout llExit;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView zkMajorTv;

  private DialogMajorSchoolBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentYearNameTv, @NonNull ImageView imExit,
      @NonNull TextView lastYearNameTv, @NonNull LinearLayout llExit, @NonNull RecyclerView rvList,
      @NonNull TextView tvRealName, @NonNull TextView zkMajorTv) {
    this.rootView = rootView;
    this.currentYearNameTv = currentYearNameTv;
    this.imExit = imExit;
    this.lastYearNameTv = lastYearNameTv;
    this.llExit = llExit;
    this.rvList = rvList;
    this.tvRealName = tvRealName;
    this.zkMajorTv = zkMajorTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMajorSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller attaches getRoot() and supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMajorSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_major_school, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMajorSchoolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step assigns id before searching, so the shared failure path below reports the lookup
      // that broke out.
      id = R.id.current_year_name_tv;
      TextView currentYearNameTv = rootView.findViewById(R.id.current_year_name_tv);
      if (currentYearNameTv == null) {
        break missingId;
      }

      id = R.id.im_exit;
      ImageView imExit = rootView.findViewById(R.id.im_exit);
      if (imExit == null) {
        break missingId;
      }

      id = R.id.last_year_name_tv;
      TextView lastYearNameTv = rootView.findViewById(R.id.last_year_name_tv);
      if (lastYearNameTv == null) {
        break missingId;
      }

      id = R.id.ll_exit;
      // Needs a LinearLayout with this ID; another ViewGroup type fails the implicit cast.
      LinearLayout llExit = rootView.findViewById(R.id.ll_exit);
      if (llExit == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // Shares its ID name with the list in common_list, but is searched for only in this
      // rootView's tree.
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = rootView.findViewById(R.id.tv_real_name);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.zk_major_tv;
      TextView zkMajorTv = rootView.findViewById(R.id.zk_major_tv);
      if (zkMajorTv == null) {
        break missingId;
      }

      // All seven children were found; the root cast still throws if rootView is not a
      // LinearLayout.
      return new DialogMajorSchoolBinding((LinearLayout) rootView, currentYearNameTv, imExit,
          lastYearNameTv, llExit, rvList, tvRealName, zkMajorTv);
    }
    // For instance, if only zk_major_tv is absent, six lookups succeed and the message ends in
    // id/zk_major_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
