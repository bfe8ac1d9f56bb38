/*
 * Binds the fragment_hot_college_query layout, whose root is a LinearLayout, exposing ten child
 * views, including a TagFlowLayout, as final fields. inflate creates the tree from the layout,
 * optionally attaches it to a parent, then calls bind. bind resolves each ID in the order the
 * fields are declared and either returns a binding whose fields are all non-null or throws an
 * exception naming the first ID it could not find. Instances come only from bind, because the
 * constructor is private.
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

import com.valmetec.zhuanshengben.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class FragmentHotCollegeQueryBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView clearHistoryTv;

  @NonNull
  public final TextView commonTypeTv;

  /**
   * Typed as the flow-layout library's TagFlowLayout, so a view of another class under
   * flow_history_search fails with a ClassCastException during bind.
   */
  @NonNull
  public final TagFlowLayout flowHistorySearch;

  @NonNull
  public final TextView historyTitle;

  /**
   * R.id.ll_search is also looked up by FragmentHomeBinding. Both resolve to the same integer,
   * each searching only its own tree.
   */
  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ImageView logoHotCollegeImg;

  @NonNull
  public final TextView reselectTv;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind calls it, and only after all ten lookups succeed. Values are stored
   * without checks.
   */
  private FragmentHotCollegeQueryBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView clearHistoryTv, @NonNull TextView commonTypeTv,
      @NonNull TagFlowLayout flowHistorySearch, @NonNull TextView historyTitle,
      @NonNull LinearLayout llSearch, @NonNull ImageView logoHotCollegeImg,
      @NonNull TextView reselectTv, @NonNull RelativeLayout rlTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.clearHistoryTv = clearHistoryTv;
    this.commonTypeTv = commonTypeTv;
    this.flowHistorySearch = flowHistorySearch;
    this.historyTitle = historyTitle;
    this.llSearch = llSearch;
    this.logoHotCollegeImg = logoHotCollegeImg;
    this.reselectTv = reselectTv;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotCollegeQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and false. The returned root has no parent layout
    // params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotCollegeQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so a parent only supplies layout params. When attachToParent is
    // true the root is added below, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_hot_college_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotCollegeQueryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this block skips the return and reaches the throw with id holding the failed
    // lookup's ID. For example, if history_title and tv_title are both absent, history_title is
    // reported and tv_title is never searched.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clear_history_tv;
      TextView clearHistoryTv = rootView.findViewById(id);
      if (clearHistoryTv == null) {
        break missingId;
      }

      id = R.id.common_type_tv;
      TextView commonTypeTv = rootView.findViewById(id);
      if (commonTypeTv == null) {
        break missingId;
      }

      id = R.id.flow_history_search;
      TagFlowLayout flowHistorySearch = rootView.findViewById(id);
      if (flowHistorySearch == null) {
        break missingId;
      }

      id = R.id.history_title;
      TextView historyTitle = rootView.findViewById(id);
      if (historyTitle == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.logo_hot_college_img;
      ImageView logoHotCollegeImg = rootView.findViewById(id);
      if (logoHotCollegeImg == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after every lookup has
      // already succeeded.
      return new FragmentHotCollegeQueryBinding((LinearLayout) rootView, back, clearHistoryTv,
          commonTypeTv, flowHistorySearch, historyTitle, llSearch, logoHotCollegeImg, reselectTv,
          rlTitle, tvTitle);
    }
    // Converts the numeric ID into its full resource name for the message. An ID unknown to these
    // resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
