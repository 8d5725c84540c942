/*
 * Collects a prospect, a feedback type, a product and an optional message, then saves them as a
 * local feedback record and starts a sync service. Tapping or focusing a selection field opens a
 * picker screen for a result; onActivityResult reads back a local id, reloads the entity through
 * its DAO and shows its name. save checks the three selections, hands everything to
 * SalesObservable.addLocalFeedback off the main thread, and on completion shows a CompleteDialog
 * and starts SyncWorkersIntentService. The inherited mBundle is shared state: picker launches add
 * ids to it, and save clears and refills it for the dialog.
 */
package com.talnonia.marketforceone.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.data.local.dao.FeedbackTypeDAO;
import com.talnonia.marketforceone.data.local.dao.ProductDAO;
import com.talnonia.marketforceone.data.local.dao.ProspectDAO;
import com.talnonia.marketforceone.data.local.entity.FeedbackEntity;
import com.talnonia.marketforceone.data.local.entity.FeedbackTypeEntity;
import com.talnonia.marketforceone.data.local.entity.ProductEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectEntity;
import com.talnonia.marketforceone.data.rx.SalesObservable;
import com.talnonia.marketforceone.dialog.CompleteDialog;
import com.talnonia.marketforceone.service.SyncWorkersIntentService;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class AddFeedbackActivity extends BaseActivity {

    /**
     * Request codes tell onActivityResult which picker returned; they must stay distinct, because
     * each branch tests the code alone.
     */
    private static int REQUEST_CODE_PROSPECT = 1;
    private static int REQUEST_CODE_FEEDBACK_TYPE = 2;
    private static int REQUEST_CODE_PRODUCT = 3;

    /**
     * Created empty in setData and filled only in save, which calls setMessage on it, so it must
     * exist before save runs.
     */
    private FeedbackEntity feedback;
    /**
     * Current selections; each stays null until its picker returns RESULT_OK, and save refuses to
     * continue while any is null.
     */
    private ProspectEntity prospect;
    private FeedbackTypeEntity feedbackType;
    private ProductEntity product;

    @BindView(R.id.tb_add_feedback)
    protected Toolbar tbAddFeedback;
    @BindView(R.id.til_prospect)
    protected TextInputLayout tilProspect;
    @BindView(R.id.tiet_prospect)
    protected TextInputEditText tietProspect;
    @BindView(R.id.til_type)
    protected TextInputLayout tilType;
    @BindView(R.id.tiet_type)
    protected TextInputEditText tietType;
    @BindView(R.id.til_product)
    protected TextInputLayout tilProduct;
    @BindView(R.id.tiet_product)
    protected TextInputEditText tietProduct;
    @BindView(R.id.til_message)
    protected TextInputLayout tilMessage;
    @BindView(R.id.tiet_message)
    protected TextInputEditText tietMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_feedback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker leaves the earlier selection and field text as they were. Each branch
        // receives only a local id inside the nested "extra_data" bundle and reloads the full
        // entity from its DAO.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_PROSPECT) {
                Bundle bundle = data.getBundleExtra("extra_data");
                prospect = ProspectDAO.getInstance().get(bundle.getLong("bundle_prospect_local_id"));
                tietProspect.setText(prospect.getName());
            }
            if (requestCode == REQUEST_CODE_FEEDBACK_TYPE) {
                Bundle bundle = data.getBundleExtra("extra_data");
                feedbackType = FeedbackTypeDAO.getInstance().getFeedbackType(bundle.getLong("bundle_feedback_type_local_id"));
                tietType.setText(feedbackType.getName());
            }
            if (requestCode == REQUEST_CODE_PRODUCT) {
                Bundle bundle = data.getBundleExtra("extra_data");
                product = ProductDAO.getInstance().getProductEntity(bundle.getLong("bundle_product_local_id"));
                tietProduct.setText(product.getName());
            }
        }
    }

    @Override
    protected void setData() {
        super.setData();

        feedback = new FeedbackEntity();
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbAddFeedback);
    }

    @Override
    protected void setFunctionality() {

    }

    @OnFocusChange({R.id.tiet_prospect})
    @OnClick({R.id.tiet_prospect})
    protected void prospect() {
        // Bound to both click and focus change, and focus change also fires when the field loses
        // focus; this check launches the picker only while the field holds focus.
        if (tietProspect.hasFocus()) {
            // The id is written into the shared mBundle, so it is still present when another
            // picker is opened later, until save clears the bundle.
            if (prospect != null) {
                mBundle.putLong("bundle_prospect_local_id", prospect.getLocalId());
            }
            Intent intent = new Intent(this, SelectProspectActivity.class);
            intent.putExtra("extra_data", mBundle);
            startActivityForResult(intent, REQUEST_CODE_PROSPECT);
        }
    }

    @OnFocusChange({R.id.tiet_type})
    @OnClick({R.id.tiet_type})
    protected void type() {
        if (tietType.hasFocus()) {
            if (feedbackType != null) {
                mBundle.putLong("bundle_feedback_type_local_id", feedbackType.getLocalId());
            }
            Intent intent = new Intent(this, SelectFeedbackTypeActivity.class);
            intent.putExtra("extra_data", mBundle);
            startActivityForResult(intent, REQUEST_CODE_FEEDBACK_TYPE);
        }
    }

    @OnFocusChange({R.id.tiet_product})
    @OnClick({R.id.tiet_product})
    protected void product() {
        if (tietProduct.hasFocus()) {
            if (product != null) {
                mBundle.putLong("bundle_product_local_id", product.getLocalId());
            }
            Intent intent = new Intent(this, SelectProductActivity.class);
            intent.putExtra("extra_data", mBundle);
            startActivityForResult(intent, REQUEST_CODE_PRODUCT);
        }
    }

    @OnClick({R.id.mbtn_save})
    protected void save() {
        // Errors are cleared first so a field flagged on an earlier attempt is not left marked
        // after the user fills it in.
        tilProspect.setError(null);

        tilType.setError(null);

        tilProduct.setError(null);

        // Checks run in the order prospect, type, product and stop at the first gap, so only one
        // error shows at a time: with prospect and product both missing, only the prospect field
        // is flagged.
        if (prospect == null) {
            tilProspect.setError(getString(R.string.msg_prospect_required));
            return;
        }

        if (feedbackType == null) {
            tilType.setError(getString(R.string.msg_feedback_type_required));
            return;
        }

        if (product == null) {
            tilProduct.setError(getString(R.string.msg_product_required));
            return;
        }

        // An empty message field leaves the feedback message unset rather than storing an empty
        // string.
        if (tietMessage.length() > 0) {
            feedback.setMessage(tietMessage.getText().toString());
        }

        tilProspect.setError(null);
        tilType.setError(null);
        tilProduct.setError(null);
        // The save runs on the io scheduler and its callbacks run on the main thread so they can
        // touch views; the emitted entity is ignored and all follow-up happens in the completion
        // callback.
        compositeDisposable.add(
                SalesObservable.getInstance().addLocalFeedback(feedback, prospect, feedbackType, product)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(feedbackEntity -> {

                        }, throwable -> {
                            showErrorMessage(throwable.getLocalizedMessage());
                        }, () -> {
                            // The name is read through the feedback's own prospect relation rather
                            // than the prospect field.
                            String message = feedback.getProspect().getTarget().getName().concat(getString(R.string.msg_feedback_has_been_noted_successfully));

                            // The bundle is cleared so picker ids do not reach the dialog. Exactly
                            // one identifier is added when one exists: the local id if it is set
                            // and non-zero, otherwise the server id; a local id of 0 with an id of
                            // "abc" yields extra_id "abc".
                            mBundle.clear();
                            mBundle.putString("extra_endpoint", "SALES_FEEDBACK");
                            if (feedback.getLocalId() != null && feedback.getLocalId() != 0L) {
                                mBundle.putLong("extra_local_id", feedback.getLocalId());
                            } else if (feedback.getId() != null) {
                                mBundle.putString("extra_id", feedback.getId());
                            }
                            CompleteDialog dialog = new CompleteDialog(this, message, CompleteDialog.Type.COMPLETE, mBundle);
                            dialog.show();

                            // The sync service is started after every successful save, right after
                            // the dialog is shown.
                            Intent intent = new Intent(this, SyncWorkersIntentService.class);
                            startService(intent);
                        }));
    }
}
