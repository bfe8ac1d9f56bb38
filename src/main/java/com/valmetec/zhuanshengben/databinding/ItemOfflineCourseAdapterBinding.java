/*
 * Gives typed access to the eleven child views of the item_offline_course_adapter layout under a
 * ConstraintLayout root. These are text views, two images, a plain View, a nested RecyclerView, a
 * LinearLayout and an AppendViewAfterTextView. Both inflate overloads funnel into bind, which
 * resolves every child by id in a fixed order and throws on the first one missing. A returned
 * instance therefore holds only non-null, correctly typed views. The fields are final, and nothing
 * else is stored, so one binding stays tied to the single view tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;
import com.valmetec.zhuanshengben.common.view.AppendViewAfterTextView;

// CHECKSTYLE:OFF
public final class ItemOfflineCourseAdapterBinding implements ViewBinding {
  /**
   * The ConstraintLayout that inflate produced or that bind received; getRoot hands it back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppendViewAfterTextView avaTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView courseDetailsTv;

  @NonNull
  public final TextView courseLogoTv;

  @NonNull
  public final TextView courseTimeNumTv;

  @NonNull
  public final TextView courseTypeTv;

  @NonNull
  public final ImageView huiLabelImg;

  /**
   * Typed as a bare View, so the layout element with id line may be any widget class.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView reLabelImg;

  /**
   * A nested list inside the item; this binding only finds it and sets no adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvTeachers;

  @NonNull
  public final LinearLayout titleLay;

  /**
   * Private, so only bind, after its null checks, can build an instance.
   */
  private ItemOfflineCourseAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppendViewAfterTextView avaTv, @NonNull TextView contentTv,
      @NonNull TextView courseDetailsTv, @NonNull TextView courseLogoTv,
      @NonNull TextView courseTimeNumTv, @NonNull TextView courseTypeTv,
      @NonNull ImageView huiLabelImg, @NonNull View line, @NonNull ImageView reLabelImg,
      @NonNull RecyclerView rvTeachers, @NonNull LinearLayout titleLay) {
    this.rootView = rootView;
    this.avaTv = avaTv;
    this.contentTv = contentTv;
    this.courseDetailsTv = courseDetailsTv;
    this.courseLogoTv = courseLogoTv;
    this.courseTimeNumTv = courseTimeNumTv;
    this.courseTypeTv = courseTypeTv;
    this.huiLabelImg = huiLabelImg;
    this.line = line;
    this.reLabelImg = reLabelImg;
    this.rvTeachers = rvTeachers;
    this.titleLay = titleLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfflineCourseAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfflineCourseAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it. attachToParent is
    // false here on purpose, so the inflater returns the layout root itself; the manual addView
    // below does the attaching. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_offline_course_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfflineCourseAdapterBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that could not be found.
    int id;
    // Eleven lookups, each writing id first, so breaking out leaves id on the first absent view.
    // For example, if course_logo_tv and rv_teachers were both absent, the message names
    // course_logo_tv only. Reordering these steps changes which id is reported.
    missingId: {
      id = R.id.ava_tv;
      AppendViewAfterTextView avaTv = rootView.findViewById(id);
      if (avaTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.course_details_tv;
      TextView courseDetailsTv = rootView.findViewById(id);
      if (courseDetailsTv == null) {
        break missingId;
      }

      id = R.id.course_logo_tv;
      TextView courseLogoTv = rootView.findViewById(id);
      if (courseLogoTv == null) {
        break missingId;
      }

      id = R.id.course_time_num_tv;
      TextView courseTimeNumTv = rootView.findViewById(id);
      if (courseTimeNumTv == null) {
        break missingId;
      }

      id = R.id.course_type_tv;
      TextView courseTypeTv = rootView.findViewById(id);
      if (courseTypeTv == null) {
        break missingId;
      }

      id = R.id.hui_label_img;
      // A view with this id but a type other than ImageView throws ClassCastException at this
      // assignment rather than returning null.
      ImageView huiLabelImg = rootView.findViewById(id);
      if (huiLabelImg == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.re_label_img;
      ImageView reLabelImg = rootView.findViewById(id);
      if (reLabelImg == null) {
        break missingId;
      }

      id = R.id.rv_teachers;
      RecyclerView rvTeachers = rootView.findViewById(id);
      if (rvTeachers == null) {
        break missingId;
      }

      id = R.id.title_lay;
      LinearLayout titleLay = rootView.findViewById(id);
      if (titleLay == null) {
        break missingId;
      }

      // Casts rootView, so a root element of another type throws ClassCastException even when all
      // eleven children were found.
      return new ItemOfflineCourseAdapterBinding((ConstraintLayout) rootView, avaTv, contentTv,
          courseDetailsTv, courseLogoTv, courseTimeNumTv, courseTypeTv, huiLabelImg, line,
          reLabelImg, rvTeachers, titleLay);
    }
    // Reached only through a break, so id is always assigned here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
// CHECKSTYLE:ON
