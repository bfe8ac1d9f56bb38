/*
 * Wraps an item_bk_school_list row whose root is a LinearLayout. The row holds three text views: a
 * name and two numbers labeled as current-year and last-year values. Callers inflate through
 * either overload, and the result always passes through bind. bind looks up the three children in
 * order and builds the binding only when all three are present.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

public final class ItemBkSchoolListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.current_year_num_tv.
   */
  @NonNull
  public final TextView currentYearNumTv;

  /**
   * Found by R.id.last_year_num_tv.
   */
  @NonNull
  public final TextView lastYearNumTv;

  @NonNull
  public final TextView nameTv;

  private ItemBkSchoolListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentYearNumTv, @NonNull TextView lastYearNumTv,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.currentYearNumTv = currentYearNumTv;
    this.lastYearNumTv = lastYearNumTv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBkSchoolListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBkSchoolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs the root's layout params here. addView below does the
    // attaching, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_bk_school_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBkSchoolListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The lookups go current_year_num_tv, then last_year_num_tv, then name_tv. A layout lacking
    // only name_tv still runs both earlier lookups before it fails.
    missingId: {
      id = R.id.current_year_num_tv;
      TextView currentYearNumTv = rootView.findViewById(id);
      if (currentYearNumTv == null) {
        break missingId;
      }

      id = R.id.last_year_num_tv;
      TextView lastYearNumTv = rootView.findViewById(id);
      if (lastYearNumTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // All three lookups succeeded at this point, so every field of the binding is non-null, as
      // the annotations promise.
      return new ItemBkSchoolListBinding((LinearLayout) rootView, currentYearNumTv, lastYearNumTv,
          nameTv);
    }
    // id names the lookup that broke out, and that name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
