/*
 * Exposes the five named children of the item_home_huitong_video_adpter layout, whose root is a
 * LinearLayout. Callers either inflate it or hand an existing root to bind. bind resolves each
 * child ID in field order and stops at the first absent one to throw; otherwise it passes the root
 * and children to the private constructor. The resulting binding only carries view references and
 * never changes them.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.valmetec.zhuanshengben.R;

public final class ItemHomeHuitongVideoAdpterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 liveCourseCoverImg;

  @NonNull
  public final TextView liveInfoTv;

  @NonNull
  public final ImageView liveLogoImg;

  @NonNull
  public final TextView liveStatusTv;

  /**
   * Found by the more_ll ID and typed LinearLayout like the root, but held separately from
   * rootView, which is what getRoot returns.
   */
  @NonNull
  public final LinearLayout moreLl;

  private ItemHomeHuitongVideoAdpterBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView2 liveCourseCoverImg, @NonNull TextView liveInfoTv,
      @NonNull ImageView liveLogoImg, @NonNull TextView liveStatusTv, @NonNull LinearLayout moreLl) {
    this.rootView = rootView;
    this.liveCourseCoverImg = liveCourseCoverImg;
    this.liveInfoTv = liveInfoTv;
    this.liveLogoImg = liveLogoImg;
    this.liveStatusTv = liveStatusTv;
    this.moreLl = moreLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHuitongVideoAdpterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching; the caller must add getRoot
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHuitongVideoAdpterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_huitong_video_adpter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child ID throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemHomeHuitongVideoAdpterBinding bind(@NonNull View rootView) {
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

      id = R.id.more_ll;
      LinearLayout moreLl = rootView.findViewById(id);
      if (moreLl == null) {
        break missingId;
      }

      return new ItemHomeHuitongVideoAdpterBinding((LinearLayout) rootView, liveCourseCoverImg,
          liveInfoTv, liveLogoImg, liveStatusTv, moreLl);
    }
    // id still holds the last ID assigned before the break, which is the missing one. For example,
    // it is live_logo_img when the cover and info views exist but the logo does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
