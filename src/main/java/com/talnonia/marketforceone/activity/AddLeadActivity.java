/*
 * Collects the choices for a new lead (visit, prospect, lead type, product, product variant and
 * referee) by launching a picker activity for each field and then reading the picked record back
 * by its local id in onActivityResult. The chosen entities are held in fields, and their ids are
 * also written into the shared mBundle, which is handed to every picker and finally to
 * AddLeadValueActivity. The picked product decides whether the variant and refer-to fields are
 * shown. next() then requires a referee only while the refer-to field is visible. Prospect, lead
 * type and product must be chosen before moving on, while visit and variant may stay empty.
 */
package com.talnonia.marketforceone.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.data.local.dao.AuthDAO;
import com.talnonia.marketforceone.data.local.dao.LeadTypeDAO;
import com.talnonia.marketforceone.data.local.dao.ProductDAO;
import com.talnonia.marketforceone.data.local.dao.ProductVariantDAO;
import com.talnonia.marketforceone.data.local.dao.ProspectDAO;
import com.talnonia.marketforceone.data.local.dao.RestrictedUserDAO;
import com.talnonia.marketforceone.data.local.dao.VisitDAO;
import com.talnonia.marketforceone.data.local.entity.LeadEntity;
import com.talnonia.marketforceone.data.local.entity.LeadTypeEntity;
import com.talnonia.marketforceone.data.local.entity.ProductEntity;
import com.talnonia.marketforceone.data.local.entity.ProductVariantEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectEntity;
import com.talnonia.marketforceone.data.local.entity.RestrictedUserEntity;
import com.talnonia.marketforceone.data.local.entity.VisitEntity;
import com.talnonia.marketforceone.data.local.entity.VisitTargetMarketEntity;

