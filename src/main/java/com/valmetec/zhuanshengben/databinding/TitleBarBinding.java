/*
 * Binds the title bar layout, a LinearLayout root with eight required children: two icons, two
 * RelativeLayout containers, three TextViews and a plain View. Inflation always passes through
 * bind, which looks the children up in a fixed order and gives up at the first one missing. Only
 * that first missing id appears in the exception. A layout lacking several of these views
 * therefore reports them one at a time.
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

/**
 * Binding for R.layout.title_bar, the title bar other layouts include (usually with the id title).
 */
public final class TitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivTitleRight;

  @NonNull
  public final RelativeLayout rlTbg;

  @NonNull
  public final RelativeLayout rlTitleRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBarCutOffRule;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Typed as plain View, so any widget type carrying the view_status id satisfies the lookup.
   */
  @NonNull
  public final View viewStatus;

  /**
   * The constructor is private, so instances come only from bind, which passes only views it has
   * found.
   */
  private TitleBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivTitleRight, @NonNull RelativeLayout rlTbg,
      @NonNull RelativeLayout rlTitleRight, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleBarCutOffRule, @NonNull TextView tvTitleRight,
      @NonNull View viewStatus) {
    this.rootView = rootView;
    this.back = back;
    this.ivTitleRight = ivTitleRight;
    this.rlTbg = rlTbg;
    this.rlTitleRight = rlTitleRight;
    this.tvTitle = tvTitle;
    this.tvTitleBarCutOffRule = tvTitleBarCutOffRule;
    this.tvTitleRight = tvTitleRight;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; attaching is done by hand below and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    int id;
    // Each of the eight steps writes its id into id before searching, so a break leaves id naming
    // the view not found. For example, if rl_tbg is absent, back and iv_title_right are found and
    // the exception names rl_tbg.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_title_right;
      ImageView ivTitleRight = rootView.findViewById(id);
      if (ivTitleRight == null) {
        break missingId;
      }

      id = R.id.rl_tbg;
      RelativeLayout rlTbg = rootView.findViewById(id);
      if (rlTbg == null) {
        break missingId;
      }

      id = R.id.rl_title_right;
      RelativeLayout rlTitleRight = rootView.findViewById(id);
      if (rlTitleRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_bar_cut_off_rule;
      TextView tvTitleBarCutOffRule = rootView.findViewById(id);
      if (tvTitleBarCutOffRule == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = rootView.findViewById(id);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two of the same type, such as
      // tvTitle and tvTitleRight, would still compile but would bind the wrong views.
      return new TitleBarBinding((LinearLayout) rootView, back, ivTitleRight, rlTbg, rlTitleRight,
          tvTitle, tvTitleBarCutOffRule, tvTitleRight, viewStatus);
    }
    // The numeric id is turned into its full resource name so the message shows a readable name,
    // not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
