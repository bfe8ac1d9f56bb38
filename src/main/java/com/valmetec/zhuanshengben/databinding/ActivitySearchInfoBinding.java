/*
 * Gives typed access to the activity_search_info layout: a SmartRefreshLayout, a RecyclerView, a
 * BaseEditText search field and the controls around them. Callers get an instance through inflate,
 * which builds the view tree, or through bind on an existing tree. bind checks six required ids in
 * order and throws on the first one that is absent. All fields are final and set once at
 * construction.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valmetec.zhuanshengben.R;
import com.valmetec.zhuanshengben.common.view.BaseEditText;

public final class ActivitySearchInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LinearLayout searchLay;

  @NonNull
  public final BaseEditText searchTitle;

  private ActivitySearchInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView cancel, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList, @NonNull LinearLayout searchLay,
      @NonNull BaseEditText searchTitle) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.cancel = cancel;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.searchLay = searchLay;
    this.searchTitle = searchTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value the layout root rather than the parent, which
    // bind relies on.
    View root = inflater.inflate(R.layout.activity_search_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, a null parent would make the addView call above throw
    // NullPointerException before bind runs.
    return bind(root);
  }

  @NonNull
  public static ActivitySearchInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: any break skips the return and falls through to the error path, with id set
    // to the lookup that failed.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The assignment casts to SmartRefreshLayout, so a view of another class with this id fails
      // here rather than at the null check.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.search_lay;
      LinearLayout searchLay = rootView.findViewById(id);
      if (searchLay == null) {
        break missingId;
      }

      id = R.id.search_title;
      BaseEditText searchTitle = rootView.findViewById(id);
      if (searchTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of a different type throws ClassCastException.
      return new ActivitySearchInfoBinding((LinearLayout) rootView, backIv, cancel, refreshLayout,
          rvList, searchLay, searchTitle);
    }
    // getResourceName gives the full package:type/entry name of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
