/*
 * Holds typed references to the views of the item_my_by_stages layout, so callers can reach them
 * without repeated findViewById calls. A caller either inflates the layout through one of the
 * inflate methods, both of which end in bind, or passes an already inflated root straight to bind.
 * bind looks up all thirteen child views by ID in a fixed order. It builds the holder only when
 * every one is found; the first absent view aborts with a NullPointerException naming its
 * resource. The fields are final, so a holder keeps pointing at the same view instances for its
 * whole life.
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
import com.valmetec.zhuanshengben.common.view.AppendViewAfterTextView;

public final class ItemMyByStagesBinding implements ViewBinding {
    /**
     * The outermost view of the layout. bind casts whatever view it receives to LinearLayout, so a
     * root of another type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the project's AppendViewAfterTextView, so the assignment in bind throws a
     * ClassCastException if the view with this ID is only a plain TextView.
     */
    @NonNull
    public final AppendViewAfterTextView avaTv;

    @NonNull
    public final TextView btnLeftTv;

    @NonNull
    public final TextView btnRightTv;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final TextView courseLogoTv;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final TextView payMoneySymbol;

    @NonNull
    public final TextView payMoneyTitle;

    @NonNull
    public final TextView payMoneyTv;

    /**
     * This nested list gets no adapter or layout manager anywhere in this class, so the caller
     * must attach them before it can show any rows.
     */
    @NonNull
    public final RecyclerView rvByStages;

    @NonNull
    public final TextView statusTv;

    /**
     * Private, so the only ways to get an instance are inflate and bind, which pass in views that
     * were all found under the same root.
     */
    private ItemMyByStagesBinding(@NonNull LinearLayout rootView, @NonNull AppendViewAfterTextView avaTv,
            @NonNull TextView btnLeftTv, @NonNull TextView btnRightTv, @NonNull TextView contentTv,
            @NonNull TextView courseLogoTv, @NonNull View line1, @NonNull View line2, @NonNull LinearLayout llTitle,
            @NonNull TextView payMoneySymbol, @NonNull TextView payMoneyTitle, @NonNull TextView payMoneyTv,
            @NonNull RecyclerView rvByStages, @NonNull TextView statusTv) {
        this.rootView = rootView;
        this.avaTv = avaTv;
        this.btnLeftTv = btnLeftTv;
        this.btnRightTv = btnRightTv;
        this.contentTv = contentTv;
        this.courseLogoTv = courseLogoTv;
        this.line1 = line1;
        this.line2 = line2;
        this.llTitle = llTitle;
        this.payMoneySymbol = payMoneySymbol;
        this.payMoneyTitle = payMoneyTitle;
        this.payMoneyTv = payMoneyTv;
        this.rvByStages = rvByStages;
        this.statusTv = statusTv;
    }

    /**
     * Returns the LinearLayout that bind received, typed more narrowly than the View that
     * ViewBinding declares, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the layout_width and layout_height of the XML root are not turned into
     * layout params, and the root stays detached.
     */
    @NonNull
    public static ItemMyByStagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyByStagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent while attaching false lets the parent build layout params from the
        // root's XML attributes without adding the view yet.
        View root = inflater.inflate(R.layout.item_my_by_stages, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyByStagesBinding bind(@NonNull View rootView) {
        // Set before each lookup, so that when the labeled block is left early, id still holds the
        // ID of the first view that was not found.
        int id;
        // Every null lookup breaks out of this block, so reaching the return inside it means all
        // thirteen views exist. Example: if ava_tv and btn_left_tv are found but btn_right_tv is
        // not, id equals R.id.btn_right_tv at the break, and the ten later IDs are never checked.
        missingId: {
            id = R.id.ava_tv;
            AppendViewAfterTextView avaTv = rootView.findViewById(R.id.ava_tv);
            if (avaTv == null) {
                break missingId;
            }

            id = R.id.btn_left_tv;
            TextView btnLeftTv = rootView.findViewById(R.id.btn_left_tv);
            if (btnLeftTv == null) {
                break missingId;
            }

            id = R.id.btn_right_tv;
            TextView btnRightTv = rootView.findViewById(R.id.btn_right_tv);
            if (btnRightTv == null) {
                break missingId;
            }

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

            id = R.id.ll_title;
            LinearLayout llTitle = rootView.findViewById(R.id.ll_title);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.pay_money_symbol;
            TextView payMoneySymbol = rootView.findViewById(R.id.pay_money_symbol);
            if (payMoneySymbol == null) {
                break missingId;
            }

            id = R.id.pay_money_title;
            TextView payMoneyTitle = rootView.findViewById(R.id.pay_money_title);
            if (payMoneyTitle == null) {
                break missingId;
            }

            id = R.id.pay_money_tv;
            TextView payMoneyTv = rootView.findViewById(R.id.pay_money_tv);
            if (payMoneyTv == null) {
                break missingId;
            }

            id = R.id.rv_by_stages;
            RecyclerView rvByStages = rootView.findViewById(R.id.rv_by_stages);
            if (rvByStages == null) {
                break missingId;
            }

            id = R.id.status_tv;
            TextView statusTv = rootView.findViewById(R.id.status_tv);
            if (statusTv == null) {
                break missingId;
            }

            // The root is cast only after every lookup has succeeded, so a missing child is
            // reported ahead of a wrong root type.
            return new ItemMyByStagesBinding((LinearLayout) rootView, avaTv, btnLeftTv, btnRightTv, contentTv,
                    courseLogoTv, line1, line2, llTitle, payMoneySymbol, payMoneyTitle, payMoneyTv, rvByStages,
                    statusTv);
        }
        // getResourceName returns the full package:type/entry form, such as one ending in
        // id/status_tv, so the message shows exactly which ID the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
