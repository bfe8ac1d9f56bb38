/*
 * Gives typed access to the views of the item_note_list layout: a ConstraintLayout root holding a
 * cover image, a name text, a round photo image and a user-name text. Both inflate methods end in
 * bind, and so does a caller that already has an inflated view. bind looks up each child by id and
 * throws if one is absent, so a returned instance always holds four non-null views. The instance
 * keeps no other state, and its final fields never change after construction.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.valmetec.zhuanshengben.R;
import com.valmetec.zhuanshengben.common.view.CircleImageView;

// CHECKSTYLE:OFF
public final class ItemNoteListBinding implements ViewBinding {
  /**
   * Layout root; getRoot returns it typed as ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 coverImg;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final CircleImageView photoImg;

  @NonNull
  public final TextView userNameTv;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ItemNoteListBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView2 coverImg, @NonNull TextView nameTv,
      @NonNull CircleImageView photoImg, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.coverImg = coverImg;
    this.nameTv = nameTv;
    this.photoImg = photoImg;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and then adds the root by hand, so bind receives
    // the layout's own root rather than the parent. parent may be null only when attachToParent is
    // false; otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_note_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that could not be found.
    int id;
    // Each step sets id before searching, so a break leaves id naming the first missing view in
    // this order. findViewById searches only rootView and its descendants.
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

      id = R.id.photo_img;
      CircleImageView photoImg = rootView.findViewById(id);
      if (photoImg == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new ItemNoteListBinding((ConstraintLayout) rootView, coverImg, nameTv, photoImg,
          userNameTv);
    }
    // getResourceName gives the id's package:type/entry form, which makes the message readable
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
// CHECKSTYLE:ON