public class AddLeadActivity extends BaseActivity {
    /**
     * onActivityResult uses these request codes to tell which picker returned. Each value must
     * stay distinct, because a returning result runs every branch whose code matches it.
     */
    private static int REQUEST_CODE_VISIT = 1;
    private static int REQUEST_CODE_PROSPECT = 2;
    private static int REQUEST_CODE_LEAD_TYPE = 3;
    private static int REQUEST_CODE_PRODUCT = 4;
    private static int REQUEST_CODE_PRODUCT_VARIANT = 5;
    private static int REQUEST_CODE_REFER_TO = 6;
    @BindView(R.id.tb_add_lead)
    protected Toolbar tbAddNewLead;
    @BindView(R.id.til_visit)
    protected TextInputLayout tilVisit;
    @BindView(R.id.tiet_visit)
    protected TextInputEditText tietVisit;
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
    @BindView(R.id.til_variant)
    protected TextInputLayout tilVariant;
    @BindView(R.id.tiet_variant)
    protected TextInputEditText tietVariant;
    @BindView(R.id.til_refer_to)
    protected TextInputLayout tilReferTo;
    @BindView(R.id.tiet_refer_to)
    protected TextInputEditText tietReferTo;
    /**
     * The lead being built. setData creates it with level "LEAD", and next() hands it on as a
     * parcelable.
     */
    private LeadEntity lead;
    /**
     * The current selections stay null until they are picked or preloaded. next() checks them to
     * decide which error to show and which ids to forward.
     */
    private VisitEntity visit;
    private ProspectEntity prospect;
    private LeadTypeEntity leadType;
    private ProductEntity product;
    private ProductVariantEntity variant;
    private RestrictedUserEntity referee;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set here before the bound view fields can be looked up from the
        // window's decor view.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_lead);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles a picker's return. Only RESULT_OK results are read, so a cancelled picker leaves
        // the previous choice and its text untouched. Each picker is expected to return its bundle
        // under "extra_data" holding the picked record's local id, which is then loaded again
        // through the matching DAO. The code therefore assumes that data and that bundle are
        // present whenever the result is OK.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_VISIT) {
                Bundle extras = data.getBundleExtra("extra_data");
                visit = VisitDAO.getInstance().get(extras.getLong("bundle_visit_local_id"));
                // The visit's target market is read. When it is null, the
                // visit is still stored but the field keeps the text it had before.
                VisitTargetMarketEntity targetMarketEntity = visit.getTargetMarket().getTarget();
                if (targetMarketEntity != null) {
                    tietVisit.setText(targetMarketEntity.getName());
                }
            }
            if (requestCode == REQUEST_CODE_PROSPECT) {
                Bundle extras = data.getBundleExtra("extra_data");
                ProspectEntity prospectEntity = ProspectDAO.getInstance().get(extras.getLong("bundle_prospect_local_id"));
                prospect = prospectEntity;
                tietProspect.setText(prospectEntity.getName());
            }
            if (requestCode == REQUEST_CODE_LEAD_TYPE) {
                Bundle extras = data.getBundleExtra("extra_data");
                LeadTypeEntity leadTypeEntity = LeadTypeDAO.getInstance().getLeadTypeEntity(extras.getLong("bundle_lead_type_local_id"));
                leadType = leadTypeEntity;
                tietType.setText(leadTypeEntity.getName());
            }
            if (requestCode == REQUEST_CODE_PRODUCT) {
                Bundle extras = data.getBundleExtra("extra_data");
                ProductEntity productEntity = ProductDAO.getInstance().getProductEntity(extras.getLong("bundle_product_local_id"));
                // Picking a different product drops the chosen variant and referee, since they
                // belonged to the previous product. Re-picking the same product, or making the
                // first pick, keeps them.
                if (product != null) {
                    if (!productEntity.getLocalId().equals(product.getLocalId())) {
                        variant = null;
                        tietVariant.setText(null);
                        // The keys must also leave mBundle, because the pickers and the next
                        // screen read ids from that shared bundle. For example, with product A and
                        // variant V chosen, picking product B sets variant and referee to null,
                        // empties their fields and removes their ids, so neither the variant
                        // picker nor next() receives V any more.
                        mBundle.remove("bundle_product_variant_local_id");
                        referee = null;
                        tietReferTo.setText(null);
                        mBundle.remove("bundle_user_local_id");
                        mBundle.remove("bundle_referee_local_id");
                    }
                }
                product = productEntity;
                tietProduct.setText(productEntity.getName());
                // The variant field is shown only when the product has at least one variant. A
                // product with 0 variants hides it, but any variant already held is not cleared
                // here.
                if (productEntity.getVariants().size() > 0) {
                    tilVariant.setVisibility(View.VISIBLE);
                } else {
                    tilVariant.setVisibility(View.GONE);
                }
                // The refer-to field appears only when the current user does not sell this
                // product. The check uses the product's id, not its local id. next() relies on
                // this visibility to decide whether a referee is required.
                if (!AuthDAO.getInstance().currentUserSells(productEntity.getId())) {
                    tilReferTo.setVisibility(View.VISIBLE);
                } else {
                    tilReferTo.setVisibility(View.GONE);
                }
            }
            if (requestCode == REQUEST_CODE_PRODUCT_VARIANT) {
                Bundle extras = data.getBundleExtra("extra_data");
                ProductVariantEntity productVariantEntity = ProductVariantDAO.getInstance().getProductVariantEntity(extras.getLong("bundle_product_variant_local_id"));
                variant = productVariantEntity;
                tietVariant.setText(productVariantEntity.getName());
            }
            if (requestCode == REQUEST_CODE_REFER_TO) {
                Bundle extras = data.getBundleExtra("extra_data");
                RestrictedUserEntity restrictedUserEntity = RestrictedUserDAO.getInstance().getRestrictedUserEntity(extras.getLong("bundle_user_local_id"));
                referee = restrictedUserEntity;
                tietReferTo.setText(restrictedUserEntity.getName());
            }
        }
    }

    @Override
    protected void setData() {
        super.setData();
        // A fresh lead is made each time this runs. Visit and prospect are preloaded only when the
        // incoming mBundle already carries their local ids. Lead type, product, variant and
        // referee are never preloaded here.
        lead = new LeadEntity();
        lead.setLevel("LEAD");
        if (mBundle.containsKey("bundle_visit_local_id")) {
            visit = VisitDAO.getInstance().get(mBundle.getLong("bundle_visit_local_id"));
            VisitTargetMarketEntity visitTargetMarketEntity = visit.getTargetMarket().getTarget();
            // The same rule as in onActivityResult applies: the visit is kept even when it has no
            // target market, and the field text is left as it was.
            if (visitTargetMarketEntity != null) {
                tietVisit.setText(visitTargetMarketEntity.getName());
            }
        }
        if (mBundle.containsKey("bundle_prospect_local_id")) {
            ProspectEntity prospectEntity = ProspectDAO.getInstance().get(mBundle.getLong("bundle_prospect_local_id"));
            prospect = prospectEntity;
            tietProspect.setText(prospectEntity.getName());
        }
    }

    @Override
    protected void setUI() {
        // The toolbar becomes this screen's action bar.
        setSupportActionBar(tbAddNewLead);
    }

    @Override
    protected void setFunctionality() {

    }

    @OnClick(R.id.tiet_visit)
    @OnFocusChange(R.id.tiet_visit)
    protected void visit() {
        // This runs on a click and on every focus change, whether focus is gained or lost. The
        // hasFocus() check keeps the picker from opening when focus leaves the field. The current
        // visit's local id is put into mBundle so the picker receives it along with every other id
        // already there. With no visit chosen, any existing key is left as it was.
        if (tietVisit.hasFocus()) {
            if (visit != null) {
                mBundle.putLong("bundle_visit_local_id", visit.getLocalId());
            }
            Intent intent = new Intent(this, SelectVisitActivity.class);
            intent.putExtra("extra_data", mBundle);
            startActivityForResult(intent, REQUEST_CODE_VISIT);
        }
    }

    @OnClick(R.id.tiet_prospect)
    @OnFocusChange(R.id.tiet_prospect)
    protected void prospect() {
        // Follows the same pattern as visit(): the prospect picker opens only while the field has
        // focus and is passed the current prospect's local id.
        if (tietProspect.hasFocus()) {
            if (prospect != null) {
                mBundle.putLong("bundle_prospect_local_id", prospect.getLocalId());
            }
            Intent intent = new Intent(this, SelectProspectActivity.class);
            intent.putExtra("extra_data", mBundle);
            startActivityForResult(intent, REQUEST_CODE_PROSPECT);
        }
    }

    @OnClick(R.id.tiet_type)
    @OnFocusChange(R.id.tiet_type)
    protected void type() {
        // The lead type picker opens only while focused and receives the current type's local id
        // when one is chosen.
        if (tietType.hasFocus()) {
            if (leadType != null) {
                mBundle.putLong("bundle_lead_type_local_id", leadType.getLocalId());
            }
            Intent intent = new Intent(this, SelectLeadTypeActivity.class);
            intent.putExtra("extra_data", mBundle);
            startActivityForResult(intent, REQUEST_CODE_LEAD_TYPE);
        }
    }

    @OnClick(R.id.tiet_product)
    @OnFocusChange(R.id.tiet_product)
    protected void product() {
        // The product picker receives the current product's local id. A different product picked
        // there resets the variant and the referee in onActivityResult.
        if (tietProduct.hasFocus()) {
            if (product != null) {
                mBundle.putLong("bundle_product_local_id", product.getLocalId());
            }
            Intent intent = new Intent(this, SelectProductActivity.class);
            intent.putExtra("extra_data", mBundle);
            startActivityForResult(intent, REQUEST_CODE_PRODUCT);
        }
    }

    @OnClick(R.id.tiet_variant)
    @OnFocusChange(R.id.tiet_variant)
    protected void variant() {
        if (tietVariant.hasFocus()) {
            // The product's local id is sent along with the current variant's so the variant
            // picker has the product context. With no product chosen, only whatever product key is
            // already in mBundle goes along.
            if (product != null) {
                mBundle.putLong("bundle_product_local_id", product.getLocalId());
            }
            if (variant != null) {
                mBundle.putLong("bundle_product_variant_local_id", variant.getLocalId());
            }
            Intent intent = new Intent(this, SelectProductVariantActivity.class);
            intent.putExtra("extra_data", mBundle);
            startActivityForResult(intent, REQUEST_CODE_PRODUCT_VARIANT);
        }
    }

    @OnClick(R.id.tiet_refer_to)
    @OnFocusChange(R.id.tiet_refer_to)
    protected void referTo() {
        // The current referee goes under "bundle_user_local_id", and the product is sent by its
        // string id rather than its local id. These keys and the restriction and intent values
        // stay in mBundle after the picker returns, so the next screen receives them too.
        if (tietReferTo.hasFocus()) {
            if (referee != null) {
                mBundle.putLong("bundle_user_local_id", referee.getLocalId());
            }
            if (product != null) {
                mBundle.putString("bundle_product_id", product.getId());
            }
            mBundle.putInt("bundle_restriction", SelectUserActivity.RESTRICTION_RESTRICTED);
            mBundle.putInt("bundle_intent", SelectUserActivity.INTENT_LEAD_REFERRAL);
            Intent intent = new Intent(this, SelectUserActivity.class);
            intent.putExtra("extra_data", mBundle);
            startActivityForResult(intent, REQUEST_CODE_REFER_TO);
        }
    }

    @OnClick(R.id.mbtn_next)
    protected void next() {
        // Clears every field error, then checks prospect, lead type, product and, when the
        // refer-to field is visible, the referee, in that order. It stops at the first missing
        // choice, so only one error shows at a time. For example, with a prospect picked but no
        // lead type and no product, only the lead type error appears.
        tilVisit.setError(null);
        tilProspect.setError(null);
        tilType.setError(null);
        tilProduct.setError(null);
        tilVariant.setError(null);
        tilReferTo.setError(null);
        if (prospect == null) {
            tilProspect.setError(getString(R.string.msg_prospect_required));
            return;
        }
        if (leadType == null) {
            tilType.setError(getString(R.string.msg_lead_type_required));
            return;
        }
        if (product == null) {
            tilProduct.setError(getString(R.string.msg_product_required));
            return;
        }
        // A hidden refer-to field means the current user sells the product, so no referee is
        // needed.
        if ((tilReferTo.getVisibility() == View.VISIBLE) && referee == null) {
            tilReferTo.setError(getString(R.string.msg_referee_required));
            return;
        }
        tilVisit.setError(null);
        tilProspect.setError(null);
        tilType.setError(null);
        tilProduct.setError(null);
        tilVariant.setError(null);
        tilReferTo.setError(null);
        // The lead and each chosen id are added to mBundle, which already holds the keys the
        // pickers wrote. The referee is forwarded under "bundle_referee_local_id". A missing
        // optional choice adds nothing, but a key put in by an earlier picker launch or by the
        // caller stays.
        mBundle.putParcelable("bundle_lead", lead);
        if (visit != null) {
            mBundle.putLong("bundle_visit_local_id", visit.getLocalId());
        }
        if (prospect != null) {
            mBundle.putLong("bundle_prospect_local_id", prospect.getLocalId());
        }
        if (leadType != null) {
            mBundle.putLong("bundle_lead_type_local_id", leadType.getLocalId());
        }
        if (product != null) {
            mBundle.putLong("bundle_product_local_id", product.getLocalId());
        }
        if (variant != null) {
            mBundle.putLong("bundle_product_variant_local_id", variant.getLocalId());
        }
        if (referee != null) {
            mBundle.putLong("bundle_referee_local_id", referee.getLocalId());
        }
        Intent intent = new Intent(this, AddLeadValueActivity.class);
        intent.putExtra("extra_data", mBundle);
        // The value screen is started without a request code, so nothing it returns reaches
        // onActivityResult, and this screen stays on the back stack with its selections.
        startActivity(intent);
    }
}
