/*
 * Maps the dialog_hint layout, a LinearLayout with three TextViews, to typed fields. inflate
 * creates the views and bind resolves hint_tv, tv_title and upload_tv in that order, throwing
 * NullPointerException for the first one absent instead of returning a partly filled binding.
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

public final class DialogHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView uploadTv;

  private DialogHintBinding(@NonNull LinearLayout rootView, @NonNull TextView hintTv,
      @NonNull TextView tvTitle, @NonNull TextView uploadTv) {
    this.rootView = rootView;
    this.hintTv = hintTv;
    this.tvTitle = tvTitle;
    this.uploadTv = uploadTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static DialogHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; adding to it happens below, so the view is attached
    // at most once.
    View root = inflater.inflate(R.layout.dialog_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hint_tv;
      TextView hintTv = rootView.findViewById(R.id.hint_tv);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // Reached only when hint_tv was found; a missing tv_title leaves id pointing at it for the
      // message.
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.upload_tv;
      TextView uploadTv = rootView.findViewById(R.id.upload_tv);
      if (uploadTv == null) {
        break missingId;
      }

      return new DialogHintBinding((LinearLayout) rootView, hintTv, tvTitle, uploadTv);
    }
    // getResourceName turns the numeric id into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
