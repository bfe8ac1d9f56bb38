/*
 * Wraps an inflated load-feed layout, whose root is a LinearLayout, and exposes its image and
 * message children as typed fields. Both inflate overloads end in bind, and callers may also call
 * bind on a view they already have. bind looks each child up by id and stops at the first one that
 * is absent, so an instance only exists when both children were found.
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

/**
 * Binding for R.layout.layout_load_feed, the empty/error view: an image img above a message msg.
 */
public final class LayoutLoadFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView msg;

  private LayoutLoadFeedBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView msg) {
    this.rootView = rootView;
    this.img = img;
    this.msg = msg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, with parent used only for layout params. It is added
    // in the branch below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_load_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadFeedBinding bind(@NonNull View rootView) {
    int id;
    // This is a labeled block. A lookup that returns null breaks out while id still holds the id
    // that failed, so the code after the block can name the missing view.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutLoadFeedBinding((LinearLayout) rootView, img, msg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
