/*
 * Binds the item_college_select_adapter layout, whose root is a RelativeLayout, to typed fields
 * for its name text and its tip view. The inflate overloads create the tree and hand it to bind.
 * bind casts the root and then looks up the two children by id before building the holder. A
 * missing id throws instead of yielding a partial binding.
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

public final class ItemCollegeSelectAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as the root, because bind assigns the cast root to this field, so
   * leftLay and getRoot() return one view.
   */
  @NonNull
  public final RelativeLayout leftLay;

  @NonNull
  public final TextView name;

  @NonNull
  public final View tip;

  private ItemCollegeSelectAdapterBinding(@NonNull RelativeLayout rootView,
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
  public static ItemCollegeSelectAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollegeSelectAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view to parent itself only when asked.
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_college_select_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollegeSelectAdapterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The lookups run name first, then tip. The first null one leaves the block with id still
    // holding its value for the error message.
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // ahead of any missing-id check.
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

      return new ItemCollegeSelectAdapterBinding((RelativeLayout) rootView, leftLay, name, tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
