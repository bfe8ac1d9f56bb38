/*
 * Binds the item_teacher_introduce_adapter layout, a LinearLayout root with a CircleImageView
 * photo and three TextViews. inflate builds the tree and bind resolves the four children by id in
 * a fixed order, stopping at the first missing one, so a binding is only returned with all
 * references set. The fields are final, so one binding serves one inflated tree for its lifetime.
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
import com.valmetec.zhuanshengben.common.view.CircleImageView;

public final class ItemTeacherIntroduceAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be the app's CircleImageView class, or the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final CircleImageView civPhoto;

  @NonNull
  public final TextView desTv;

  @NonNull
  public final TextView introduceTv;

  @NonNull
  public final TextView nameTv;

  private ItemTeacherIntroduceAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civPhoto, @NonNull TextView desTv, @NonNull TextView introduceTv,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.civPhoto = civPhoto;
    this.desTv = desTv;
    this.introduceTv = introduceTv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherIntroduceAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherIntroduceAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes the parent for layout params only; attaching is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_teacher_introduce_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherIntroduceAdapterBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Order is civ_photo, des_tv, introduce_tv, name_tv; with des_tv and name_tv both absent,
      // the exception names des_tv because it is checked first.
      id = R.id.civ_photo;
      CircleImageView civPhoto = rootView.findViewById(R.id.civ_photo);
      if (civPhoto == null) {
        break missingId;
      }

      id = R.id.des_tv;
      TextView desTv = rootView.findViewById(R.id.des_tv);
      if (desTv == null) {
        break missingId;
      }

      id = R.id.introduce_tv;
      TextView introduceTv = rootView.findViewById(R.id.introduce_tv);
      if (introduceTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(R.id.name_tv);
      if (nameTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemTeacherIntroduceAdapterBinding((LinearLayout) rootView, civPhoto, desTv,
          introduceTv, nameTv);
    }
    // id holds whichever lookup failed, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
