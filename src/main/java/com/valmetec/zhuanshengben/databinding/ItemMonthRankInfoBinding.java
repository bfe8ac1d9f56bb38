/*
 * Binds the monthly rank item, a ConstraintLayout root with course name, grade and rank texts, to
 * three final fields. inflate builds the view tree and passes it to bind. bind resolves the three
 * ids in order and constructs the binding only when all are present; otherwise it throws an
 * exception that names the first missing id.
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

import com.valmetec.zhuanshengben.R;

public final class ItemMonthRankInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView courseGradeTv;

    @NonNull
    public final TextView courseNameTv;

    @NonNull
    public final TextView courseRankTv;

    /**
     * Private; bind calls it only after all three lookups have returned non-null views.
     */
    private ItemMonthRankInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView courseGradeTv, @NonNull TextView courseNameTv,
            @NonNull TextView courseRankTv) {
        this.rootView = rootView;
        this.courseGradeTv = courseGradeTv;
        this.courseNameTv = courseNameTv;
        this.courseRankTv = courseRankTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMonthRankInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout attributes are not turned into layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMonthRankInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params; attachToRoot false makes the call return
        // the item root.
        View root = inflater.inflate(R.layout.item_month_rank_info, parent, false);
        // Calling with attachToParent true and a null parent throws at this addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMonthRankInfoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be named.
        int id;
        // Example: if course_name_tv is missing, course_grade_tv is found, id becomes
        // R.id.course_name_tv, and the break skips the course_rank_tv lookup.
        missingId: {
            id = R.id.course_grade_tv;
            TextView courseGradeTv = rootView.findViewById(R.id.course_grade_tv);
            if (courseGradeTv == null) {
                break missingId;
            }

            id = R.id.course_name_tv;
            TextView courseNameTv = rootView.findViewById(R.id.course_name_tv);
            if (courseNameTv == null) {
                break missingId;
            }

            id = R.id.course_rank_tv;
            TextView courseRankTv = rootView.findViewById(R.id.course_rank_tv);
            if (courseRankTv == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemMonthRankInfoBinding((ConstraintLayout) rootView, courseGradeTv,
                    courseNameTv, courseRankTv);
        }
        // The exception message carries the full resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
