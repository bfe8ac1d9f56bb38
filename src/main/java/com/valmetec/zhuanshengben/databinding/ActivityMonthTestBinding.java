/*
 * Binds the activity_month_test layout, exposing a SmartRefreshLayout and a RecyclerView on a
 * LinearLayout root. inflate builds the tree and delegates to bind. bind looks up the two ids in
 * order and either returns a binding or throws an exception naming the first id it could not find.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valmetec.zhuanshengben.R;

public final class ActivityMonthTestBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvList;

    private ActivityMonthTestBinding(@NonNull LinearLayout rootView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMonthTestBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no container supplies layout params to the root; the three-argument form
        // is for placing the view inside a known ViewGroup.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMonthTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater; addView below does it, and it needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_month_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMonthTestBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // id is set before each lookup. If refreshLayout is found but rv_list is not, id equals
        // R.id.rv_list at the break and the exception names rv_list.
        missingId: {
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = rootView.findViewById(R.id.rv_list);
            if (rvList == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; another root type raises
            // ClassCastException rather than the missing-view message.
            return new ActivityMonthTestBinding((LinearLayout) rootView, refreshLayout, rvList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
