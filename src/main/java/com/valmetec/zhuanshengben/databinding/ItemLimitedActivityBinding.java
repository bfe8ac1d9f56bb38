/*
 * Binds the item_limited_activity layout: a LinearLayout root with a required cover ImageView and
 * name and time TextViews. inflate builds the tree and passes the root to bind. bind checks the
 * three IDs in order and returns a binding with all of them, or throws NullPointerException naming
 * the first missing ID.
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

import com.valmetec.zhuanshengben.R;

public final class ItemLimitedActivityBinding implements ViewBinding {
  /**
   * The root received by bind; getRoot returns this object for attaching the item.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coverImg;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView timeTv;

  private ItemLimitedActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView coverImg,
      @NonNull TextView nameTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.coverImg = coverImg;
    this.nameTv = nameTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLimitedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLimitedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the result the item root, which bind searches; with
    // attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_limited_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLimitedActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cover_img is checked first, so it is reported whenever it is absent, whatever else is
      // missing.
      id = R.id.cover_img;
      // Assigning the lookup to ImageView throws ClassCastException if the view with this ID is
      // not an ImageView, instead of producing the missing-view message.
      ImageView coverImg = rootView.findViewById(id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new ItemLimitedActivityBinding((LinearLayout) rootView, coverImg, nameTv, timeTv);
    }
    // Resolves the failing ID to its package:type/entry name, such as one ending in id/time_tv,
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
