/*
 * Wraps the view tree of the activity_user_info layout so callers reach its rows through typed
 * fields instead of repeated findViewById calls. Callers either inflate the layout through one of
 * the two inflate methods, which both end in bind, or hand an already inflated tree to bind
 * directly. bind looks up twenty-three child views in a fixed order and wraps the included title
 * view through TitleBarBinding. It builds the object only when every lookup succeeds; otherwise it
 * throws, naming the first ID that was absent. All fields are final, so the view references cannot
 * be reassigned after bind.
 */
package com.valmetec.zhuanshengben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.valmetec.zhuanshengben.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The constructor is
 * private, so instances come only from inflate or bind.
 */
public final class ActivityUserInfoBinding implements ViewBinding {
    /**
     * The top-level LinearLayout of the tree. It is kept private and exposed only through getRoot,
     * whose return type is narrowed to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field below holds the child view that bind found under the matching R.id. The
     * ...Lay fields must be LinearLayouts and the ...Tv and ...Name fields TextViews, as the typed
     * lookups in bind require.
     */
    @NonNull
    public final LinearLayout ageLay;

    @NonNull
    public final TextView ageTv;

    @NonNull
    public final LinearLayout gradeLay;

    @NonNull
    public final TextView gradeName;

    @NonNull
    public final LinearLayout idCardLay;

    @NonNull
    public final TextView idCardName;

    @NonNull
    public final LinearLayout majorLay;

    @NonNull
    public final TextView majorName;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final LinearLayout nickNameLay;

    @NonNull
    public final TextView personalProfileTv;

    @NonNull
    public final LinearLayout phoneNumLay;

    @NonNull
    public final TextView phoneNumName;

    @NonNull
    public final TextView realName;

    @NonNull
    public final LinearLayout realNameLay;

    @NonNull
    public final LinearLayout schoolNameLay;

    @NonNull
    public final TextView schoolNameName;

    @NonNull
    public final LinearLayout sexLay;

    @NonNull
    public final TextView sexTv;

    /**
     * Holds the binding object for the included title layout rather than a raw View; bind builds
     * it from the view with the title ID.
     */
    @NonNull
    public final TitleBarBinding title;

    @NonNull
    public final LinearLayout userIdLay;

