/*
 * Binds the course evaluation layout: a linear root holding three progress bar and percentage text
 * pairs, a star bar, an inner linear layout and a recycler view. Both inflate overloads funnel
 * into bind, which resolves the nine child views one at a time. It either builds the binding with
 * all of them or throws, naming the first one not found. The returned object only stores these
 * references and keeps no other state.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;
import com.valmetec.zhuanshengben.common.view.StarBar;

public final class FragmentCourseEvaluateBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as LinearLayout because bind casts the passed view to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar chapingEvaPb;

  @NonNull
  public final TextView chapingEvaPercentage;

  @NonNull
  public final LinearLayout evaluateInfoLl;

  @NonNull
  public final ProgressBar haopingEvaPb;

  @NonNull
  public final TextView haopingEvaPercentage;

  @NonNull
  public final RecyclerView rvEvaluate;

  @NonNull
  public final StarBar starBar1;

  @NonNull
  public final ProgressBar zhongpingEvaPb;

  @NonNull
  public final TextView zhongpingEvaPercentage;

  private FragmentCourseEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar chapingEvaPb, @NonNull TextView chapingEvaPercentage,
      @NonNull LinearLayout evaluateInfoLl, @NonNull ProgressBar haopingEvaPb,
      @NonNull TextView haopingEvaPercentage, @NonNull RecyclerView rvEvaluate,
      @NonNull StarBar starBar1, @NonNull ProgressBar zhongpingEvaPb,
      @NonNull TextView zhongpingEvaPercentage) {
    this.rootView = rootView;
    this.chapingEvaPb = chapingEvaPb;
    this.chapingEvaPercentage = chapingEvaPercentage;
    this.evaluateInfoLl = evaluateInfoLl;
    this.haopingEvaPb = haopingEvaPb;
    this.haopingEvaPercentage = haopingEvaPercentage;
    this.rvEvaluate = rvEvaluate;
    this.starBar1 = starBar1;
    this.zhongpingEvaPb = zhongpingEvaPb;
    this.zhongpingEvaPercentage = zhongpingEvaPercentage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the root is always what bind receives. If
    // attachToParent is true, the root is then added as the parent's last child, and a null parent
    // at that point throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_course_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseEvaluateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, and id is overwritten before each one, so the message
      // reports only the earliest absent view. For example, with both star_bar1 and rv_evaluate
      // absent, the rv_evaluate check breaks first, star_bar1 is never searched, and the message
      // names rv_evaluate.
      id = R.id.chaping_eva_pb;
      ProgressBar chapingEvaPb = rootView.findViewById(id);
      if (chapingEvaPb == null) {
        break missingId;
      }

      id = R.id.chaping_eva_percentage;
      TextView chapingEvaPercentage = rootView.findViewById(id);
      if (chapingEvaPercentage == null) {
        break missingId;
      }

      id = R.id.evaluate_info_ll;
      LinearLayout evaluateInfoLl = rootView.findViewById(id);
      if (evaluateInfoLl == null) {
        break missingId;
      }

      id = R.id.haoping_eva_pb;
      ProgressBar haopingEvaPb = rootView.findViewById(id);
      if (haopingEvaPb == null) {
        break missingId;
      }

      id = R.id.haoping_eva_percentage;
      TextView haopingEvaPercentage = rootView.findViewById(id);
      if (haopingEvaPercentage == null) {
        break missingId;
      }

      id = R.id.rv_evaluate;
      RecyclerView rvEvaluate = rootView.findViewById(id);
      if (rvEvaluate == null) {
        break missingId;
      }

      id = R.id.star_bar1;
      StarBar starBar1 = rootView.findViewById(id);
      if (starBar1 == null) {
        break missingId;
      }

      id = R.id.zhongping_eva_pb;
      ProgressBar zhongpingEvaPb = rootView.findViewById(id);
      if (zhongpingEvaPb == null) {
        break missingId;
      }

      id = R.id.zhongping_eva_percentage;
      TextView zhongpingEvaPercentage = rootView.findViewById(id);
      if (zhongpingEvaPercentage == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // root view is not a LinearLayout.
      return new FragmentCourseEvaluateBinding((LinearLayout) rootView, chapingEvaPb,
          chapingEvaPercentage, evaluateInfoLl, haopingEvaPb, haopingEvaPercentage, rvEvaluate,
          starBar1, zhongpingEvaPb, zhongpingEvaPercentage);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
