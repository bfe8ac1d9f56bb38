/*
 * Binds the common_choose_img_add layout: a RelativeLayout root holding another RelativeLayout and
 * a TextView. inflate feeds the new tree to bind, which requires both children and throws with the
 * first missing ID.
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

public final class CommonChooseImgAddBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A RelativeLayout found by the choose_img ID, separate from the root although both share a
     * type.
     */
    @NonNull
    public final RelativeLayout chooseImg;

    /**
     * A TextView found by the index_tv ID; this binding sets no text on it.
     */
    @NonNull
    public final TextView indexTv;

    private CommonChooseImgAddBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout chooseImg, @NonNull TextView indexTv) {
        this.rootView = rootView;
        this.chooseImg = chooseImg;
        this.indexTv = indexTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonChooseImgAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonChooseImgAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent supplies layout params. Attaching is left to the block below, so the
        // value passed to bind is always the inflated root.
        View root = inflater.inflate(R.layout.common_choose_img_add, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonChooseImgAddBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // When choose_img is missing, control breaks with id equal to R.id.choose_img, and
        // index_tv is never looked up.
        missingId: {
            id = R.id.choose_img;
            RelativeLayout chooseImg = rootView.findViewById(id);
            if (chooseImg == null) {
                break missingId;
            }

            id = R.id.index_tv;
            TextView indexTv = rootView.findViewById(id);
            if (indexTv == null) {
                break missingId;
            }

            // Both children are non-null here; the cast still requires a RelativeLayout root.
            return new CommonChooseImgAddBinding((RelativeLayout) rootView, chooseImg, indexTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
