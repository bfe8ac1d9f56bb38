/*
 * Exposes the dialog_answer layout as typed fields: a LinearLayout holding text labels, an exit
 * image, a RecyclerView, a WebView and a plain marker view. inflate always goes through bind,
 * which resolves the six IDs in alphabetical order and stops at the first missing one, so a layout
 * missing several IDs reports only the earliest.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

public final class DialogAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerTypeTv;

  @NonNull
  public final ImageView exitImg;

  @NonNull
  public final TextView exitTv;

  @NonNull
  public final RecyclerView rvAnswer;

  /**
   * Typed as plain View, so any widget carrying view_point_flag satisfies the lookup.
   */
  @NonNull
  public final View viewPointFlag;

  @NonNull
  public final WebView webView;

  private DialogAnswerBinding(@NonNull LinearLayout rootView, @NonNull TextView answerTypeTv,
      @NonNull ImageView exitImg, @NonNull TextView exitTv, @NonNull RecyclerView rvAnswer,
      @NonNull View viewPointFlag, @NonNull WebView webView) {
    this.rootView = rootView;
    this.answerTypeTv = answerTypeTv;
    this.exitImg = exitImg;
    this.exitTv = exitTv;
    this.rvAnswer = rvAnswer;
    this.viewPointFlag = viewPointFlag;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; parent, if given, only supplies layout params for the root.
    View root = inflater.inflate(R.layout.dialog_answer, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since it is dereferenced whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnswerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.answer_type_tv;
      // findViewById returns a generic type, so a view with this ID that is not a TextView fails
      // with ClassCastException at this assignment rather than at the null check.
      TextView answerTypeTv = rootView.findViewById(R.id.answer_type_tv);
      if (answerTypeTv == null) {
        break missingId;
      }

      id = R.id.exit_img;
      ImageView exitImg = rootView.findViewById(R.id.exit_img);
      if (exitImg == null) {
        break missingId;
      }

      id = R.id.exit_tv;
      TextView exitTv = rootView.findViewById(R.id.exit_tv);
      if (exitTv == null) {
        break missingId;
      }

      id = R.id.rv_answer;
      RecyclerView rvAnswer = rootView.findViewById(R.id.rv_answer);
      if (rvAnswer == null) {
        break missingId;
      }

      id = R.id.view_point_flag;
      View viewPointFlag = rootView.findViewById(R.id.view_point_flag);
      if (viewPointFlag == null) {
        break missingId;
      }

      id = R.id.webView;
      // webView is the last required view; only after it is found does control reach the
      // constructor.
      WebView webView = rootView.findViewById(R.id.webView);
      if (webView == null) {
        break missingId;
      }

      return new DialogAnswerBinding((LinearLayout) rootView, answerTypeTv, exitImg, exitTv,
          rvAnswer, viewPointFlag, webView);
    }
    // Reached only through a break, with id naming the view that was not found, for example a name
    // ending in id/exit_tv if that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
