/*
 * Gives typed access to the item_scam_exam layout: a LinearLayout root holding an editable answer
 * field, a nested RecyclerView and a WebView. The inflate overloads pass the new tree to bind,
 * which finds the three children by id in order and throws a NullPointerException naming the first
 * one it cannot find. Every field of a built instance is final and non-null.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

// CHECKSTYLE:OFF
public final class ItemScamExamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An EditText despite its name, so the user can type into it.
   */
  @NonNull
  public final EditText answerTv;

  /**
   * Nested list view; this binding only finds it and sets no adapter.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final WebView topicNameWb;

  private ItemScamExamBinding(@NonNull LinearLayout rootView, @NonNull EditText answerTv,
      @NonNull RecyclerView rvList, @NonNull WebView topicNameWb) {
    this.rootView = rootView;
    this.answerTv = answerTv;
    this.rvList = rvList;
    this.topicNameWb = topicNameWb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScamExamBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScamExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, then attaches manually when asked. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_scam_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScamExamBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that could not be found.
    int id;
    // Three lookups in a fixed order, each setting id first, so the error names the earliest
    // absent view.
    missingId: {
      id = R.id.answer_tv;
      EditText answerTv = rootView.findViewById(id);
      if (answerTv == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.topic_name_wb;
      WebView topicNameWb = rootView.findViewById(id);
      if (topicNameWb == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a LinearLayout.
      return new ItemScamExamBinding((LinearLayout) rootView, answerTv, rvList, topicNameWb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
// CHECKSTYLE:ON
