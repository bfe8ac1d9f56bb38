/*
 * Wraps the item_hot_college_list layout, whose ConstraintLayout root must hold eight child views,
 * and exposes each child as a final field. Callers get an instance from one of the two inflate
 * methods, both of which end in bind, or they call bind directly on a view they already inflated.
 * bind looks up each child by ID under the given root. It either builds the binding or throws with
 * the name of the first ID it could not find, so a returned binding never holds a null view.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

public final class ItemHotCollegeListBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns this same object so an
   * adapter or a parent can attach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView collegeDetailsTv;

  @NonNull
  public final TextView courseTimeNumTv;

  @NonNull
  public final TextView courseTypeTv;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView type1Tv;

  @NonNull
  public final TextView type2Tv;

  private ItemHotCollegeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressTv, @NonNull TextView collegeDetailsTv,
      @NonNull TextView courseTimeNumTv, @NonNull TextView courseTypeTv,
      @NonNull LinearLayout llInfo, @NonNull TextView nameTv, @NonNull TextView type1Tv,
      @NonNull TextView type2Tv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.collegeDetailsTv = collegeDetailsTv;
    this.courseTimeNumTv = courseTimeNumTv;
    this.courseTypeTv = courseTypeTv;
    this.llInfo = llInfo;
    this.nameTv = nameTv;
    this.type1Tv = type1Tv;
    this.type2Tv = type2Tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotCollegeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from. Because
    // attachToParent is false, the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotCollegeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so inflate returns the
    // item root rather than the parent. The parent only supplies layout params, and the addView
    // below does the attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_hot_college_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotCollegeListBinding bind(@NonNull View rootView) {
    // id always holds the ID of the latest lookup, so when a check breaks out of the labelled
    // block, the code after it can still name the view that was missing.
    int id;
    missingId: {
      id = R.id.address_tv;
      // Lookups run in a fixed order and the first null ends the block. For example, if address_tv
      // and name_tv were both absent, only address_tv would appear in the exception message.
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.college_details_tv;
      TextView collegeDetailsTv = rootView.findViewById(id);
      if (collegeDetailsTv == null) {
        break missingId;
      }

      id = R.id.course_time_num_tv;
      TextView courseTimeNumTv = rootView.findViewById(id);
      if (courseTimeNumTv == null) {
        break missingId;
      }

      id = R.id.course_type_tv;
      TextView courseTypeTv = rootView.findViewById(id);
      if (courseTypeTv == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.type1_tv;
      TextView type1Tv = rootView.findViewById(id);
      if (type1Tv == null) {
        break missingId;
      }

      id = R.id.type2_tv;
      TextView type2Tv = rootView.findViewById(id);
      if (type2Tv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // even when all eight children were found.
      return new ItemHotCollegeListBinding((ConstraintLayout) rootView, addressTv,
          collegeDetailsTv, courseTimeNumTv, courseTypeTv, llInfo, nameTv, type1Tv, type2Tv);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, such as a name ending
    // in id/address_tv, and the NullPointerException carries that text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
