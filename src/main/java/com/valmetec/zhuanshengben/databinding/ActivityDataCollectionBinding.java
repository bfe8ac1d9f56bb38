/*
 * Holds typed references to the views of the activity_data_collection layout, a scrolling screen
 * whose root is a NestedScrollView. It contains three ConstraintLayout blocks, three images, two
 * divider views, two LinearLayouts, a logo image, three text labels and one more image. Callers
 * first call inflate, or call bind on a view they already have. They then read the public fields
 * in place of calling findViewById. bind resolves every view at once, so a layout that lacks any
 * required id fails when the binding is built, not when a field is used later.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

public final class ActivityDataCollectionBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; its type is NestedScrollView because bind casts
     * the view it is given to that class.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ImageView backImg;

    @NonNull
    public final ConstraintLayout cl1;

    @NonNull
    public final ConstraintLayout cl2;

    @NonNull
    public final ConstraintLayout cl3;

    @NonNull
    public final ConstraintLayout clAll;

    @NonNull
    public final ImageView img1;

    @NonNull
    public final ImageView img2;

    @NonNull
    public final ImageView img3;

    /**
     * line1 and line2 are typed as plain View, so whatever view class carries these ids in the
     * layout is accepted without a cast.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final LinearLayout llLqzl;

    @NonNull
    public final LinearLayout llLswx;

    @NonNull
    public final ImageView mflqzsbzlLogoImg;

    @NonNull
    public final TextView pdf1Name;

    @NonNull
    public final TextView pdf2Name;

    @NonNull
    public final TextView pdf3Name;

    @NonNull
    public final ImageView tjlsWxImg;

    private ActivityDataCollectionBinding(@NonNull NestedScrollView rootView, @NonNull ImageView backImg,
            @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cl2, @NonNull ConstraintLayout cl3,
            @NonNull ConstraintLayout clAll, @NonNull ImageView img1, @NonNull ImageView img2,
            @NonNull ImageView img3, @NonNull View line1, @NonNull View line2, @NonNull LinearLayout llLqzl,
            @NonNull LinearLayout llLswx, @NonNull ImageView mflqzsbzlLogoImg, @NonNull TextView pdf1Name,
            @NonNull TextView pdf2Name, @NonNull TextView pdf3Name, @NonNull ImageView tjlsWxImg) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.cl1 = cl1;
        this.cl2 = cl2;
        this.cl3 = cl3;
        this.clAll = clAll;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.line1 = line1;
        this.line2 = line2;
        this.llLqzl = llLqzl;
        this.llLswx = llLswx;
        this.mflqzsbzlLogoImg = mflqzsbzlLogoImg;
        this.pdf1Name = pdf1Name;
        this.pdf2Name = pdf2Name;
        this.pdf3Name = pdf3Name;
        this.tjlsWxImg = tjlsWxImg;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // Returns the exact view handed to bind, which is what a caller passes to setContentView
        // to show this layout.
        return rootView;
    }

    @NonNull
    public static ActivityDataCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false. The layout's root layout params are then not resolved
        // against any container, and the returned root is detached until the caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDataCollectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching is always left to the next step. When attachToParent is true, parent must be
        // non-null, because addView is called on it directly.
        View root = inflater.inflate(R.layout.activity_data_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so a layout missing one of the ids fails during inflation.
        return bind(root);
    }

    @NonNull
    public static ActivityDataCollectionBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup first stores its id, then leaves this labelled block on a null result.
        // Reaching the return means all 17 views were found; any break skips straight to the error
        // after the block.
        missingId: {
            id = R.id.back_img;
            // findViewById searches rootView and its descendants. The result is assigned as an
            // ImageView, so a view of another class under this id raises ClassCastException here
            // rather than a missing-view error.
            ImageView backImg = rootView.findViewById(R.id.back_img);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.cl_1;
            ConstraintLayout cl1 = rootView.findViewById(R.id.cl_1);
            if (cl1 == null) {
                break missingId;
            }

            id = R.id.cl_2;
            ConstraintLayout cl2 = rootView.findViewById(R.id.cl_2);
            if (cl2 == null) {
                break missingId;
            }

            id = R.id.cl_3;
            ConstraintLayout cl3 = rootView.findViewById(R.id.cl_3);
            if (cl3 == null) {
                break missingId;
            }

            id = R.id.cl_all;
            ConstraintLayout clAll = rootView.findViewById(R.id.cl_all);
            if (clAll == null) {
                break missingId;
            }

            id = R.id.img_1;
            ImageView img1 = rootView.findViewById(R.id.img_1);
            if (img1 == null) {
                break missingId;
            }

            id = R.id.img_2;
            ImageView img2 = rootView.findViewById(R.id.img_2);
            if (img2 == null) {
                break missingId;
            }

            id = R.id.img_3;
            ImageView img3 = rootView.findViewById(R.id.img_3);
            if (img3 == null) {
                break missingId;
            }

            id = R.id.line_1;
            View line1 = rootView.findViewById(R.id.line_1);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line_2;
            View line2 = rootView.findViewById(R.id.line_2);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.ll_lqzl;
            LinearLayout llLqzl = rootView.findViewById(R.id.ll_lqzl);
            if (llLqzl == null) {
                break missingId;
            }

            id = R.id.ll_lswx;
            LinearLayout llLswx = rootView.findViewById(R.id.ll_lswx);
            if (llLswx == null) {
                break missingId;
            }

            id = R.id.mflqzsbzl_logo_img;
            ImageView mflqzsbzlLogoImg = rootView.findViewById(R.id.mflqzsbzl_logo_img);
            if (mflqzsbzlLogoImg == null) {
                break missingId;
            }

            id = R.id.pdf_1_name;
            TextView pdf1Name = rootView.findViewById(R.id.pdf_1_name);
            if (pdf1Name == null) {
                break missingId;
            }

            id = R.id.pdf_2_name;
            TextView pdf2Name = rootView.findViewById(R.id.pdf_2_name);
            if (pdf2Name == null) {
                break missingId;
            }

            id = R.id.pdf_3_name;
            TextView pdf3Name = rootView.findViewById(R.id.pdf_3_name);
            if (pdf3Name == null) {
                break missingId;
            }

            id = R.id.tjls_wx_img;
            ImageView tjlsWxImg = rootView.findViewById(R.id.tjls_wx_img);
            if (tjlsWxImg == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be a NestedScrollView; any other root
            // type throws ClassCastException.
            return new ActivityDataCollectionBinding((NestedScrollView) rootView, backImg, cl1, cl2, cl3, clAll,
                    img1, img2, img3, line1, line2, llLqzl, llLswx, mflqzsbzlLogoImg, pdf1Name, pdf2Name, pdf3Name,
                    tjlsWxImg);
        }
        // id still holds the value set just before the failed lookup, so the first missing view is
        // named. For example, if cl_2 is absent, back_img and cl_1 pass, id is R.id.cl_2, and
        // getResourceName yields a string of the form "<package>:id/cl_2".
        String missingId = rootView.getResources().getResourceName(id);
        // This is an unchecked exception, so neither bind nor inflate declares it and it
        // propagates straight to the caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
