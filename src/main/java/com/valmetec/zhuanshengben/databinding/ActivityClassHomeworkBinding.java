/*
 * Maps the activity_class_homework layout, whose root is a NestedScrollView, onto one object with
 * a final field for each of its thirteen bound children. These are three plain Views, an
 * ImageView, seven TextViews, a RecyclerView and a nested TitleBarBinding. Either inflate overload
 * inflates the layout and hands its root to bind. bind searches that root for each id in turn,
 * wraps the title view in a TitleBarBinding, and builds the instance only if no id is absent. An
 * absent id ends binding with a NullPointerException naming that id, so bind never returns a
 * partly filled object.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

public final class ActivityClassHomeworkBinding implements ViewBinding {
  /**
   * Private root, typed as NestedScrollView because bind casts the bound view to that type;
   * getRoot is its only accessor.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * line3, lineTop and lineVertical are declared as View, so their lookups accept any view class
   * found under those ids.
   */
  @NonNull
  public final View line3;

  @NonNull
  public final View lineTop;

  @NonNull
  public final View lineVertical;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final TextView lookHomeworkTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView noWorkTv;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView shareHomeworkTv;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView timeTv;

  /**
   * A nested binding made from the title view, not the view itself; bind creates it right after
   * finding that view.
   */
  @NonNull
  public final TitleBarBinding title;

  @NonNull
  public final TextView uploadTv;

  private ActivityClassHomeworkBinding(@NonNull NestedScrollView rootView, @NonNull View line3,
      @NonNull View lineTop, @NonNull View lineVertical, @NonNull ImageView logoImg,
      @NonNull TextView lookHomeworkTv, @NonNull TextView nameTv, @NonNull TextView noWorkTv,
      @NonNull RecyclerView rvList, @NonNull TextView shareHomeworkTv, @NonNull TextView stateTv,
      @NonNull TextView timeTv, @NonNull TitleBarBinding title, @NonNull TextView uploadTv) {
    this.rootView = rootView;
    this.line3 = line3;
    this.lineTop = lineTop;
    this.lineVertical = lineVertical;
    this.logoImg = logoImg;
    this.lookHomeworkTv = lookHomeworkTv;
    this.nameTv = nameTv;
    this.noWorkTv = noWorkTv;
    this.rvList = rvList;
    this.shareHomeworkTv = shareHomeworkTv;
    this.stateTv = stateTv;
    this.timeTv = timeTv;
    this.title = title;
    this.uploadTv = uploadTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is free-standing until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, and attaching is done by hand below. A true attachToParent
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_class_homework, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassHomeworkBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds its resource id.
    int id;
    // Ids are tested in field order. If no_work_tv and upload_tv are both absent, no_work_tv is
    // the one reported.
    missingId: {
      id = R.id.line_3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.line_vertical;
      View lineVertical = rootView.findViewById(id);
      if (lineVertical == null) {
        break missingId;
      }

      id = R.id.logo_img;
      ImageView logoImg = rootView.findViewById(id);
      if (logoImg == null) {
        break missingId;
      }

      id = R.id.look_homework_tv;
      TextView lookHomeworkTv = rootView.findViewById(id);
      if (lookHomeworkTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.no_work_tv;
      TextView noWorkTv = rootView.findViewById(id);
      if (noWorkTv == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.share_homework_tv;
      TextView shareHomeworkTv = rootView.findViewById(id);
      if (shareHomeworkTv == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = rootView.findViewById(id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // Built as soon as the title view is found, before upload_tv is checked. An exception from
      // this nested bind stops the method before that check.
      TitleBarBinding binding_title = TitleBarBinding.bind(title);

      id = R.id.upload_tv;
      TextView uploadTv = rootView.findViewById(id);
      if (uploadTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed to bind is not a
      // NestedScrollView, for example the RecyclerView of this layout instead of its root.
      return new ActivityClassHomeworkBinding((NestedScrollView) rootView, line3, lineTop,
          lineVertical, logoImg, lookHomeworkTv, nameTv, noWorkTv, rvList, shareHomeworkTv, stateTv,
          timeTv, binding_title, uploadTv);
    }
    // The id is turned into its full resource name, for example
    // com.valmetec.zhuanshengben:id/upload_tv, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
