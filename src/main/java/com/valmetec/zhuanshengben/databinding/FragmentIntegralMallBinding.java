/*
 * Wraps the inflated fragment_integral_mall layout and holds typed references to its LinearLayout
 * root and seventeen child views, including three RecyclerViews, a SmartRefreshLayout and two
 * plain View dividers. The inflate overloads create the view tree and pass it to bind. bind
 * resolves each id in a fixed order and returns a binding only if all seventeen are found.
 * Otherwise it throws a NullPointerException naming the first id it could not find. A returned
 * binding therefore has every field non-null, and the binding keeps no state beyond these
 * references.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valmetec.zhuanshengben.R;

public final class FragmentIntegralMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ConstraintLayout clIntegral;

  @NonNull
  public final TextView deadlineTv;

  @NonNull
  public final TextView goMall;

  @NonNull
  public final TextView goSign;

  @NonNull
  public final TextView integralDetailTv;

  @NonNull
  public final View lineRv;

  @NonNull
  public final View lineTopTitle;

  @NonNull
  public final TextView myIntegralTitle;

  @NonNull
  public final TextView myIntegralTv;

  @NonNull
  public final TextView noteListTitle;

  @NonNull
  public final TextView noteTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvMyNote;

  @NonNull
  public final RecyclerView rvNoteList;

  @NonNull
  public final RecyclerView rvSignIn;

  /**
   * Eleven of the parameters are TextViews or RecyclerViews that share a type, so their order must
   * match bind's call exactly; a swapped pair compiles but wires the wrong widget to a field.
   */
  private FragmentIntegralMallBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull ConstraintLayout clIntegral, @NonNull TextView deadlineTv, @NonNull TextView goMall,
      @NonNull TextView goSign, @NonNull TextView integralDetailTv, @NonNull View lineRv,
      @NonNull View lineTopTitle, @NonNull TextView myIntegralTitle, @NonNull TextView myIntegralTv,
      @NonNull TextView noteListTitle, @NonNull TextView noteTitle,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvMyNote, @NonNull RecyclerView rvNoteList,
      @NonNull RecyclerView rvSignIn) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.clIntegral = clIntegral;
    this.deadlineTv = deadlineTv;
    this.goMall = goMall;
    this.goSign = goSign;
    this.integralDetailTv = integralDetailTv;
    this.lineRv = lineRv;
    this.lineTopTitle = lineTopTitle;
    this.myIntegralTitle = myIntegralTitle;
    this.myIntegralTv = myIntegralTv;
    this.noteListTitle = noteListTitle;
    this.noteTitle = noteTitle;
    this.refreshLayout = refreshLayout;
    this.rlTitle = rlTitle;
    this.rvMyNote = rvMyNote;
    this.rvNoteList = rvNoteList;
    this.rvSignIn = rvSignIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntegralMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent is involved, so the root gets no
    // LayoutParams until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntegralMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so root is the layout's own top
    // view and not the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_integral_mall, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntegralMallBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookups run in declaration order; if, say, go_sign and rv_sign_in were both absent, only
    // go_sign would be reported because the first break ends the search.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.cl_integral;
      ConstraintLayout clIntegral = rootView.findViewById(id);
      if (clIntegral == null) {
        break missingId;
      }

      id = R.id.deadline_tv;
      TextView deadlineTv = rootView.findViewById(id);
      if (deadlineTv == null) {
        break missingId;
      }

      id = R.id.go_mall;
      TextView goMall = rootView.findViewById(id);
      if (goMall == null) {
        break missingId;
      }

      id = R.id.go_sign;
      TextView goSign = rootView.findViewById(id);
      if (goSign == null) {
        break missingId;
      }

      id = R.id.integral_detail_tv;
      TextView integralDetailTv = rootView.findViewById(id);
      if (integralDetailTv == null) {
        break missingId;
      }

      id = R.id.line_rv;
      // findViewById returns the first match in rootView's subtree, so a duplicate id deeper in an
      // included layout could resolve to an unexpected view.
      View lineRv = rootView.findViewById(id);
      if (lineRv == null) {
        break missingId;
      }

      id = R.id.line_top_title;
      View lineTopTitle = rootView.findViewById(id);
      if (lineTopTitle == null) {
        break missingId;
      }

      id = R.id.my_integral_title;
      TextView myIntegralTitle = rootView.findViewById(id);
      if (myIntegralTitle == null) {
        break missingId;
      }

      id = R.id.my_integral_tv;
      TextView myIntegralTv = rootView.findViewById(id);
      if (myIntegralTv == null) {
        break missingId;
      }

      id = R.id.note_list_title;
      TextView noteListTitle = rootView.findViewById(id);
      if (noteListTitle == null) {
        break missingId;
      }

      id = R.id.note_title;
      TextView noteTitle = rootView.findViewById(id);
      if (noteTitle == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_my_note;
      RecyclerView rvMyNote = rootView.findViewById(id);
      if (rvMyNote == null) {
        break missingId;
      }

      id = R.id.rv_note_list;
      RecyclerView rvNoteList = rootView.findViewById(id);
      if (rvNoteList == null) {
        break missingId;
      }

      id = R.id.rv_sign_in;
      RecyclerView rvSignIn = rootView.findViewById(id);
      if (rvSignIn == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new FragmentIntegralMallBinding((LinearLayout) rootView, backImg, clIntegral,
          deadlineTv, goMall, goSign, integralDetailTv, lineRv, lineTopTitle, myIntegralTitle,
          myIntegralTv, noteListTitle, noteTitle, refreshLayout, rlTitle, rvMyNote, rvNoteList,
          rvSignIn);
    }
    // id still holds the last value assigned before the break, which is exactly the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
