/*
 * Binds the version update dialog layout to typed references for its six child views under a
 * ConstraintLayout root. Both inflate overloads inflate that layout and delegate to bind, which
 * finds each child by ID in a set order. A failed lookup ends the search and throws with that
 * view's resource name, so every field of a returned binding is non-null.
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

import com.valmetec.zhuanshengben.R;

public final class DialogVersionUpdateBinding implements ViewBinding {
  /**
   * Root of the layout, stored only after bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView exitImg;

  /**
   * Typed as plain View, so any kind of view with this ID satisfies the lookup.
   */
  @NonNull
  public final View flagLine;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final TextView nowUpgradeTv;

  @NonNull
  public final TextView titleTv;

  private DialogVersionUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView exitImg, @NonNull View flagLine,
      @NonNull TextView hintTv, @NonNull TextView nowUpgradeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.exitImg = exitImg;
    this.flagLine = flagLine;
    this.hintTv = hintTv;
    this.nowUpgradeTv = nowUpgradeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent only sets layout parameters; the view is added by
    // hand afterwards, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_version_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionUpdateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Each step stores its ID in id first; the code after the block reads id to name the view
      // that was not found.
      id = R.id.cl_top;
      ConstraintLayout clTop = rootView.findViewById(id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.exit_img;
      ImageView exitImg = rootView.findViewById(id);
      if (exitImg == null) {
        break missingId;
      }

      id = R.id.flag_line;
      View flagLine = rootView.findViewById(id);
      if (flagLine == null) {
        break missingId;
      }

      id = R.id.hint_tv;
      TextView hintTv = rootView.findViewById(id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.now_upgrade_tv;
      TextView nowUpgradeTv = rootView.findViewById(id);
      if (nowUpgradeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Only reached when all six lookups succeed; the cast requires the layout's root element to
      // be a ConstraintLayout.
      return new DialogVersionUpdateBinding((ConstraintLayout) rootView, clTop, exitImg, flagLine,
          hintTv, nowUpgradeTv, titleTv);
    }
    // id still holds the ID of the lookup that failed, and getResourceName turns it into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
