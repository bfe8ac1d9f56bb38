/*
 * Binds the item_huitong_video layout, whose LinearLayout root must contain a QMUIRadiusImageView2
 * cover image and a name TextView. Both inflate overloads build the view tree and pass it to bind.
 * bind resolves the two children by ID and returns them as final fields, or throws with the first
 * absent ID.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.valmetec.zhuanshengben.R;

public final class ItemHuitongVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 coverImg;

  @NonNull
  public final TextView nameTv;

  private ItemHuitongVideoBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView2 coverImg, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.coverImg = coverImg;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHuitongVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHuitongVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the item view itself, not the parent,
    // and bind needs that view to search from. attachToParent set to true with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_huitong_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHuitongVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cover_img;
      // findViewById searches the root and all its descendants, so cover_img may sit at any depth.
      // It is checked first, so a missing cover_img is the one reported even when name_tv is also
      // absent.
      QMUIRadiusImageView2 coverImg = rootView.findViewById(id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new ItemHuitongVideoBinding((LinearLayout) rootView, coverImg, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
