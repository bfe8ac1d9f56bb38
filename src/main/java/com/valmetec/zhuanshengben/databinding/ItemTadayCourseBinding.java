/*
 * Binds the item_taday_course layout, a ConstraintLayout root holding an ImageView, a plain View
 * and four TextViews. inflate builds the tree and bind resolves each child by id in a fixed order,
 * stopping at the first one it cannot find, so a binding that is returned has all six references
 * set. The fields are final, so each binding matches one inflated tree.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

public final class ItemTadayCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView imgLogo;

  /**
   * Typed as View, so any widget class carrying the id line_1 satisfies the lookup.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView overLogoTv;

  @NonNull
  public final TextView timeTv;

  private ItemTadayCourseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addressTv,
      @NonNull ImageView imgLogo, @NonNull View line1, @NonNull TextView nameTv,
      @NonNull TextView overLogoTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.imgLogo = imgLogo;
    this.line1 = line1;
    this.nameTv = nameTv;
    this.overLogoTv = overLogoTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTadayCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTadayCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it below when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_taday_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTadayCourseBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run in the order addressTv, img_logo, line_1, name_tv, over_logo_tv, time_tv; this
      // order decides which id is reported when several are absent, e.g. with name_tv and time_tv
      // both missing the message names name_tv.
      id = R.id.addressTv;
      TextView addressTv = rootView.findViewById(R.id.addressTv);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(R.id.img_logo);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = rootView.findViewById(R.id.line_1);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(R.id.name_tv);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.over_logo_tv;
      TextView overLogoTv = rootView.findViewById(R.id.over_logo_tv);
      if (overLogoTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(R.id.time_tv);
      if (timeTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemTadayCourseBinding((ConstraintLayout) rootView, addressTv, imgLogo, line1,
          nameTv, overLogoTv, timeTv);
    }
    // The message carries the full resource name of the id left in id by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
