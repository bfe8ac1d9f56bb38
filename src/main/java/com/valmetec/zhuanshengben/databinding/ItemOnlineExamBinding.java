/*
 * Gives typed access to the item_online_exam layout: a ConstraintLayout root, four text views, two
 * images and a begin-exam text. The inflate overloads create the view tree, and bind finds the
 * children and throws a NullPointerException naming the first id it cannot find. clContent is not
 * a separate child; it is the root itself, so it and getRoot return the same object. An instance
 * is immutable and holds only non-null views.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

// CHECKSTYLE:OFF
public final class ItemOnlineExamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView beginExamTv;

  /**
   * Same object as rootView; bind assigns it from the root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView examBeginTimeTitle;

  @NonNull
  public final TextView examBeginTimeTv;

  @NonNull
  public final ImageView linePointImg;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Private; bind supplies every argument after its checks.
   */
  private ItemOnlineExamBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView beginExamTv, @NonNull ConstraintLayout clContent,
      @NonNull TextView examBeginTimeTitle, @NonNull TextView examBeginTimeTv,
      @NonNull ImageView linePointImg, @NonNull ImageView logoImg, @NonNull TextView nameTv,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.beginExamTv = beginExamTv;
    this.clContent = clContent;
    this.examBeginTimeTitle = examBeginTimeTitle;
    this.examBeginTimeTv = examBeginTimeTv;
    this.linePointImg = linePointImg;
    this.logoImg = logoImg;
    this.nameTv = nameTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlineExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterwards only if asked, which keeps the returned
    // root the layout root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_online_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineExamBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that could not be found.
    int id;
    // id is updated before each lookup, so after a break it names the view that failed.
    missingId: {
      id = R.id.begin_exam_tv;
      TextView beginExamTv = rootView.findViewById(id);
      if (beginExamTv == null) {
        break missingId;
      }

      // Needs no null check, since rootView is required to be non-null. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.exam_begin_time_title;
      TextView examBeginTimeTitle = rootView.findViewById(id);
      if (examBeginTimeTitle == null) {
        break missingId;
      }

      id = R.id.exam_begin_time_tv;
      TextView examBeginTimeTv = rootView.findViewById(id);
      if (examBeginTimeTv == null) {
        break missingId;
      }

      id = R.id.line_point_img;
      ImageView linePointImg = rootView.findViewById(id);
      if (linePointImg == null) {
        break missingId;
      }

      id = R.id.logo_img;
      ImageView logoImg = rootView.findViewById(id);
      if (logoImg == null) {
        break missingId;
      }

      // The name_tv id is shared with other layouts, but the search is limited to this rootView's
      // tree, so only this layout's view can match.
      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // rootView and clContent are passed as the same reference.
      return new ItemOnlineExamBinding((ConstraintLayout) rootView, beginExamTv, clContent,
          examBeginTimeTitle, examBeginTimeTv, linePointImg, logoImg, nameTv, timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
// CHECKSTYLE:ON
