/*
 * Binds the subject item of the question bank, a ConstraintLayout root with a name text and a
 * count text, to two final fields. Views reach bind either through inflate or directly from a
 * caller. bind resolves both ids in order and then constructs the binding, or throws an exception
 * that names the first id it could not find.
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

public final class ItemMealQuestionBankSubjectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final TextView questionBankNumTv;

    /**
     * Private; the only caller is bind, after both lookups have returned non-null.
     */
    private ItemMealQuestionBankSubjectBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView nameTv, @NonNull TextView questionBankNumTv) {
        this.rootView = rootView;
        this.nameTv = nameTv;
        this.questionBankNumTv = questionBankNumTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMealQuestionBankSubjectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no layout params are derived for the root and it is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMealQuestionBankSubjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params but not attached here, so the inflater returns
        // the item root itself.
        View root = inflater.inflate(R.layout.item_meal_question_bank_subject, parent, false);
        // Requires a non-null parent whenever attachToParent is true, since addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMealQuestionBankSubjectBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be named.
        int id;
        // Example: with name_tv present but question_bank_num_tv absent, id is
        // R.id.question_bank_num_tv at the break, and the exception below names that id.
        missingId: {
            id = R.id.name_tv;
            TextView nameTv = rootView.findViewById(R.id.name_tv);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.question_bank_num_tv;
            TextView questionBankNumTv = rootView.findViewById(R.id.question_bank_num_tv);
            if (questionBankNumTv == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; otherwise a ClassCastException
            // is thrown rather than the missing-view exception.
            return new ItemMealQuestionBankSubjectBinding((ConstraintLayout) rootView, nameTv,
                    questionBankNumTv);
        }
        // Reached only through a break, so id always names the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
