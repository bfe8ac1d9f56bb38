/*
 * Binds the activity_base layout, whose LinearLayout root is exposed twice: as rootView for
 * getRoot and as baseLayout. A QMUITopBar is found by id alongside it. bind performs that single
 * lookup and throws when the top bar is absent.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.valmetec.zhuanshengben.R;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, set from the cast in bind rather than from an id lookup.
   */
  @NonNull
  public final LinearLayout baseLayout;

  @NonNull
  public final QMUITopBar baseTopbar;

  private ActivityBaseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout baseLayout,
      @NonNull QMUITopBar baseTopbar) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.baseTopbar = baseTopbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated LinearLayout, which bind then casts.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // The root view itself is the base layout
    LinearLayout baseLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.base_topbar;
      QMUITopBar baseTopbar = rootView.findViewById(id);
      if (baseTopbar == null) {
        break missingId;
      }

      // The second cast repeats the first on the same object, so it cannot fail at this point.
      return new ActivityBaseBinding((LinearLayout) rootView, baseLayout, baseTopbar);
    }
    // Reached only when base_topbar is not found, so id is R.id.base_topbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
