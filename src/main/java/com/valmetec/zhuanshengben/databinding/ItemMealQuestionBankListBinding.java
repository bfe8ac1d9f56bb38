/*
 * Binds the question-bank plan item layout, a LinearLayout root holding a name TextView and a
 * nested RecyclerView, to two typed fields. inflate builds the view tree and passes it to bind.
 * bind looks up both children in order and either constructs the binding or throws an exception
 * naming the first id it could not find.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

public final class ItemMealQuestionBankListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView planNameTv;

    /**
     * This view is only looked up here and no adapter or layout manager is set on it, so the
     * caller must supply both before the list shows any rows.
     */
    @NonNull
    public final RecyclerView rvPlanInfoList;

    private ItemMealQuestionBankListBinding(@NonNull LinearLayout rootView,
            @NonNull TextView planNameTv, @NonNull RecyclerView rvPlanInfoList) {
        this.rootView = rootView;
        this.planNameTv = planNameTv;
        this.rvPlanInfoList = rvPlanInfoList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMealQuestionBankListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMealQuestionBankListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params; attachToRoot stays false so the return value
        // is the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.item_meal_question_bank_list, parent, false);
        // A true attachToParent with a null parent fails on this addView call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMealQuestionBankListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be named.
        int id;
        // If plan_name_tv is missing, id still holds R.id.plan_name_tv when the break runs, and
        // the RecyclerView lookup is never tried.
        missingId: {
            id = R.id.plan_name_tv;
            TextView planNameTv = rootView.findViewById(R.id.plan_name_tv);
            if (planNameTv == null) {
                break missingId;
            }

            id = R.id.rv_plan_info_list;
            RecyclerView rvPlanInfoList = rootView.findViewById(R.id.rv_plan_info_list);
            if (rvPlanInfoList == null) {
                break missingId;
            }

            // Both children are known to be non-null at this point; the cast requires the root to
            // be a LinearLayout.
            return new ItemMealQuestionBankListBinding((LinearLayout) rootView, planNameTv,
                    rvPlanInfoList);
        }
        // The resource name comes from the same root view, so the id must resolve in its Resources
        // to build the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
