/*
 * Ties the dialog_order layout to typed fields; its RelativeLayout root holds a title, left and
 * right TextViews and two plain Views. inflate always goes through bind, which looks up left,
 * line, line_xiajia, right and tv_title in that order and throws for the first one absent.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

public final class DialogOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView left;

  /**
   * line and lineXiajia are typed as plain View, so their lookups accept any widget with those
   * IDs.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineXiajia;

  @NonNull
  public final TextView right;

  @NonNull
  public final TextView tvTitle;

  private DialogOrderBinding(@NonNull RelativeLayout rootView, @NonNull TextView left,
      @NonNull View line, @NonNull View lineXiajia, @NonNull TextView right,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.left = left;
    this.line = line;
    this.lineXiajia = lineXiajia;
    this.right = right;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null it only shapes the root's layout params here; adding happens in the
    // next step.
    View root = inflater.inflate(R.layout.dialog_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.left;
      TextView left = rootView.findViewById(R.id.left);
      if (left == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_xiajia;
      // Checked after line and before right; if both line views are missing, only line appears in
      // the message.
      View lineXiajia = rootView.findViewById(R.id.line_xiajia);
      if (lineXiajia == null) {
        break missingId;
      }

      id = R.id.right;
      TextView right = rootView.findViewById(R.id.right);
      if (right == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogOrderBinding((RelativeLayout) rootView, left, line, lineXiajia, right,
          tvTitle);
    }
    // id holds the last ID assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
