/*
 * Wraps the inflated fragment_live_side layout, whose root is a ConstraintLayout, and holds
 * references to its two TextViews. inflate builds the tree and bind verifies both ids, throwing a
 * NullPointerException naming the first missing one, so a returned binding has both fields
 * non-null.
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

import com.valmetec.zhuanshengben.R;

public final class FragmentLiveSideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView liveInfoTv;

  @NonNull
  public final TextView timeTv;

  private FragmentLiveSideBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView liveInfoTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.liveInfoTv = liveInfoTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveSideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so bind gets the ConstraintLayout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_live_side, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this line throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveSideBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Only two lookups: if live_info_tv is present but time_tv is not, the exception names
    // time_tv.
    missingId: {
      id = R.id.live_info_tv;
      TextView liveInfoTv = rootView.findViewById(id);
      if (liveInfoTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // Casting to ConstraintLayout means bind accepts only a view tree whose root is that type.
      return new FragmentLiveSideBinding((ConstraintLayout) rootView, liveInfoTv, timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
