/*
 * Binds an article details fragment layout, rooted at a RelativeLayout, to typed references for
 * its seven children, including a WebView and a divider typed as plain View. The inflate overloads
 * inflate the layout and hand the root to bind, which resolves each child by ID in a fixed order.
 * The first missing child raises an exception naming its ID; otherwise the binding is returned
 * with no null field.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

public final class FragmentArticleDetailsBinding implements ViewBinding {
  /**
   * Root of the fragment layout, stored only after bind's cast to RelativeLayout succeeds.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView coverImg;

  /**
   * Declared as plain View, so a view of any type with this ID passes the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView sourceTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final WebView webView;

  private FragmentArticleDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImg, @NonNull ImageView coverImg, @NonNull View line,
      @NonNull TextView sourceTv, @NonNull TextView timeTv, @NonNull TextView titleTv,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.coverImg = coverImg;
    this.line = line;
    this.sourceTv = sourceTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must place the returned root into a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so parent only supplies layout parameters; the later addView
    // attaches and throws NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.fragment_article_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, which the code after the block reads to report the
      // missing view.
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.cover_img;
      ImageView coverImg = rootView.findViewById(id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.source_tv;
      TextView sourceTv = rootView.findViewById(id);
      if (sourceTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast assumes the layout's root element
      // is a RelativeLayout.
      return new FragmentArticleDetailsBinding((RelativeLayout) rootView, backImg, coverImg, line,
          sourceTv, timeTv, titleTv, webView);
    }
    // Runs only after a break; the ID left in id is turned into its resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
