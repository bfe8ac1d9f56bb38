/*
 * Gives typed access to the item_option_adapter layout: a LinearLayout root holding a check-state
 * image and a WebView. Inflation goes through bind, which finds the two children by id and throws
 * on the first one missing. llContent is the root itself, taken by cast rather than lookup, so it
 * always equals getRoot().
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

// CHECKSTYLE:OFF
public final class ItemOptionAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The image in the layout with id is_checked_img.
   */
  @NonNull
  public final ImageView isCheckedImg;

  @NonNull
  public final LinearLayout llContent;

  /**
   * A WebView, so whatever the caller loads into it renders as web content rather than plain text.
   */
  @NonNull
  public final WebView topicNameWb;

  private ItemOptionAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView isCheckedImg, @NonNull LinearLayout llContent,
      @NonNull WebView topicNameWb) {
    this.rootView = rootView;
    this.isCheckedImg = isCheckedImg;
    this.llContent = llContent;
    this.topicNameWb = topicNameWb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually when asked; a null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.item_option_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionAdapterBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that could not be found.
    int id;
    // Each lookup records its id first, so a break reports the first absent view.
    missingId: {
      id = R.id.is_checked_img;
      ImageView isCheckedImg = rootView.findViewById(id);
      if (isCheckedImg == null) {
        break missingId;
      }

      // Root cast in place of a lookup; it throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.topic_name_wb;
      WebView topicNameWb = rootView.findViewById(id);
      if (topicNameWb == null) {
        break missingId;
      }

      return new ItemOptionAdapterBinding((LinearLayout) rootView, isCheckedImg, llContent,
          topicNameWb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
// CHECKSTYLE:ON
