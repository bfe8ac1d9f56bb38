/*
 * Holds typed references to the five views of an item_article_list row: the time, type and name
 * labels, a rounded cover image and a divider view. Either inflate overload hands the inflated
 * root to bind. bind checks the children in a fixed order and returns a filled binding, or throws
 * an exception that names the first absent ID. The instance owns no state beyond these final
 * references.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.valmetec.zhuanshengben.R;

public final class ItemArticleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView articleTimeTv;

  @NonNull
  public final TextView articleTypeTv;

  @NonNull
  public final QMUIRadiusImageView coverImg;

  /**
   * Typed as a plain View because bind only checks that it exists, so any view type carrying the
   * line ID satisfies it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView nameTv;

  private ItemArticleListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView articleTimeTv, @NonNull TextView articleTypeTv,
      @NonNull QMUIRadiusImageView coverImg, @NonNull View line, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.articleTimeTv = articleTimeTv;
    this.articleTypeTv = articleTypeTv;
    this.coverImg = coverImg;
    this.line = line;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only lets it shape the root's layout params. Attaching is done by hand,
    // so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_article_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The checks run in this order: article_time_tv, article_type_tv, cover_img, line, name_tv. If
    // both the type label and the name label are missing, the error reports article_type_tv,
    // because it is checked first.
    missingId: {
      id = R.id.article_time_tv;
      TextView articleTimeTv = rootView.findViewById(id);
      if (articleTimeTv == null) {
        break missingId;
      }

      id = R.id.article_type_tv;
      TextView articleTypeTv = rootView.findViewById(id);
      if (articleTypeTv == null) {
        break missingId;
      }

      id = R.id.cover_img;
      QMUIRadiusImageView coverImg = rootView.findViewById(id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // findViewById searches the whole tree under rootView, but the root itself must be a
      // LinearLayout for this cast to succeed.
      return new ItemArticleListBinding((LinearLayout) rootView, articleTimeTv, articleTypeTv,
          coverImg, line, nameTv);
    }
    // Resolves the failing ID to its resource name so the exception identifies the view instead of
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
