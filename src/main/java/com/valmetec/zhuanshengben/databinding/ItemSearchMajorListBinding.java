/*
 * Gives typed access to the item_search_major_list layout: a LinearLayout root with two text
 * views. The inflate overloads create the tree, and bind finds both text views by id. If either is
 * missing, bind throws a NullPointerException carrying that view's resource name. A returned
 * instance holds only non-null views.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

// CHECKSTYLE:OFF
public final class ItemSearchMajorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView majorNameTv;

  @NonNull
  public final TextView majorNumTv;

  /**
   * Private; instances come only from bind.
   */
  private ItemSearchMajorListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView majorNameTv, @NonNull TextView majorNumTv) {
    this.rootView = rootView;
    this.majorNameTv = majorNameTv;
    this.majorNumTv = majorNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchMajorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchMajorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then calls addView only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_search_major_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchMajorListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that could not be found.
    int id;
    // id is set before each search, so if major_name_tv is absent, the message names it, not
    // major_num_tv.
    missingId: {
      id = R.id.major_name_tv;
      TextView majorNameTv = rootView.findViewById(id);
      if (majorNameTv == null) {
        break missingId;
      }

      id = R.id.major_num_tv;
      TextView majorNumTv = rootView.findViewById(id);
      if (majorNumTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a LinearLayout.
      return new ItemSearchMajorListBinding((LinearLayout) rootView, majorNameTv, majorNumTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
// CHECKSTYLE:ON
