/*
 * Wraps the item_my_class layout, a ConstraintLayout root with one ImageView and two TextViews, in
 * final typed fields. inflate creates the view tree and passes it to bind. bind checks each of the
 * three children by ID and throws a NullPointerException naming the first missing one, rather than
 * returning a partly filled holder.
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

public final class ItemMyClassBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView desTv;

    @NonNull
    public final ImageView iconImg;

    @NonNull
    public final TextView nameTv;

    /**
     * Only bind calls this, so all three children are known to be non-null.
     */
    private ItemMyClassBinding(@NonNull ConstraintLayout rootView, @NonNull TextView desTv,
            @NonNull ImageView iconImg, @NonNull TextView nameTv) {
        this.rootView = rootView;
        this.desTv = desTv;
        this.iconImg = iconImg;
        this.nameTv = nameTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only to work out layout params here. The view is added to it below,
        // and only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_my_class, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyClassBinding bind(@NonNull View rootView) {
        // Keeps the ID currently being looked up, so the code after the block can report it.
        int id;
        // Lookups run in the order des_tv, icon_img, name_tv. If icon_img is absent, id holds
        // R.id.icon_img at the break, and name_tv is never looked up.
        missingId: {
            id = R.id.des_tv;
            TextView desTv = rootView.findViewById(R.id.des_tv);
            if (desTv == null) {
                break missingId;
            }

            id = R.id.icon_img;
            ImageView iconImg = rootView.findViewById(R.id.icon_img);
            if (iconImg == null) {
                break missingId;
            }

            id = R.id.name_tv;
            TextView nameTv = rootView.findViewById(R.id.name_tv);
            if (nameTv == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs last, so a wrong root type surfaces only once all
            // three children are present.
            return new ItemMyClassBinding((ConstraintLayout) rootView, desTv, iconImg, nameTv);
        }
        // Turns the numeric id into its package:type/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
