/*
 * Gives typed access to the coupon row in item_my_coupon_adapter, a RelativeLayout root. Its
 * children are five TextViews, a LinearLayout, two ImageViews and one plain View, with IDs that
 * name expired and used states. inflate builds the tree and hands it to bind. bind resolves the
 * nine children in a fixed order and constructs the holder only when all of them are present. The
 * fields are final, so a holder bound once keeps referring to the same views; nothing here changes
 * their visibility or content.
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
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

/**
 * 优惠券
 */
public final class ItemMyCouponAdapterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView couponDesTv;

    @NonNull
    public final TextView couponValue;

    @NonNull
    public final ImageView expiredImg;

    /**
     * A plain View, so the layout may use any view class for this ID without bind failing on the
     * assignment.
     */
    @NonNull
    public final View expiredView;

    @NonNull
    public final TextView fillMinusTv;

    @NonNull
    public final LinearLayout leftLl;

    @NonNull
    public final TextView symbolTv;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final ImageView usedImg;

    /**
     * Private, so every instance comes from bind with all nine children already confirmed
     * non-null.
     */
    private ItemMyCouponAdapterBinding(@NonNull RelativeLayout rootView, @NonNull TextView couponDesTv,
            @NonNull TextView couponValue, @NonNull ImageView expiredImg, @NonNull View expiredView,
            @NonNull TextView fillMinusTv, @NonNull LinearLayout leftLl, @NonNull TextView symbolTv,
            @NonNull TextView timeTv, @NonNull ImageView usedImg) {
        this.rootView = rootView;
        this.couponDesTv = couponDesTv;
        this.couponValue = couponValue;
        this.expiredImg = expiredImg;
        this.expiredView = expiredView;
        this.fillMinusTv = fillMinusTv;
        this.leftLl = leftLl;
        this.symbolTv = symbolTv;
        this.timeTv = timeTv;
        this.usedImg = usedImg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyCouponAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyCouponAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with the parent but not attaching gives the root layout params from its XML.
        // The parent is attached afterwards only on request, and it must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_my_coupon_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyCouponAdapterBinding bind(@NonNull View rootView) {
        // Written before each lookup, so the failure path after the labeled block reports the
        // exact view that was missing.
        int id;
        // Example: if coupon_des_tv, coupon_value and expired_img exist but expired_view does not,
        // the block exits with id set to R.id.expired_view, and the remaining five lookups are not
        // run.
        missingId: {
            id = R.id.coupon_des_tv;
            TextView couponDesTv = rootView.findViewById(R.id.coupon_des_tv);
            if (couponDesTv == null) {
                break missingId;
            }

            id = R.id.coupon_value;
            TextView couponValue = rootView.findViewById(R.id.coupon_value);
            if (couponValue == null) {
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

            id = R.id.fill_minus_tv;
            TextView fillMinusTv = rootView.findViewById(R.id.fill_minus_tv);
            if (fillMinusTv == null) {
                break missingId;
            }

            id = R.id.left_ll;
            LinearLayout leftLl = rootView.findViewById(R.id.left_ll);
            if (leftLl == null) {
                break missingId;
            }

            id = R.id.symbol_tv;
            TextView symbolTv = rootView.findViewById(R.id.symbol_tv);
            if (symbolTv == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeTv = rootView.findViewById(R.id.time_tv);
            if (timeTv == null) {
                break missingId;
            }

            id = R.id.used_img;
            ImageView usedImg = rootView.findViewById(R.id.used_img);
            if (usedImg == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout; otherwise this cast throws a ClassCastException
            // after all nine lookups have passed.
            return new ItemMyCouponAdapterBinding((RelativeLayout) rootView, couponDesTv, couponValue, expiredImg,
                    expiredView, fillMinusTv, leftLl, symbolTv, timeTv, usedImg);
        }
        // The message names the ID in package:type/entry form, which points straight to the entry
        // the item_my_coupon_adapter layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
