/*
 * Holds typed references to the views of the course introduction layout: a scrolling root that
 * contains an image view and a web view. Callers get an instance from either inflate overload or
 * from bind on an existing view tree. Every path ends in bind, which looks up both child views and
 * fails if either one is absent.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

public final class FragmentCourseDetailsIntroduceBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imgCourseIntroduce;

  @NonNull
  public final WebView webView;

  private FragmentCourseDetailsIntroduceBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imgCourseIntroduce, @NonNull WebView webView) {
    this.rootView = rootView;
    this.imgCourseIntroduce = imgCourseIntroduce;
    this.webView = webView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseDetailsIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a container, and
    // the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseDetailsIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the tree root, not the parent, is returned and
    // handed to bind, while the parent still shapes the root's layout params. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_course_details_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseDetailsIntroduceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_course_introduce;
      ImageView imgCourseIntroduce = rootView.findViewById(id);
      if (imgCourseIntroduce == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentCourseDetailsIntroduceBinding((NestedScrollView) rootView,
          imgCourseIntroduce, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
