/*
 * Gives typed access to the views of the activity_main layout: a FrameLayout content area, a
 * RadioGroup and six RadioButtons. inflate builds the tree and delegates to bind. bind looks up
 * each child by id in a fixed order and stops at the first one that is absent, throwing an
 * exception that names it. rlTitle is not looked up at all; it is the root view itself. As a
 * result, the binding exposes the root under two fields.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmetec.zhuanshengben.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton rbExam;

    @NonNull
    public final RadioButton rbHome;

    @NonNull
    public final RadioButton rbLive;

    @NonNull
    public final RadioButton rbMine;

    @NonNull
    public final RadioButton rbXuanke;

    @NonNull
    public final RadioButton rbYuanxiao;

    /**
     * Refers to the same LinearLayout object as rootView, so anything set through rlTitle also
     * changes the root that getRoot returns.
     */
    @NonNull
    public final LinearLayout rlTitle;

    /**
     * The constructor is private, so bind is the only way to build an instance; bind passes the
     * root cast to LinearLayout both as rootView and as rlTitle.
     */
    private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout content,
            @NonNull RadioGroup radioGroup, @NonNull RadioButton rbExam, @NonNull RadioButton rbHome,
            @NonNull RadioButton rbLive, @NonNull RadioButton rbMine, @NonNull RadioButton rbXuanke,
            @NonNull RadioButton rbYuanxiao, @NonNull LinearLayout rlTitle) {
        this.rootView = rootView;
        this.content = content;
        this.radioGroup = radioGroup;
        this.rbExam = rbExam;
        this.rbHome = rbHome;
        this.rbLive = rbLive;
        this.rbMine = rbMine;
        this.rbXuanke = rbXuanke;
        this.rbYuanxiao = rbYuanxiao;
        this.rlTitle = rlTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container; the three-argument
        // overload is needed when the view will sit inside a known ViewGroup.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false here lets parent shape the layout params without attaching. The explicit
        // addView below does the attaching, and a true attachToParent with a null parent throws
        // there.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // id is updated before every lookup, so the break leaves the failing id behind. For
        // example, if rb_live is absent, content through rb_home have already been found, id
        // equals R.id.rb_live, and the exception names rb_live even if rb_mine or later buttons
        // are also missing.
        missingId: {
            id = R.id.content;
            FrameLayout content = rootView.findViewById(R.id.content);
            if (content == null) {
                break missingId;
            }

            id = R.id.radio_group;
            RadioGroup radioGroup = rootView.findViewById(R.id.radio_group);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.rb_exam;
            RadioButton rbExam = rootView.findViewById(R.id.rb_exam);
            if (rbExam == null) {
                break missingId;
            }

            id = R.id.rb_home;
            RadioButton rbHome = rootView.findViewById(R.id.rb_home);
            if (rbHome == null) {
                break missingId;
            }

            id = R.id.rb_live;
            RadioButton rbLive = rootView.findViewById(R.id.rb_live);
            if (rbLive == null) {
                break missingId;
            }

            id = R.id.rb_mine;
            RadioButton rbMine = rootView.findViewById(R.id.rb_mine);
            if (rbMine == null) {
                break missingId;
            }

            id = R.id.rb_xuanke;
            RadioButton rbXuanke = rootView.findViewById(R.id.rb_xuanke);
            if (rbXuanke == null) {
                break missingId;
            }

            id = R.id.rb_yuanxiao;
            RadioButton rbYuanxiao = rootView.findViewById(R.id.rb_yuanxiao);
            if (rbYuanxiao == null) {
                break missingId;
            }

            // There is no findViewById call here: the root itself is reused. This step cannot fail
            // and never becomes the id reported by the exception.
            LinearLayout rlTitle = (LinearLayout) rootView;

            // Both casts require the inflated root to be a LinearLayout; any other root type
            // raises ClassCastException instead of the missing-view message.
            return new ActivityMainBinding((LinearLayout) rootView, content, radioGroup, rbExam, rbHome, rbLive,
                    rbMine, rbXuanke, rbYuanxiao, rlTitle);
        }
        // Reached only through a break, so id always holds the last id assigned, which is the one
        // whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
