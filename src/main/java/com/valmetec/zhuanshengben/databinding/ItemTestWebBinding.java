/*
 * Binds the item_test_web layout, a NestedScrollView root containing a WebView. inflate builds the
 * tree and bind finds the WebView by id, so the returned binding exposes both the scroll container
 * and the web view through final references.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

public final class ItemTestWebBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Found by id inside the scroll view, so it is a descendant of rootView, not the root itself.
   */
  @NonNull
  public final WebView testWb;

  private ItemTestWebBinding(@NonNull NestedScrollView rootView, @NonNull WebView testWb) {
    this.rootView = rootView;
    this.testWb = testWb;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the add below runs only when attachToParent is true
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_test_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestWebBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.test_wb;
      WebView testWb = rootView.findViewById(R.id.test_wb);
      if (testWb == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a NestedScrollView.
      return new ItemTestWebBinding((NestedScrollView) rootView, testWb);
    }
    // With a single lookup, this is reached only when test_wb is absent, and its full resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
