/*
 * Binds the common_choose_img_item layout: a RelativeLayout root with two ImageViews found by the
 * del and img IDs. The two inflate methods and bind share one path, which reaches the constructor
 * call only after both views are found.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

public final class CommonChooseImgItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * An ImageView found by the del ID; this binding attaches no listener to it.
     */
    @NonNull
    public final ImageView del;

    @NonNull
    public final ImageView img;

    private CommonChooseImgItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView del,
            @NonNull ImageView img) {
        this.rootView = rootView;
        this.del = del;
        this.img = img;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonChooseImgItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonChooseImgItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_choose_img_item, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonChooseImgItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The del lookup runs first, so when both IDs are absent the message names del.
        missingId: {
            id = R.id.del;
            ImageView del = rootView.findViewById(id);
            if (del == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            // Both views are non-null here; the root must be a RelativeLayout for the cast to
            // succeed.
            return new CommonChooseImgItemBinding((RelativeLayout) rootView, del, img);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception message gives the resource name for the ID held in id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
