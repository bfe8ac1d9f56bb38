/*
 * Holds typed references to the views of the activity_reselect_condition layout, so callers reach
 * them without their own lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds seven required views under that root, wraps the title view in a
 * TitleBarBinding and passes everything to the private constructor. The instance is fixed after
 * construction, and getRoot returns the top-level LinearLayout.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

public final class ActivityReselectConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filterReset;

  @NonNull
  public final TextView filterSure;

  @NonNull
  public final RecyclerView firstRv;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView secondRv;

  @NonNull
  public final RecyclerView thirdRv;

  /**
   * Nested binding built from the view with id title; the raw view itself is not kept.
   */
  @NonNull
  public final TitleBarBinding title;

  private ActivityReselectConditionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView filterReset, @NonNull TextView filterSure,
      @NonNull RecyclerView firstRv, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView secondRv, @NonNull RecyclerView thirdRv, @NonNull TitleBarBinding title) {
    this.rootView = rootView;
    this.filterReset = filterReset;
    this.filterSure = filterSure;
    this.firstRv = firstRv;
    this.linearLayout = linearLayout;
    this.secondRv = secondRv;
    this.thirdRv = thirdRv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReselectConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no container to produce LayoutParams
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReselectConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent,
    // which is the view bind expects; the parent only shapes layout params.
    View root = inflater.inflate(R.layout.activity_reselect_condition, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReselectConditionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and the first null breaks out with id still holding that view's
    // id; e.g. if filter_sure and third_rv are both absent, only filter_sure is reported.
    missingId: {
      id = R.id.filter_reset;
      TextView filterReset = rootView.findViewById(id);
      if (filterReset == null) {
        break missingId;
      }

      id = R.id.filter_sure;
      TextView filterSure = rootView.findViewById(id);
      if (filterSure == null) {
        break missingId;
      }

      id = R.id.first_rv;
      RecyclerView firstRv = rootView.findViewById(id);
      if (firstRv == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.second_rv;
      RecyclerView secondRv = rootView.findViewById(id);
      if (secondRv == null) {
        break missingId;
      }

      id = R.id.third_rv;
      RecyclerView thirdRv = rootView.findViewById(id);
      if (thirdRv == null) {
        break missingId;
      }

      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The title view is located as a plain View and passed to TitleBarBinding.bind, and only the
      // result is stored.
      TitleBarBinding binding_title = TitleBarBinding.bind(title);

      // The cast requires the view given to bind to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityReselectConditionBinding((LinearLayout) rootView, filterReset, filterSure,
          firstRv, linearLayout, secondRv, thirdRv, binding_title);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
