/*
 * Gives typed access to the item_sole_textbook_adapter layout: a LinearLayout root holding a
 * rounded cover image and a name text. The inflate overloads hand the new tree to bind, which
 * finds both views by id. If either is absent, bind throws a NullPointerException that names it.
 * The ids match those in item_note_list, but each binding searches only its own view tree.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.valmetec.zhuanshengben.R;

// CHECKSTYLE:OFF
public final class ItemSoleTextbookAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 coverImg;

  @NonNull
  public final TextView nameTv;

  /**
   * Private; only bind constructs it, after both lookups succeed.
   */
  private ItemSoleTextbookAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView2 coverImg, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.coverImg = coverImg;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSoleTextbookAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSoleTextbookAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand when asked; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_sole_textbook_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoleTextbookAdapterBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that could not be found.
    int id;
    // Each lookup sets id first, so a break leaves id on the view that failed.
    missingId: {
      id = R.id.cover_img;
      QMUIRadiusImageView2 coverImg = rootView.findViewById(id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemSoleTextbookAdapterBinding((LinearLayout) rootView, coverImg, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
// CHECKSTYLE:ON
