/*
 * Covers the dialog_jump_video layout, a LinearLayout holding exit, hint and jump TextViews. Every
 * construction path ends in bind, which requires all three IDs under the root and throws, naming
 * the first absent one in the order exit_tv, hint_tv, jump_tv.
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

public final class DialogJumpVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exitTv;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final TextView jumpTv;

  private DialogJumpVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView exitTv,
      @NonNull TextView hintTv, @NonNull TextView jumpTv) {
    this.rootView = rootView;
    this.exitTv = exitTv;
    this.hintTv = hintTv;
    this.jumpTv = jumpTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJumpVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent, root-level layout attributes
    // are not applied until the caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJumpVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_jump_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJumpVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.exit_tv;
      // findViewById checks rootView itself and then its descendants, so the whole tree from the
      // root down is searched.
      TextView exitTv = rootView.findViewById(R.id.exit_tv);
      if (exitTv == null) {
        break missingId;
      }

      id = R.id.hint_tv;
      TextView hintTv = rootView.findViewById(R.id.hint_tv);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.jump_tv;
      TextView jumpTv = rootView.findViewById(R.id.jump_tv);
      if (jumpTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException.
      return new DialogJumpVideoBinding((LinearLayout) rootView, exitTv, hintTv, jumpTv);
    }
    // With jump_tv missing, for example, id still equals R.id.jump_tv and the message ends in
    // id/jump_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
