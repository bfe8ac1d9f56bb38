/*
 * Binds the item_live_course_table_adapter layout, a ConstraintLayout root with nine required
 * children: six TextViews, two ImageViews and a LinearLayout that groups live-state views. inflate
 * creates the tree and hands the root to bind. bind looks up each ID in a fixed order and returns
 * a binding holding all nine, or throws NullPointerException naming the first ID not found.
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
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

public final class ItemLiveCourseTableAdapterBinding implements ViewBinding {
  /**
   * The root passed to bind; getRoot returns it for the caller to attach.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView goAuditionCourse;

  @NonNull
  public final ImageView goImg;

  @NonNull
  public final ImageView imgLive;

  @NonNull
  public final LinearLayout liveStateLl;

  @NonNull
  public final TextView liveStateTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView sortTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Only bind calls this. Several parameters have the same TextView or ImageView type, so the
   * argument order in bind must match this list exactly or views end up in the wrong fields
   * without a compile error.
   */
  private ItemLiveCourseTableAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTv, @NonNull TextView goAuditionCourse, @NonNull ImageView goImg,
      @NonNull ImageView imgLive, @NonNull LinearLayout liveStateLl,
      @NonNull TextView liveStateTv, @NonNull TextView nameTv, @NonNull TextView sortTv,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.goAuditionCourse = goAuditionCourse;
    this.goImg = goImg;
    this.imgLive = imgLive;
    this.liveStateLl = liveStateLl;
    this.liveStateTv = liveStateTv;
    this.nameTv = nameTv;
    this.sortTv = sortTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCourseTableAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCourseTableAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item root for bind. When attachToParent is
    // true, addView attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_course_table_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCourseTableAdapterBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so a break leaves it pointing at the view that was missing.
    int id;
    missingId: {
      // content_tv is checked first, so when it is absent it is the ID reported, regardless of the
      // other eight.
      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.go_audition_course;
      // go_audition_course is looked up as a TextView; a view of a different type under that ID
      // throws ClassCastException on assignment rather than the missing-view exception.
      TextView goAuditionCourse = rootView.findViewById(id);
      if (goAuditionCourse == null) {
        break missingId;
      }

      id = R.id.go_img;
      ImageView goImg = rootView.findViewById(id);
      if (goImg == null) {
        break missingId;
      }

      id = R.id.img_live;
      ImageView imgLive = rootView.findViewById(id);
      if (imgLive == null) {
        break missingId;
      }

      id = R.id.live_state_ll;
      LinearLayout liveStateLl = rootView.findViewById(id);
      if (liveStateLl == null) {
        break missingId;
      }

      id = R.id.live_state_tv;
      TextView liveStateTv = rootView.findViewById(id);
      if (liveStateTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.sort_tv;
      TextView sortTv = rootView.findViewById(id);
      if (sortTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all nine children are found, so a root of
      // another type fails here with ClassCastException.
      return new ItemLiveCourseTableAdapterBinding((ConstraintLayout) rootView, contentTv,
          goAuditionCourse, goImg, imgLive, liveStateLl, liveStateTv, nameTv, sortTv, timeTv);
    }
    // Turns the failing ID into its resource name, for example one ending in id/sort_tv, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
