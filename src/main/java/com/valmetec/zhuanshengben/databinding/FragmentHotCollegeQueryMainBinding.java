/*
 * Wraps the inflated fragment_hot_college_query_main layout and holds typed references to its
 * LinearLayout root and nine child views, so callers can reach them without repeated lookups. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up each child by id in a
 * fixed order and constructs the binding only when every lookup succeeds. If any lookup returns
 * null, bind throws a NullPointerException that names that id, so a returned binding never holds a
 * null field.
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
import com.valmetec.zhuanshengben.common.view.BaseEditText;

public final class FragmentHotCollegeQueryMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView collegeListRv;

  @NonNull
  public final TextView commonTypeTv;

  @NonNull
  public final ImageView logoHotCollegeImg;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView reselectTv;

  @NonNull
  public final LinearLayout rlBanxuexingzhi;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final BaseEditText searchTitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentHotCollegeQueryMainBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView collegeListRv, @NonNull TextView commonTypeTv,
      @NonNull ImageView logoHotCollegeImg, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView reselectTv, @NonNull LinearLayout rlBanxuexingzhi,
      @NonNull RelativeLayout rlTitle, @NonNull BaseEditText searchTitle,
      @NonNull TextView tvTitle) {
    // The argument order must match the call in bind: several parameters share a type, so a
    // swapped pair would still compile but bind the wrong views.
    this.rootView = rootView;
    this.collegeListRv = collegeListRv;
    this.commonTypeTv = commonTypeTv;
    this.logoHotCollegeImg = logoHotCollegeImg;
    this.refreshLayout = refreshLayout;
    this.reselectTv = reselectTv;
    this.rlBanxuexingzhi = rlBanxuexingzhi;
    this.rlTitle = rlTitle;
    this.searchTitle = searchTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotCollegeQueryMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams from, so the root's
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotCollegeQueryMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the parent is used only to create the root's LayoutParams; attaching
    // separately lets bind receive the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_hot_college_query_main, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotCollegeQueryMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Because the block ends in a return, the code after it runs only after a break, and id still
    // holds the id whose lookup failed.
    missingId: {
      id = R.id.college_list_rv;
      // findViewById searches rootView and its descendants; a view with this id but of another
      // type fails with ClassCastException here instead of taking the null path.
      RecyclerView collegeListRv = rootView.findViewById(id);
      if (collegeListRv == null) {
        break missingId;
      }

      id = R.id.common_type_tv;
      TextView commonTypeTv = rootView.findViewById(id);
      if (commonTypeTv == null) {
        break missingId;
      }

      id = R.id.logo_hot_college_img;
      ImageView logoHotCollegeImg = rootView.findViewById(id);
      if (logoHotCollegeImg == null) {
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

      id = R.id.rl_banxuexingzhi;
      LinearLayout rlBanxuexingzhi = rootView.findViewById(id);
      if (rlBanxuexingzhi == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.search_title;
      BaseEditText searchTitle = rootView.findViewById(id);
      if (searchTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentHotCollegeQueryMainBinding((LinearLayout) rootView, collegeListRv,
          commonTypeTv, logoHotCollegeImg, refreshLayout, reselectTv, rlBanxuexingzhi, rlTitle,
          searchTitle, tvTitle);
    }
    // getResourceName turns the numeric id into a package:id/entry name, such as
    // com.valmetec.zhuanshengben:id/tv_title, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
