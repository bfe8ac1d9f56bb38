/*
 * Binds the item_home_tab layout: a LinearLayout root holding three views typed only as View and
 * two TextViews. bind looks them up as flag_for_line, line, tab_line, tab_text and tab_title,
 * stopping to throw at the first one missing. It constructs the binding only when all five exist.
 * The inflate overloads just create the tree and delegate to bind.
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

public final class ItemHomeTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget class carrying flag_for_line satisfies the lookup. Callers
   * get no widget-specific methods without a cast.
   */
  @NonNull
  public final View flagForLine;

  @NonNull
  public final View line;

  @NonNull
  public final View tabLine;

  @NonNull
  public final TextView tabText;

  @NonNull
  public final TextView tabTitle;

  private ItemHomeTabBinding(@NonNull LinearLayout rootView, @NonNull View flagForLine,
      @NonNull View line, @NonNull View tabLine, @NonNull TextView tabText,
      @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.flagForLine = flagForLine;
    this.line = line;
    this.tabLine = tabLine;
    this.tabText = tabText;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching still lets the root take layout params suited to that
    // parent, which the single-argument inflate cannot do.
    View root = inflater.inflate(R.layout.item_home_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTabBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.flag_for_line;
      View flagForLine = rootView.findViewById(id);
      if (flagForLine == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tab_line;
      View tabLine = rootView.findViewById(id);
      if (tabLine == null) {
        break missingId;
      }

      id = R.id.tab_text;
      TextView tabText = rootView.findViewById(id);
      if (tabText == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TextView tabTitle = rootView.findViewById(id);
      if (tabTitle == null) {
        break missingId;
      }

      // All five references are known to be non-null here, so the binding's fields never hold
      // null.
      return new ItemHomeTabBinding((LinearLayout) rootView, flagForLine, line, tabLine, tabText,
          tabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing a NullPointerException makes a layout that lacks any of the five IDs fail here, on
    // the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
