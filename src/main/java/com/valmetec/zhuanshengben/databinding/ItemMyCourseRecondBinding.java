/*
 * Collects the seven child views of the item_my_course_recond layout, under its ConstraintLayout
 * root, into final fields. The inflate methods create the tree and delegate to bind. bind looks up
 * each child by ID in a fixed order and throws a NullPointerException naming the first absent one.
 * The root is cast to ConstraintLayout only after all seven children are found.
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

public final class ItemMyCourseRecondBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final TextView continueStudyTv;

    @NonNull
    public final TextView courseLogoTv;

    /**
     * Declared as a plain View, so the layout may use any view class under line_1 without a cast
     * failure in bind.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final TextView progressTv;

    @NonNull
    public final LinearLayout titleLay;

    /**
     * Private, so every instance is produced by bind, which has already rejected any missing
     * child.
     */
    private ItemMyCourseRecondBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contentTv,
            @NonNull TextView continueStudyTv, @NonNull TextView courseLogoTv, @NonNull View line1,
            @NonNull TextView nameTv, @NonNull TextView progressTv, @NonNull LinearLayout titleLay) {
        this.rootView = rootView;
        this.contentTv = contentTv;
        this.continueStudyTv = continueStudyTv;
        this.courseLogoTv = courseLogoTv;
        this.line1 = line1;
        this.nameTv = nameTv;
        this.progressTv = progressTv;
        this.titleLay = titleLay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyCourseRecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyCourseRecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates against the parent for layout params without attaching. A requested attach
        // happens on the next line and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_my_course_recond, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyCourseRecondBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup, so after an early break it names the view that was not
        // found.
        int id;
        // Example: if content_tv, continue_study_tv and course_logo_tv resolve but line_1 does
        // not, id is R.id.line_1 when the block is left, and name_tv, progress_tv and title_lay
        // are not looked up.
        missingId: {
            id = R.id.content_tv;
            TextView contentTv = rootView.findViewById(R.id.content_tv);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.continue_study_tv;
            TextView continueStudyTv = rootView.findViewById(R.id.continue_study_tv);
            if (continueStudyTv == null) {
                break missingId;
            }

            id = R.id.course_logo_tv;
            TextView courseLogoTv = rootView.findViewById(R.id.course_logo_tv);
            if (courseLogoTv == null) {
                break missingId;
            }

            id = R.id.line_1;
            View line1 = rootView.findViewById(R.id.line_1);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.name_tv;
            TextView nameTv = rootView.findViewById(R.id.name_tv);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.progress_tv;
            TextView progressTv = rootView.findViewById(R.id.progress_tv);
            if (progressTv == null) {
                break missingId;
            }

            id = R.id.title_lay;
            LinearLayout titleLay = rootView.findViewById(R.id.title_lay);
            if (titleLay == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws a ClassCastException here, and only
            // once all seven children have been found.
            return new ItemMyCourseRecondBinding((ConstraintLayout) rootView, contentTv, continueStudyTv, courseLogoTv,
                    line1, nameTv, progressTv, titleLay);
        }
        // The resource name in package:type/entry form turns the numeric id into a readable
        // message before the exception is thrown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
