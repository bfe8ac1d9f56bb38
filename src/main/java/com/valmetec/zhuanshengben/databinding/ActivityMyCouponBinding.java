/*
 * Binds the activity_my_coupon layout: a SmartRefreshLayout, a RecyclerView and an included title
 * bar on a LinearLayout root. inflate builds the tree and delegates to bind. bind resolves the two
 * views by id, wraps the title view in TitleBarBinding, and passes all three to the private
 * constructor. A missing id ends binding with an exception naming it.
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

public final class ActivityMyCouponBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvList;

    /**
     * A nested binding rather than a View; the title bar's own views are reached through this
     * object, built by TitleBarBinding.bind.
     */
    @NonNull
    public final TitleBarBinding title;

    private ActivityMyCouponBinding(@NonNull LinearLayout rootView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
            @NonNull TitleBarBinding title) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params; use the three-argument
        // overload when it will be added to a ViewGroup.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView below does, and it requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_my_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyCouponBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // id is reassigned before every lookup, so at the break it names the missing view. For
        // example, with refreshLayout and rv_list present but title absent, id equals R.id.title
        // and the exception names title.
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

            id = R.id.title;
            View title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }
            // The title bar is bound last, after both list views have been checked, so any
            // exception from the nested bind appears only when those two are present.
            TitleBarBinding binding_title = TitleBarBinding.bind(title);

            // The cast requires a LinearLayout root; any other root type fails with
            // ClassCastException instead of the missing-view message.
            return new ActivityMyCouponBinding((LinearLayout) rootView, refreshLayout, rvList, binding_title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
