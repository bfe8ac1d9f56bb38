/*
 * Binds the home_item_question layout, a ConstraintLayout root with two TextViews and a
 * RecyclerView, to typed references. inflate creates the tree without attaching it, adds it to
 * parent only on request, and hands it to bind. bind checks more_tv, rv_home_question and
 * title_question in order, returning a full binding or throwing a NullPointerException that names
 * the first missing id.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

public final class HomeItemQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final RecyclerView rvHomeQuestion;

  @NonNull
  public final TextView titleQuestion;

  private HomeItemQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView moreTv,
      @NonNull RecyclerView rvHomeQuestion, @NonNull TextView titleQuestion) {
    this.rootView = rootView;
    this.moreTv = moreTv;
    this.rvHomeQuestion = rvHomeQuestion;
    this.titleQuestion = titleQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned; with true, LayoutInflater would
    // return parent instead.
    View root = inflater.inflate(R.layout.home_item_question, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The same id as in the other home item bindings, resolved only within this layout's root.
      id = R.id.more_tv;
      TextView moreTv = rootView.findViewById(id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.rv_home_question;
      // Cast to RecyclerView on assignment; another view class under rv_home_question throws
      // ClassCastException here.
      RecyclerView rvHomeQuestion = rootView.findViewById(id);
      if (rvHomeQuestion == null) {
        break missingId;
      }

      id = R.id.title_question;
      TextView titleQuestion = rootView.findViewById(id);
      if (titleQuestion == null) {
        break missingId;
      }

      // The constructor receives only views already checked for null, with the root cast to
      // ConstraintLayout.
      return new HomeItemQuestionBinding((ConstraintLayout) rootView, moreTv, rvHomeQuestion,
          titleQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
