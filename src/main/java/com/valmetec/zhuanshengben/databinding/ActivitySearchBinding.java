/*
 * Wraps the activity_search layout in a ViewBinding that exposes eight required child views as
 * final public fields, including two TagFlowLayout containers and a BaseEditText. inflate builds
 * the tree from the layout resource and defers to bind. bind resolves each id under the root in a
 * fixed order, fails on the first absent view, and only then runs the private constructor. The
 * object keeps no other state, and getRoot returns the LinearLayout that was bound.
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
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;
import com.valmetec.zhuanshengben.common.view.BaseEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Root of the bound tree: the same view that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView clearHistory;

  @NonNull
  public final ImageView clearHistoryIv;

  @NonNull
  public final TagFlowLayout flowHistorySearch;

  @NonNull
  public final TagFlowLayout flowHotSearch;

  @NonNull
  public final LinearLayout searchLay;

  @NonNull
  public final BaseEditText searchTitle;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView cancel, @NonNull TextView clearHistory, @NonNull ImageView clearHistoryIv,
      @NonNull TagFlowLayout flowHistorySearch, @NonNull TagFlowLayout flowHotSearch,
      @NonNull LinearLayout searchLay, @NonNull BaseEditText searchTitle) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.cancel = cancel;
    this.clearHistory = clearHistory;
    this.clearHistoryIv = clearHistoryIv;
    this.flowHistorySearch = flowHistorySearch;
    this.flowHotSearch = flowHotSearch;
    this.searchLay = searchLay;
    this.searchTitle = searchTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the returned root is detached, and its layout
    // params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root; passing parent
    // still lets it build layout params that fit that parent's type.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // Attaching happens only after a successful inflate; a true flag with a null parent fails
      // here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If all eight lookups succeed the block returns, so the code after it runs only when a view
    // is missing.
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

      id = R.id.clear_history;
      TextView clearHistory = rootView.findViewById(id);
      if (clearHistory == null) {
        break missingId;
      }

      id = R.id.clear_history_iv;
      ImageView clearHistoryIv = rootView.findViewById(id);
      if (clearHistoryIv == null) {
        break missingId;
      }

      id = R.id.flow_history_search;
      // findViewById casts to the declared type at this assignment, so a view of another class
      // with this id throws ClassCastException instead of reaching the null check.
      TagFlowLayout flowHistorySearch = rootView.findViewById(id);
      if (flowHistorySearch == null) {
        break missingId;
      }

      id = R.id.flow_hot_search;
      TagFlowLayout flowHotSearch = rootView.findViewById(id);
      if (flowHotSearch == null) {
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

      // Reached only when every lookup above returned non-null, so every field of the new instance
      // is set.
      return new ActivitySearchBinding((LinearLayout) rootView, backIv, cancel, clearHistory,
          clearHistoryIv, flowHistorySearch, flowHotSearch, searchLay, searchTitle);
    }
    // id still holds the first id that was not found; e.g. back_iv if that view is absent, even
    // when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
