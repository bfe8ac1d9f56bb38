/*
 * Binds the item_integral_details layout: a ConstraintLayout root with three required TextViews
 * for a name, a number and a time. inflate creates the views and hands the root to bind. bind
 * looks up the three IDs in a fixed order and either returns a binding holding all of them or
 * throws NullPointerException naming the first ID not found.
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

public final class ItemIntegralDetailsBinding implements ViewBinding {
  /**
   * The root given to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView timeTv;

  private ItemIntegralDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameTv,
      @NonNull TextView numTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.numTv = numTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params because attachToRoot is false. Attaching
    // happens separately below, so the inflate result stays the item root that bind expects.
    View root = inflater.inflate(R.layout.item_integral_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralDetailsBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup so that, after a break, it identifies exactly which
    // required view failed.
    int id;
    missingId: {
      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // Each lookup searches the whole subtree under rootView, so the same name_tv ID used by
      // other layouts cannot collide as long as this root holds one match.
      id = R.id.num_tv;
      TextView numTv = rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemIntegralDetailsBinding((ConstraintLayout) rootView, nameTv, numTv, timeTv);
    }
    // Converts the failing numeric ID into its resource name, for example one ending in id/num_tv,
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
