/*
 * Gives typed access to the views of the fragment_scan_exam layout, whose root is a
 * RelativeLayout. The inflate overloads build the layout and pass its root to bind. bind finds
 * each required child by id and throws on the first one absent; otherwise it hands them all to the
 * private constructor, so every field of a returned binding is set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

public final class FragmentScanExamBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout only after every child is found, so a root of
   * another type throws ClassCastException at that point.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView backImg2;

  @NonNull
  public final ImageView bgTop;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView nameTv1;

  /**
   * Found by id anywhere under the root; bind does not check that rv_list sits inside this scroll
   * view.
   */
  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Argument order follows bind's lookup order, and no argument is checked again here.
   */
  private FragmentScanExamBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull ImageView backImg2, @NonNull ImageView bgTop,
      @NonNull ConstraintLayout clTop, @NonNull TextView confirmTv, @NonNull TextView nameTv,
      @NonNull TextView nameTv1, @NonNull NestedScrollView nsv,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.backImg2 = backImg2;
    this.bgTop = bgTop;
    this.clTop = clTop;
    this.confirmTv = confirmTv;
    this.nameTv = nameTv;
    this.nameTv1 = nameTv1;
    this.nsv = nsv;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent; a given
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_scan_exam, parent, false);
    // Adding happens before bind, so if a view is missing the root is already in parent when the
    // exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanExamBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run from back_img to rv_list in this order, and that order alone picks which id the
    // error names.
    missingId: {
      id = R.id.back_img;
      // A view of another class under back_img throws ClassCastException from this generic
      // findViewById call, not from the null check.
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.back_img2;
      ImageView backImg2 = rootView.findViewById(id);
      if (backImg2 == null) {
        break missingId;
      }

      id = R.id.bg_top;
      ImageView bgTop = rootView.findViewById(id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.name_tv1;
      TextView nameTv1 = rootView.findViewById(id);
      if (nameTv1 == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = rootView.findViewById(id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      return new FragmentScanExamBinding((RelativeLayout) rootView, backImg, backImg2, bgTop,
          clTop, confirmTv, nameTv, nameTv1, nsv, rvList);
    }
    // For example, if nsv is the first view absent, the message names
    // "com.valmetec.zhuanshengben:id/nsv". Later absent views are not listed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
