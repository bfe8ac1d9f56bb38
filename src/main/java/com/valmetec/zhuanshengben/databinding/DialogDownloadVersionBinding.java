/*
 * Holds the views of the dialog_download_version layout, a RelativeLayout with a ProgressBar and
 * three TextViews. Both inflate overloads feed the inflated root into bind, so a layout built
 * elsewhere can also be wrapped by calling bind directly on its root.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

public final class DialogDownloadVersionBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout, and getRoot returns it with that exact type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allPercentTv;

  @NonNull
  public final TextView hadDownPercentTv;

  @NonNull
  public final ProgressBar pbDownload;

  @NonNull
  public final TextView titleTv;

  private DialogDownloadVersionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView allPercentTv, @NonNull TextView hadDownPercentTv,
      @NonNull ProgressBar pbDownload, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.allPercentTv = allPercentTv;
    this.hadDownPercentTv = hadDownPercentTv;
    this.pbDownload = pbDownload;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_download_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadVersionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in alphabetical ID order; if both percent TextViews are absent, only
      // all_percent_tv is named in the exception.
      id = R.id.all_percent_tv;
      TextView allPercentTv = rootView.findViewById(R.id.all_percent_tv);
      if (allPercentTv == null) {
        break missingId;
      }

      id = R.id.had_down_percent_tv;
      TextView hadDownPercentTv = rootView.findViewById(R.id.had_down_percent_tv);
      if (hadDownPercentTv == null) {
        break missingId;
      }

      id = R.id.pb_download;
      // Must be a ProgressBar or subclass; any other view type with this ID throws
      // ClassCastException here.
      ProgressBar pbDownload = rootView.findViewById(R.id.pb_download);
      if (pbDownload == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a RelativeLayout, even when
      // all four children exist.
      return new DialogDownloadVersionBinding((RelativeLayout) rootView, allPercentTv,
          hadDownPercentTv, pbDownload, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