    /**
     * Typed as QMUIRadiusImageView, so the layout's user_img element must be of that class or a
     * subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final QMUIRadiusImageView userImg;

    @NonNull
    public final LinearLayout userImgLay;

    private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ageLay,
            @NonNull TextView ageTv, @NonNull LinearLayout gradeLay, @NonNull TextView gradeName,
            @NonNull LinearLayout idCardLay, @NonNull TextView idCardName,
            @NonNull LinearLayout majorLay, @NonNull TextView majorName,
            @NonNull TextView nickName, @NonNull LinearLayout nickNameLay,
            @NonNull TextView personalProfileTv, @NonNull LinearLayout phoneNumLay,
            @NonNull TextView phoneNumName, @NonNull TextView realName,
            @NonNull LinearLayout realNameLay, @NonNull LinearLayout schoolNameLay,
            @NonNull TextView schoolNameName, @NonNull LinearLayout sexLay, @NonNull TextView sexTv,
            @NonNull TitleBarBinding title, @NonNull LinearLayout userIdLay,
            @NonNull QMUIRadiusImageView userImg, @NonNull LinearLayout userImgLay) {
        this.rootView = rootView;
        this.ageLay = ageLay;
        this.ageTv = ageTv;
        this.gradeLay = gradeLay;
        this.gradeName = gradeName;
        this.idCardLay = idCardLay;
        this.idCardName = idCardName;
        this.majorLay = majorLay;
        this.majorName = majorName;
        this.nickName = nickName;
        this.nickNameLay = nickNameLay;
        this.personalProfileTv = personalProfileTv;
        this.phoneNumLay = phoneNumLay;
        this.phoneNumName = phoneNumName;
        this.realName = realName;
        this.realNameLay = realNameLay;
        this.schoolNameLay = schoolNameLay;
        this.schoolNameName = schoolNameName;
        this.sexLay = sexLay;
        this.sexTv = sexTv;
        this.title = title;
        this.userIdLay = userIdLay;
        this.userImg = userImg;
        this.userImgLay = userImgLay;
    }

    /**
     * Returns the same LinearLayout that bind received, not a copy.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so no parent layout params are applied and nothing is attached.
     */
    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it. When attachToParent is true, parent must be non-null
     * because addView is called on it.
     */
    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent without attaching. Attaching therefore happens in one place below, and the
        // returned view is the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.activity_user_info, parent, false);
        if (attachToParent) {
            // Adds the inflated root as the last child of parent, keeping the layout params the
            // inflater produced.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child under rootView in field order. rootView itself must be a
     * LinearLayout, or the cast in the constructor call throws ClassCastException.
     */
    @NonNull
    public static ActivityUserInfoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path while id still
        // holds the ID that failed. For example, if age_lay is found but age_tv is not, id equals
        // R.id.age_tv when the block exits.
        missingId: {
            // The ID is stored before each lookup so the error message can name it. Lookups stop
            // at the first absence, so only one missing view is reported even if several are gone.
            id = R.id.age_lay;
            LinearLayout ageLay = rootView.findViewById(id);
            if (ageLay == null) {
                break missingId;
            }

            id = R.id.age_tv;
            TextView ageTv = rootView.findViewById(id);
            if (ageTv == null) {
                break missingId;
            }

            id = R.id.grade_lay;
            LinearLayout gradeLay = rootView.findViewById(id);
            if (gradeLay == null) {
                break missingId;
            }

            id = R.id.grade_name;
            TextView gradeName = rootView.findViewById(id);
            if (gradeName == null) {
                break missingId;
            }

            id = R.id.id_card_lay;
            LinearLayout idCardLay = rootView.findViewById(id);
            if (idCardLay == null) {
                break missingId;
            }

            id = R.id.id_card_name;
            TextView idCardName = rootView.findViewById(id);
            if (idCardName == null) {
                break missingId;
            }

            id = R.id.major_lay;
            LinearLayout majorLay = rootView.findViewById(id);
            if (majorLay == null) {
                break missingId;
            }

            id = R.id.major_name;
            TextView majorName = rootView.findViewById(id);
            if (majorName == null) {
                break missingId;
            }

            id = R.id.nick_name;
            TextView nickName = rootView.findViewById(id);
            if (nickName == null) {
                break missingId;
            }

            id = R.id.nick_name_lay;
            LinearLayout nickNameLay = rootView.findViewById(id);
            if (nickNameLay == null) {
                break missingId;
            }

            id = R.id.personal_profile_tv;
            TextView personalProfileTv = rootView.findViewById(id);
            if (personalProfileTv == null) {
                break missingId;
            }

            id = R.id.phone_num_lay;
            LinearLayout phoneNumLay = rootView.findViewById(id);
            if (phoneNumLay == null) {
                break missingId;
            }

            id = R.id.phone_num_name;
            TextView phoneNumName = rootView.findViewById(id);
            if (phoneNumName == null) {
                break missingId;
            }

            id = R.id.real_name;
            TextView realName = rootView.findViewById(id);
            if (realName == null) {
                break missingId;
            }

            id = R.id.real_name_lay;
            LinearLayout realNameLay = rootView.findViewById(id);
            if (realNameLay == null) {
                break missingId;
            }

            id = R.id.school_name_lay;
            LinearLayout schoolNameLay = rootView.findViewById(id);
            if (schoolNameLay == null) {
                break missingId;
            }

            id = R.id.school_name_name;
            TextView schoolNameName = rootView.findViewById(id);
            if (schoolNameName == null) {
                break missingId;
            }

            id = R.id.sex_lay;
            LinearLayout sexLay = rootView.findViewById(id);
            if (sexLay == null) {
                break missingId;
            }

            id = R.id.sex_tv;
            TextView sexTv = rootView.findViewById(id);
            if (sexTv == null) {
                break missingId;
            }

            // The title element is fetched as a plain View because it is handed to
            // TitleBarBinding.bind, whose result is stored in the title field.
            id = R.id.title;
            View title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            // Runs only after the null check above, so TitleBarBinding.bind never receives null
            // from here.
            TitleBarBinding binding_title = TitleBarBinding.bind(title);

            id = R.id.user_id_lay;
            LinearLayout userIdLay = rootView.findViewById(id);
            if (userIdLay == null) {
                break missingId;
            }

            id = R.id.user_img;
            QMUIRadiusImageView userImg = rootView.findViewById(id);
            if (userImg == null) {
                break missingId;
            }

            id = R.id.user_img_lay;
            LinearLayout userImgLay = rootView.findViewById(id);
            if (userImgLay == null) {
                break missingId;
            }

            // Reached only when all twenty-three lookups returned non-null views.
            return new ActivityUserInfoBinding((LinearLayout) rootView, ageLay, ageTv, gradeLay,
                    gradeName, idCardLay, idCardName, majorLay, majorName, nickName, nickNameLay,
                    personalProfileTv, phoneNumLay, phoneNumName, realName, realNameLay,
                    schoolNameLay, schoolNameName, sexLay, sexTv, binding_title, userIdLay,
                    userImg, userImgLay);
        }
        // Converts the numeric ID into its resource name through Resources.getResourceName, so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that lacks a required view fails here at bind time, instead of later when a
        // null field would be dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
