/*
 * Binds the views of the item_my_course_adapter layout, a RelativeLayout root with six TextViews,
 * three ImageViews, two plain Views, two LinearLayouts and a nested RecyclerView. inflate creates
 * the tree and delegates to bind, which finds fourteen children by ID in a fixed order. clList is
 * not looked up at all: bind assigns it the root itself, so clList and getRoot return the same
 * object. Any missing child stops binding with a NullPointerException that names it.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

/**
 * 课程Item
 */
public final class ItemMyCourseAdapterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView avaTv;

    /**
     * Refers to the root view, not to a child, so any change made through clList, such as padding
     * or a click listener, applies to the whole row.
     */
    @NonNull
    public final RelativeLayout clList;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final TextView courseLogoTv;

    @NonNull
    public final TextView courseTimeNumTv;

    @NonNull
    public final TextView courseTypeTv;

    @NonNull
    public final ImageView expiredImg;

    @NonNull
    public final View expiredView;

    @NonNull
    public final TextView goStudyTv;

    @NonNull
    public final ImageView huiLabelImg;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llLabel;

    @NonNull
    public final ImageView reLabelImg;

    /**
     * A list nested inside each course row. This class sets no adapter or layout manager on it, so
     * the caller has to supply both before it shows anything.
     */
    @NonNull
    public final RecyclerView rvTeachers;

    @NonNull
    public final LinearLayout titleLay;

    /**
     * bind passes the same instance as rootView and as clList.
     */
    private ItemMyCourseAdapterBinding(@NonNull RelativeLayout rootView, @NonNull TextView avaTv,
            @NonNull RelativeLayout clList, @NonNull TextView contentTv, @NonNull TextView courseLogoTv,
            @NonNull TextView courseTimeNumTv, @NonNull TextView courseTypeTv, @NonNull ImageView expiredImg,
            @NonNull View expiredView, @NonNull TextView goStudyTv, @NonNull ImageView huiLabelImg, @NonNull View line,
            @NonNull LinearLayout llLabel, @NonNull ImageView reLabelImg, @NonNull RecyclerView rvTeachers,
            @NonNull LinearLayout titleLay) {
        this.rootView = rootView;
        this.avaTv = avaTv;
        this.clList = clList;
        this.contentTv = contentTv;
        this.courseLogoTv = courseLogoTv;
        this.courseTimeNumTv = courseTimeNumTv;
        this.courseTypeTv = courseTypeTv;
        this.expiredImg = expiredImg;
        this.expiredView = expiredView;
        this.goStudyTv = goStudyTv;
        this.huiLabelImg = huiLabelImg;
        this.line = line;
        this.llLabel = llLabel;
        this.reLabelImg = reLabelImg;
        this.rvTeachers = rvTeachers;
        this.titleLay = titleLay;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyCourseAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyCourseAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent informs the root's layout params but is not attached here. It is attached
        // below only when attachToParent is true, and then it must be non-null.
        View root = inflater.inflate(R.layout.item_my_course_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyCourseAdapterBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so the code after the block can name whichever
        // child was missing.
        int id;
        // Example: if ava_tv exists and content_tv is missing, id was set to R.id.content_tv just
        // before the failed lookup, so the message names content_tv. The clList step never changes
        // id.
        missingId: {
            id = R.id.ava_tv;
            TextView avaTv = rootView.findViewById(R.id.ava_tv);
            if (avaTv == null) {
                break missingId;
            }

            // clList is taken as the root itself rather than found by ID. Because the cast runs
            // here, a root that is not a RelativeLayout fails with a ClassCastException after
            // ava_tv is checked but before content_tv.
            RelativeLayout clList = (RelativeLayout) rootView;

            id = R.id.content_tv;
            TextView contentTv = rootView.findViewById(R.id.content_tv);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.course_logo_tv;
            TextView courseLogoTv = rootView.findViewById(R.id.course_logo_tv);
            if (courseLogoTv == null) {
                break missingId;
            }

            id = R.id.course_time_num_tv;
            TextView courseTimeNumTv = rootView.findViewById(R.id.course_time_num_tv);
            if (courseTimeNumTv == null) {
                break missingId;
            }

            id = R.id.course_type_tv;
            TextView courseTypeTv = rootView.findViewById(R.id.course_type_tv);
            if (courseTypeTv == null) {
                break missingId;
            }

            id = R.id.expired_img;
            ImageView expiredImg = rootView.findViewById(R.id.expired_img);
            if (expiredImg == null) {
                break missingId;
            }

            id = R.id.expired_view;
            View expiredView = rootView.findViewById(R.id.expired_view);
            if (expiredView == null) {
                break missingId;
            }

            id = R.id.go_study_tv;
            TextView goStudyTv = rootView.findViewById(R.id.go_study_tv);
            if (goStudyTv == null) {
                break missingId;
            }

            id = R.id.hui_label_img;
            ImageView huiLabelImg = rootView.findViewById(R.id.hui_label_img);
            if (huiLabelImg == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(R.id.line);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll_label;
            LinearLayout llLabel = rootView.findViewById(R.id.ll_label);
            if (llLabel == null) {
                break missingId;
            }

            id = R.id.re_label_img;
            ImageView reLabelImg = rootView.findViewById(R.id.re_label_img);
            if (reLabelImg == null) {
                break missingId;
            }

            id = R.id.rv_teachers;
            RecyclerView rvTeachers = rootView.findViewById(R.id.rv_teachers);
            if (rvTeachers == null) {
                break missingId;
            }

            id = R.id.title_lay;
            LinearLayout titleLay = rootView.findViewById(R.id.title_lay);
            if (titleLay == null) {
                break missingId;
            }

            // rootView is cast again for the root field. It already passed the same cast for
            // clList, so this cast cannot fail.
            return new ItemMyCourseAdapterBinding((RelativeLayout) rootView, avaTv, clList, contentTv, courseLogoTv,
                    courseTimeNumTv, courseTypeTv, expiredImg, expiredView, goStudyTv, huiLabelImg, line, llLabel,
                    reLabelImg, rvTeachers, titleLay);
        }
        // Converts the recorded id to its full resource name, so the exception points at the view
        // absent from item_my_course_adapter.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
