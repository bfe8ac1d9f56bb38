/*
 * Binds the item_college_select_second_adapter layout to typed fields for a RelativeLayout root, a
 * name TextView and a tip view. The inflate overloads build the tree and pass it to bind. bind
 * casts the root and finds the two children by id. The holder is created only when both ids are
 * found; otherwise a NullPointerException reports which one is absent.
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

public final class ItemCollegeSelectSecondAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root itself, not a child: bind stores the cast root here, so this field and
   * getRoot() share one object.
   */
  @NonNull
  public final RelativeLayout leftLay;

  @NonNull
  public final TextView name;

  @NonNull
  public final View tip;

  private ItemCollegeSelectSecondAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout leftLay, @NonNull TextView name, @NonNull View tip) {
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
  public static ItemCollegeSelectSecondAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollegeSelectSecondAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching happens below only when requested, and then
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_college_select_second_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollegeSelectSecondAdapterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Casting before the lookups means a non-RelativeLayout root fails with ClassCastException
      // before any id is checked.
      RelativeLayout leftLay = (RelativeLayout) rootView;

      id = R.id.name;
      // If name is missing, the block exits with id set to R.id.name, and tip is never looked up.
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tip;
      View tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      return new ItemCollegeSelectSecondAdapterBinding((RelativeLayout) rootView, leftLay, name,
          tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
