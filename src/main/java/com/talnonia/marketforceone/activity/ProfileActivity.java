/*
 * Shows the signed-in user's profile under a collapsing toolbar and offers buttons to change the
 * password or log out. ButterKnife fills the view fields from the layout. setUI sets the toolbar
 * colors, and subscribeToData copies values from currentUser into the text views. The two click
 * handlers either open ChangePasswordActivity or hand off to Common.logOut. The views have to be
 * bound before setUI or subscribeToData use them, or those calls hit null fields.
 */
package com.talnonia.marketforceone.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.common.Common;
import com.talnonia.marketforceone.data.local.entity.AuthProjectEntity;
import com.talnonia.marketforceone.data.local.entity.AuthTypeEntity;

public class ProfileActivity extends BaseActivity {
    //region Bind Views
    @BindView(R.id.ctl_detail)
    protected CollapsingToolbarLayout ctlDetail;
    @BindView(R.id.tb_detail)
    protected Toolbar tbDetail;
    @BindView(R.id.tv_avatar)
    protected TextView tvAvatar;
    @BindView(R.id.tv_title)
    protected TextView tvTitle;
    @BindView(R.id.tv_subtitle)
    protected TextView tvSubtitle;
    @BindView(R.id.tv_company)
    protected TextView tvCompany;
    @BindView(R.id.tv_employee_number)
    protected TextView tvEmployeeNumber;
    @BindView(R.id.tv_department)
    protected TextView tvDepartment;
    @BindView(R.id.tv_position)
    protected TextView tvPosition;
    //endregion

    //region Override Base
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
    }

    @Override
    protected void setData() {
        super.setData();
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbDetail);
        // A transparent expanded title hides the toolbar title while the header is open, so only
        // tvTitle shows the name; once collapsed, the title appears in white.
        ctlDetail.setExpandedTitleColor(Color.TRANSPARENT);
        ctlDetail.setCollapsedTitleTextColor(Color.WHITE);
    }

    @Override
    protected void subscribeToData() {
        super.subscribeToData();
        // The full name is set twice, as the collapsing toolbar title and in tvTitle, so it shows
        // whichever state the header is in.
        ctlDetail.setTitle(currentUser.getFullName());
        tvAvatar.setText(currentUser.getAvatarPlaceholder());
        tvTitle.setText(currentUser.getFullName());
        tvSubtitle.setText(currentUser.getEmail());

        // getProject() itself is dereferenced without a check; only its target may be null, in
        // which case tvCompany keeps whatever text it already had.
        AuthProjectEntity authProjectEntity = currentUser.getProject().getTarget();
        if(authProjectEntity != null) {
            tvCompany.setText(authProjectEntity.getCompany());
        }

        // A null code or department leaves its view unchanged instead of setting null text.
        if(currentUser.getCode() != null) {
            tvEmployeeNumber.setText(currentUser.getCode());
        }

        if(currentUser.getDepartment() != null) {
            tvDepartment.setText(currentUser.getDepartment());
        }

        // The position label comes from the linked type's name and is skipped when the relation
        // has no target.
        AuthTypeEntity authTypeEntity = currentUser.getType().getTarget();
        if(authTypeEntity != null) {
            tvPosition.setText(authTypeEntity.getName());
        }
    }

    @Override
    protected void setFunctionality() {}
    //endregion

    //region Actions
    @OnClick(R.id.mbtn_change_password)
    protected void changePassword() {
        Intent intent = new Intent(this, ChangePasswordActivity.class);
        // The activity's mBundle is forwarded whole under the "extra_data" key, so the password
        // screen receives the same extras this screen holds.
        intent.putExtra("extra_data", mBundle);
        startActivity(intent);
    }

    /**
     * The synchronized modifier locks on this activity, so two logOut calls on it cannot run
     * Common.logOut at the same time.
     */
    @OnClick(R.id.mbtn_log_out)
    protected synchronized void logOut() {
        Common.logOut(this);
    }
    //endregion
}
