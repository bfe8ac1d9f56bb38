/*
 * Holds typed references to the three named children of the item_home_famous_teacher_adpter layout
 * under a ConstraintLayout root. inflate builds the tree and passes it to bind. bind looks up
 * cover_img, live_info_tv and name_tv in that order and constructs the binding only when all are
 * present. Otherwise it throws a NullPointerException naming the first one missing.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.valmetec.zhuanshengben.R;

public final class ItemHomeFamousTeacherAdpterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A QMUIRadiusImageView2 from the QMUI library, so the cover_img view in this layout must be
   * that class. This differs from the plain ImageView that ItemFamousTeacherBinding expects under
   * the same ID name.
   */
  @NonNull
  public final QMUIRadiusImageView2 coverImg;

  @NonNull
  public final TextView liveInfoTv;

  @NonNull
  public final TextView nameTv;

  private ItemHomeFamousTeacherAdpterBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView2 coverImg, @NonNull TextView liveInfoTv,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.coverImg = coverImg;
    this.liveInfoTv = liveInfoTv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFamousTeacherAdpterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFamousTeacherAdpterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_famous_teacher_adpter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFamousTeacherAdpterBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    // The order of lookups decides which ID is reported when several are missing: with both
    // live_info_tv and name_tv absent, only live_info_tv appears in the message.
    missingId: {
      id = R.id.cover_img;
      QMUIRadiusImageView2 coverImg = rootView.findViewById(id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.live_info_tv;
      TextView liveInfoTv = rootView.findViewById(id);
      if (liveInfoTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      return new ItemHomeFamousTeacherAdpterBinding((ConstraintLayout) rootView, coverImg,
          liveInfoTv, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
