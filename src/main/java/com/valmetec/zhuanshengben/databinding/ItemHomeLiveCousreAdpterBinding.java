/*
 * Gives typed access to four children of the item_home_live_cousre_adpter layout, rooted in a
 * ConstraintLayout: a QMUI rounded image, two text views and an image. inflate builds the tree,
 * using the parent only as a source of layout params, and optionally adds it. bind then looks up
 * the four IDs and either builds the immutable binding or throws with the first missing ID.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.valmetec.zhuanshengben.R;

public final class ItemHomeLiveCousreAdpterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 liveCourseCoverImg;

  @NonNull
  public final TextView liveInfoTv;

  @NonNull
  public final ImageView liveLogoImg;

  /**
   * Uses the same ID names as the matching fields in ItemHomeHuitongVideoAdpterBinding. Each
   * binding resolves them only within its own root's subtree, so the two layouts do not interfere.
   */
  @NonNull
  public final TextView liveStatusTv;

  private ItemHomeLiveCousreAdpterBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView2 liveCourseCoverImg, @NonNull TextView liveInfoTv,
      @NonNull ImageView liveLogoImg, @NonNull TextView liveStatusTv) {
    this.rootView = rootView;
    this.liveCourseCoverImg = liveCourseCoverImg;
    this.liveInfoTv = liveInfoTv;
    this.liveLogoImg = liveLogoImg;
    this.liveStatusTv = liveStatusTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root the binding was built from, now typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemHomeLiveCousreAdpterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLiveCousreAdpterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_live_cousre_adpter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLiveCousreAdpterBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.live_course_cover_img;
      QMUIRadiusImageView2 liveCourseCoverImg = rootView.findViewById(id);
      if (liveCourseCoverImg == null) {
        break missingId;
      }

      id = R.id.live_info_tv;
      TextView liveInfoTv = rootView.findViewById(id);
      if (liveInfoTv == null) {
        break missingId;
      }

      id = R.id.live_logo_img;
      ImageView liveLogoImg = rootView.findViewById(id);
      if (liveLogoImg == null) {
        break missingId;
      }

      id = R.id.live_status_tv;
      TextView liveStatusTv = rootView.findViewById(id);
      if (liveStatusTv == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, which is what lets the constructor's
      // @NonNull parameters hold.
      return new ItemHomeLiveCousreAdpterBinding((ConstraintLayout) rootView, liveCourseCoverImg,
          liveInfoTv, liveLogoImg, liveStatusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces a layout mismatch as a NullPointerException at bind time, rather than later when a
    // field would first be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
