/*
 * Binds the internship message item, a ConstraintLayout root with a logo, a title, a type label, a
 * description, an edit-info text and a line view, to six final fields. inflate creates the view
 * tree and forwards it to bind. bind looks up the six children in a fixed order, stops at the
 * first one missing, and throws an exception naming that id. When every lookup succeeds, bind
 * passes the views to the private constructor, which stores them for the life of the instance.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

public final class ItemMessageInternshipBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView articleTypeTv;

    @NonNull
    public final TextView desTv;

    @NonNull
    public final TextView editInfoTv;

    /**
     * Typed as plain View, so whatever widget the layout uses for this id passes the lookup
     * without a narrower cast.
     */
    @NonNull
    public final View line;

    @NonNull
    public final ImageView logoImg;

    @NonNull
    public final TextView titleTv;

    /**
     * Private; arguments arrive from bind already checked to be non-null.
     */
    private ItemMessageInternshipBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView articleTypeTv, @NonNull TextView desTv, @NonNull TextView editInfoTv,
            @NonNull View line, @NonNull ImageView logoImg, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.articleTypeTv = articleTypeTv;
        this.desTv = desTv;
        this.editInfoTv = editInfoTv;
        this.line = line;
        this.logoImg = logoImg;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMessageInternshipBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root gets no container-specific layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageInternshipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the item root, and the parent serves
        // only for layout params.
        View root = inflater.inflate(R.layout.item_message_internship, parent, false);
        // A null parent with attachToParent true makes this call throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageInternshipBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be named.
        int id;
        // Lookups run in field order. Example: if edit_info_tv is absent, article_type_tv and
        // des_tv are found, id becomes R.id.edit_info_tv, and the break skips the remaining three
        // lookups.
        missingId: {
            id = R.id.article_type_tv;
            TextView articleTypeTv = rootView.findViewById(R.id.article_type_tv);
            if (articleTypeTv == null) {
                break missingId;
            }

            id = R.id.des_tv;
            TextView desTv = rootView.findViewById(R.id.des_tv);
            if (desTv == null) {
                break missingId;
            }

            id = R.id.edit_info_tv;
            TextView editInfoTv = rootView.findViewById(R.id.edit_info_tv);
            if (editInfoTv == null) {
                break missingId;
            }

            // The search is scoped to rootView, so an id also used in other item layouts still
            // resolves to this item's own child.
            id = R.id.line;
            View line = rootView.findViewById(R.id.line);
            if (line == null) {
                break missingId;
            }

            id = R.id.logo_img;
            ImageView logoImg = rootView.findViewById(R.id.logo_img);
            if (logoImg == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(R.id.title_tv);
            if (titleTv == null) {
                break missingId;
            }

            // The cast to ConstraintLayout throws ClassCastException if the root is of another
            // type.
            return new ItemMessageInternshipBinding((ConstraintLayout) rootView, articleTypeTv,
                    desTv, editInfoTv, line, logoImg, titleTv);
        }
        // The message carries the full resource name of the first missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
