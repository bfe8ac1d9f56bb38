/*
 * Keeps typed references to the five child views of the item_my_by_stages_info layout, plus its
 * ConstraintLayout root. Both inflate methods lead into bind. bind resolves the children in the
 * order they are declared and either returns a complete holder or throws a NullPointerException
 * naming the first ID it could not find.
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

public final class ItemMyByStagesInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView processBottomLine;

    /**
     * Declared as a plain View, so any view class in the layout with this ID is accepted without a
     * cast failure.
     */
    @NonNull
    public final View processPointView;

    @NonNull
    public final TextView processTopLine;

    @NonNull
    public final TextView stagesNameTv;

    @NonNull
    public final TextView tvStagesPriceTv;

    /**
     * Reached only from bind, after all five lookups have returned non-null views.
     */
    private ItemMyByStagesInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView processBottomLine,
            @NonNull View processPointView, @NonNull TextView processTopLine, @NonNull TextView stagesNameTv,
            @NonNull TextView tvStagesPriceTv) {
        this.rootView = rootView;
        this.processBottomLine = processBottomLine;
        this.processPointView = processPointView;
        this.processTopLine = processTopLine;
        this.stagesNameTv = stagesNameTv;
        this.tvStagesPriceTv = tvStagesPriceTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyByStagesInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyByStagesInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params for the root while the false flag holds back
        // attaching. A true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_my_by_stages_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyByStagesInfoBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so the failure path after the block knows which ID was
        // absent.
        int id;
        // Example: with process_bottom_line and process_point_view present but process_top_line
        // absent, the break leaves id at R.id.process_top_line, and the two remaining lookups are
        // skipped.
        missingId: {
            id = R.id.process_bottom_line;
            TextView processBottomLine = rootView.findViewById(R.id.process_bottom_line);
            if (processBottomLine == null) {
                break missingId;
            }

            id = R.id.process_point_view;
            View processPointView = rootView.findViewById(R.id.process_point_view);
            if (processPointView == null) {
                break missingId;
            }

            id = R.id.process_top_line;
            TextView processTopLine = rootView.findViewById(R.id.process_top_line);
            if (processTopLine == null) {
                break missingId;
            }

            id = R.id.stages_name_tv;
            TextView stagesNameTv = rootView.findViewById(R.id.stages_name_tv);
            if (stagesNameTv == null) {
                break missingId;
            }

            id = R.id.tv_stages_price_tv;
            TextView tvStagesPriceTv = rootView.findViewById(R.id.tv_stages_price_tv);
            if (tvStagesPriceTv == null) {
                break missingId;
            }

            // Casting rootView to ConstraintLayout throws a ClassCastException if bind is given a
            // root of another type, even when all the children were found.
            return new ItemMyByStagesInfoBinding((ConstraintLayout) rootView, processBottomLine, processPointView,
                    processTopLine, stagesNameTv, tvStagesPriceTv);
        }
        // The resource name of the recorded id goes into the message, so the failure names the
        // missing view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
