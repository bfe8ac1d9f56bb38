/*
 * Binds the privacy dialog layout, whose root is a RelativeLayout, to typed references for its
 * nine TextView children. The inflate overloads inflate the layout and pass the root to bind; bind
 * can also be called directly on an existing root. bind resolves each child by ID in a fixed order
 * and either returns a binding with every field set or throws naming the first ID it could not
 * find.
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

public final class DialogUserPrivacyBinding implements ViewBinding {
  /**
   * Root of the dialog layout; bind casts the root view to RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView des;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleTop;

  @NonNull
  public final TextView top;

  @NonNull
  public final TextView url1;

  @NonNull
  public final TextView url2;

  @NonNull
  public final TextView urlTip;

  private DialogUserPrivacyBinding(@NonNull RelativeLayout rootView, @NonNull TextView btn1,
      @NonNull TextView btn2, @NonNull TextView des, @NonNull TextView title,
      @NonNull TextView titleTop, @NonNull TextView top, @NonNull TextView url1,
      @NonNull TextView url2, @NonNull TextView urlTip) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.des = des;
    this.title = title;
    this.titleTop = titleTop;
    this.top = top;
    this.url1 = url1;
    this.url2 = url2;
    this.urlTip = urlTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with neither parent nor attaching, leaving the caller to add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so parent only provides layout parameters; the explicit addView
    // attaches instead and throws NullPointerException if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.dialog_user_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserPrivacyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // id is written before each lookup so it names the failing view when the block is left by a
      // break.
      id = R.id.btn_1;
      TextView btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      TextView btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = rootView.findViewById(id);
      if (des == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_top;
      TextView titleTop = rootView.findViewById(id);
      if (titleTop == null) {
        break missingId;
      }

      id = R.id.top;
      TextView top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.url1;
      TextView url1 = rootView.findViewById(id);
      if (url1 == null) {
        break missingId;
      }

      id = R.id.url2;
      TextView url2 = rootView.findViewById(id);
      if (url2 == null) {
        break missingId;
      }

      id = R.id.url_tip;
      TextView urlTip = rootView.findViewById(id);
      if (urlTip == null) {
        break missingId;
      }

      // Reached only after all nine lookups return views; the cast assumes the layout's root
      // element is a RelativeLayout.
      return new DialogUserPrivacyBinding((RelativeLayout) rootView, btn1, btn2, des, title,
          titleTop, top, url1, url2, urlTip);
    }
    // Runs only after a break; the resource name for the ID left in id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
