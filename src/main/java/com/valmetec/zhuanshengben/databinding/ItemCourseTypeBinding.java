/*
 * Binds the item_course_type layout, a RelativeLayout root, to typed fields for a name TextView
 * and a tip view. The inflate overloads build the tree and call bind, which casts the root and
 * then looks up the two children by id. A missing child throws a NullPointerException naming its
 * id instead of producing a partial binding.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

public final class ItemCourseTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root itself, because bind stores the cast root here, so leftLay and getRoot() refer
   * to one view.
   */
  @NonNull
  public final RelativeLayout leftLay;

  @NonNull
  public final TextView name;

  @NonNull
  public final View tip;

  private ItemCourseTypeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout leftLay,
      @NonNull TextView name, @NonNull View tip) {
    this.rootView = rootView;
    this.leftLay = leftLay;
    this.name = name;
    this.tip = tip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach. The block below adds the view to parent on request and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_course_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseTypeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The lookups run name, then tip, and the first null one exits with id still set for the error
    // below.
    missingId: {
      // Casting first makes a non-RelativeLayout root fail with ClassCastException before any
      // child lookup.
      RelativeLayout leftLay = (RelativeLayout) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tip;
      View tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      return new ItemCourseTypeBinding((RelativeLayout) rootView, leftLay, name, tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
