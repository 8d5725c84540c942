/*
 * Shows one stored feedback record and lets the user check its sync state or delete it while it is
 * still unsent. The record key comes from the launch bundle in setData and is resolved to a
 * FeedbackEntity in subscribeToData. The display code, sync and delete then share that entity, and
 * both click handlers read it. The sync/delete row and the delete button are shown or hidden
 * according to the entity's live state and live status code.
 */
package com.talnonia.marketforceone.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.data.local.dao.FeedbackDAO;
import com.talnonia.marketforceone.data.local.entity.FeedbackEntity;
import com.talnonia.marketforceone.data.local.entity.FeedbackFeedbackTypeEntity;
import com.talnonia.marketforceone.data.local.entity.FeedbackProductEntity;
import com.talnonia.marketforceone.data.local.entity.FeedbackProspectEntity;
import com.talnonia.marketforceone.fragment.dialog.SingleChoiceDialogFragment;

import java.util.Arrays;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.ctl_detail)
    protected CollapsingToolbarLayout ctlDetail;
    @BindView(R.id.tb_detail)
    protected Toolbar tbDetail;
    @BindView(R.id.ll_sync_delete)
    protected LinearLayout llSyncDelete;
    @BindView(R.id.btn_sync)
    protected ImageButton btnSync;
    @BindView(R.id.btn_delete)
    protected ImageButton btnDelete;
    @BindView(R.id.tv_avatar)
    protected TextView tvAvatar;
    @BindView(R.id.tv_title)
    protected TextView tvTitle;
    @BindView(R.id.tv_subtitle)
    protected TextView tvSubtitle;
    @BindView(R.id.tv_feedback_type)
    protected TextView tvFeedbackType;
    @BindView(R.id.tv_product)
    protected TextView tvProduct;
    @BindView(R.id.tv_message)
    protected TextView tvMessage;

    /**
     * Server-side key, used only when no local id was passed.
     */
    private String id;
    /**
     * Local database key; 0 means none was passed, since 0 is both the field default and the value
     * subscribeToData treats as absent.
     */
    private long localId;

    /**
     * Loaded record; stays null when neither key is present or the lookup finds nothing, and then
     * the detail views keep their layout content.
     */
    private FeedbackEntity feedbackEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
    }

    @Override
    protected void setData() {
        super.setData();

        // Check for the ID from the bundle
        if (mBundle.containsKey("bundle_local_id")) {
            // When the bundle carries both keys, the local id wins and id stays null.
            this.localId = mBundle.getLong("bundle_local_id");
        } else if (mBundle.containsKey("bundle_id")) {
            this.id = mBundle.getString("bundle_id");
        }
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbDetail);

        ctlDetail.setExpandedTitleColor(Color.TRANSPARENT);
        ctlDetail.setCollapsedTitleTextColor(Color.WHITE);
    }

    @Override
    protected void subscribeToData() {
        super.subscribeToData();

        // Get the feedback entity from the database
        if (localId != 0) {
            // The local id is checked first, matching the precedence in setData.
            this.feedbackEntity = FeedbackDAO.getInstance().getFeedbackEntity(localId);
        } else if (id != null) {
            this.feedbackEntity = FeedbackDAO.getInstance().getFeedbackEntity(id);
        }

        // Display the feedback details
        if (feedbackEntity != null) {
            // Prospect, type and product are related records reached through getTarget(); each may
            // be null, and a null one leaves its views unchanged.
            FeedbackProspectEntity prospectEntity = feedbackEntity.getProspect().getTarget();
            if (prospectEntity != null) {
                ctlDetail.setTitle(prospectEntity.getName());
                tvAvatar.setText(prospectEntity.getAvatarPlaceholder());
                tvTitle.setText(prospectEntity.getName());
            }

            // Any state other than SYNCED (compared ignoring case) shows the sync/delete row, so
            // the user can see why the record is pending.
            if (!feedbackEntity.getLiveState().equalsIgnoreCase("SYNCED")) {
                llSyncDelete.setVisibility(View.VISIBLE);

                // A null live status code is the only case where deleting is offered; delete()
                // checks the same condition again when the user confirms.
                if (feedbackEntity.getLiveStatusCode() == null) {
                    btnDelete.setVisibility(View.VISIBLE);
                } else {
                    btnDelete.setVisibility(View.GONE);
                }
            } else {
                llSyncDelete.setVisibility(View.GONE);
            }

            // The subtitle is the msg_added text followed by the creation date in "MMM dd, yyyy"
            // form: a short month name, a two-digit day and a four-digit year.
            tvSubtitle.setText(getString(R.string.msg_added).concat(feedbackEntity.getCreatedAt("MMM dd, yyyy")));

            FeedbackFeedbackTypeEntity feedbackTypeEntity = feedbackEntity.getType().getTarget();
            if (feedbackTypeEntity != null) {
                tvFeedbackType.setText(feedbackTypeEntity.getName());
            }

            FeedbackProductEntity productEntity = feedbackEntity.getProduct().getTarget();
            if (productEntity != null) {
                tvProduct.setText(productEntity.getName());
            }

            if (feedbackEntity.getMessage() != null) {
                tvMessage.setText(feedbackEntity.getMessage());
            }

            // Calling sync() here shows the state message once when the screen opens, without a
            // tap on the sync button.
            sync();
        }
    }

    @Override
    protected void setFunctionality() {

    }

    @OnClick(R.id.btn_sync)
    protected void sync() {
        // The three ERROR_ states show the stored live comment as an error; the LOCAL_ states and
        // NOT_SYNCED show it as a long message.
        switch (feedbackEntity.getLiveState()) {
            case "ERROR_POST":
            case "ERROR_PATCH":
            case "ERROR_DELETE":
                showErrorMessage(feedbackEntity.getLiveComment());
                break;

            case "LOCAL_POST":
            case "LOCAL_PATCH":
            case "LOCAL_DELETE":
            case "NOT_SYNCED":
                showLongMessage(feedbackEntity.getLiveComment());
                break;

            // SYNCED and any other state show nothing.
            default:
                break;
        }
    }

    @OnClick(R.id.btn_delete)
    protected void delete() {
        // The first entry of arr_yes_no is treated as the confirming answer below, so the order of
        // that array matters.
        final String[] arrYesNo = getResources().getStringArray(R.array.arr_yes_no);

        SingleChoiceDialogFragment singleChoiceDialogFragment = new SingleChoiceDialogFragment();
        singleChoiceDialogFragment.setTitle(getString(R.string.msg_delete_feedback));
        singleChoiceDialogFragment.setChoiceList(Arrays.asList(arrYesNo));
        singleChoiceDialogFragment.setOnListChoiceSelected(selected -> {
            // Any other choice leaves the record untouched.
            if (selected.equals(arrYesNo[0])) {

                // Delete the feedback from the database
                if (feedbackEntity.getLiveStatusCode() == null) {
                    // The status code is checked again at confirm time rather than relying only on
                    // the button's visibility.
                    FeedbackDAO.getInstance().deleteFeedbackEntity(feedbackEntity);
                    // After deleting, the parent class's back handling closes the screen, since
                    // there is no record left to show.
                    FeedbackActivity.super.onBackPressed();
                } else {
                    showErrorMessage(R.string.msg_unable_to_delete_feedback);
                }
            }
        });

        // The tag "DELETE_FEEDBACK" names the dialog within this screen's fragment manager.
        singleChoiceDialogFragment.show(getSupportFragmentManager(), "DELETE_FEEDBACK");
    }
}
