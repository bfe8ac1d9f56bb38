/*
 * Wraps the activity_only_img layout in an object with typed references to its back image, hint
 * text, main image and root. inflate builds the tree and calls bind, which searches the root's
 * tree for three ids and throws, naming the first one not found. The fourth field reuses the root
 * itself, so no lookup can fail for it.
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
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

public final class ActivityOnlyImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView hintSaveTv;

  @NonNull
  public final ImageView img;

  /**
   * Refers to the same object as rootView once bind runs.
   */
  @NonNull
  public final RelativeLayout rlAll;

  private ActivityOnlyImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull TextView hintSaveTv, @NonNull ImageView img, @NonNull RelativeLayout rlAll) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.hintSaveTv = hintSaveTv;
    this.img = img;
    this.rlAll = rlAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlyImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlyImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated root as the returned view. When attachToParent is true the root is
    // added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_only_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlyImgBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run back_img, hint_save_tv, img in that order, and id is set before each one so the
    // error names the first that is absent.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.hint_save_tv;
      TextView hintSaveTv = rootView.findViewById(id);
      if (hintSaveTv == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // The root layout itself is the rl_all view.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      // Both root arguments are the same cast object, so a root that is not a RelativeLayout
      // throws ClassCastException before construction.
      return new ActivityOnlyImgBinding((RelativeLayout) rootView, backImg, hintSaveTv, img, rlAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
