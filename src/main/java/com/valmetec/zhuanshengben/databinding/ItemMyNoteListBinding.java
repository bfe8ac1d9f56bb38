/*
 * Holds direct references to the nine named children of the R.layout.item_my_note_list tree plus
 * its ConstraintLayout root. inflate creates the tree and optionally attaches it, then delegates
 * to bind. bind searches the root for each id in turn and builds the object only when all nine are
 * present.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

public final class ItemMyNoteListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goReviewNoteTv;

  @NonNull
  public final TextView goShareNoteTv;

  @NonNull
  public final TextView goUploadNoteTv;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final TextView hintUploadTitle;

  @NonNull
  public final LinearLayout llMemu;

  /**
   * Typed as ConstraintLayout; the lookup under ll_note throws ClassCastException if the layout
   * holds a different view type there.
   */
  @NonNull
  public final ConstraintLayout llNote;

  @NonNull
  public final TextView shareIntegralTv;

  @NonNull
  public final TextView weekTv;

  private ItemMyNoteListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView goReviewNoteTv, @NonNull TextView goShareNoteTv,
      @NonNull TextView goUploadNoteTv, @NonNull TextView hintTv, @NonNull TextView hintUploadTitle,
      @NonNull LinearLayout llMemu, @NonNull ConstraintLayout llNote,
      @NonNull TextView shareIntegralTv, @NonNull TextView weekTv) {
    this.rootView = rootView;
    this.goReviewNoteTv = goReviewNoteTv;
    this.goShareNoteTv = goShareNoteTv;
    this.goUploadNoteTv = goUploadNoteTv;
    this.hintTv = hintTv;
    this.hintUploadTitle = hintUploadTitle;
    this.llMemu = llMemu;
    this.llNote = llNote;
    this.shareIntegralTv = shareIntegralTv;
    this.weekTv = weekTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the root gets no
   * parent-derived layout params.
   */
  @NonNull
  public static ItemMyNoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyNoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned value the inflated root; a non-null parent is still used to
    // build layout params for it.
    View root = inflater.inflate(R.layout.item_my_note_list, parent, false);
    // Attaching by hand after inflating means parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyNoteListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block, skipping the return, with id left at the value
    // just tried.
    missingId: {
      // findViewById also tests the root itself, so an id set on the root would satisfy the
      // matching lookup.
      id = R.id.go_review_note_tv;
      TextView goReviewNoteTv = rootView.findViewById(id);
      if (goReviewNoteTv == null) {
        break missingId;
      }

      id = R.id.go_share_note_tv;
      TextView goShareNoteTv = rootView.findViewById(id);
      if (goShareNoteTv == null) {
        break missingId;
      }

      id = R.id.go_upload_note_tv;
      TextView goUploadNoteTv = rootView.findViewById(id);
      if (goUploadNoteTv == null) {
        break missingId;
      }

      id = R.id.hint_tv;
      TextView hintTv = rootView.findViewById(id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.hint_upload_title;
      TextView hintUploadTitle = rootView.findViewById(id);
      if (hintUploadTitle == null) {
        break missingId;
      }

      id = R.id.ll_memu;
      LinearLayout llMemu = rootView.findViewById(id);
      if (llMemu == null) {
        break missingId;
      }

      id = R.id.ll_note;
      ConstraintLayout llNote = rootView.findViewById(id);
      if (llNote == null) {
        break missingId;
      }

      id = R.id.share_integral_tv;
      TextView shareIntegralTv = rootView.findViewById(id);
      if (shareIntegralTv == null) {
        break missingId;
      }

      id = R.id.week_tv;
      TextView weekTv = rootView.findViewById(id);
      if (weekTv == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root cast is the last check that can
      // still throw.
      return new ItemMyNoteListBinding((ConstraintLayout) rootView, goReviewNoteTv, goShareNoteTv,
          goUploadNoteTv, hintTv, hintUploadTitle, llMemu, llNote, shareIntegralTv, weekTv);
    }
    // With weekTv missing, for example, the name resolves to one ending in id/week_tv and the
    // message below carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
