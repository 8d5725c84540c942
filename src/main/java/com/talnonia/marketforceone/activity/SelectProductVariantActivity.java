/*
 * Single-choice picker for the variants of one product, read from the local ObjectBox store.
 * setData reads the product id from "bundle_product_local_id" and an optional preselected variant
 * id, loading that variant when the id is not 0. subscribeToData, rerun on every search change,
 * lists only variants linked to that product, by name, and refreshes the adapter; with product id
 * 0 it does nothing, so the list stays empty and the no-results view is left as the layout set it.
 * select returns the chosen variant id nested in "extra_data" with RESULT_OK.
 */
package com.talnonia.marketforceone.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.dao.ProductVariantDAO;
import com.talnonia.marketforceone.data.local.entity.ProductEntity_;
import com.talnonia.marketforceone.data.local.entity.ProductVariantEntity;
import com.talnonia.marketforceone.data.local.entity.ProductVariantEntity_;
import com.talnonia.marketforceone.ui.recycleradapter.SelectProductVariantRecyclerAdapter;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class SelectProductVariantActivity extends BaseActivity {

    @BindView(R.id.tb_select_product_variant)
    protected Toolbar tbSelectProductVariant;
    @BindView(R.id.actv_search)
    protected AutoCompleteTextView actvSearch;
    @BindView(R.id.rv_select_product_variant)
    protected RecyclerView rvSelectProductVariant;
    @BindView(R.id.view_no_results)
    protected View viewNoResults;

    /**
     * Product whose variants are listed; 0 turns subscribeToData into a no-op.
     */
    private long selectedProductLocalId;
    /**
     * 0 means no variant is preselected.
     */
    private long selectedProductVariantLocalId;
    /**
     * Set from the preselected id or by the adapter callback; select refuses to finish while it is
     * null.
     */
    private ProductVariantEntity selectedProductVariant;
    /**
     * Shared with the adapter and only cleared and refilled.
     */
    private List<ProductVariantEntity> productVariantEntities;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_product_variant);
    }

    @Override
    protected void setData() {
        super.setData();
        productVariantEntities = new ArrayList<>();
        selectedProductLocalId = mBundle.getLong("bundle_product_local_id", 0);
        // This key is also the one select writes, so a caller can pass back an earlier result.
        selectedProductVariantLocalId = mBundle.getLong("bundle_product_variant_local_id", 0);
        // No lookup for 0, so the user must tap a variant before select succeeds.
        if (selectedProductVariantLocalId != 0)
            selectedProductVariant = ProductVariantDAO.getInstance().getProductVariantEntity(selectedProductVariantLocalId);
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbSelectProductVariant);

        rvSelectProductVariant.setNestedScrollingEnabled(false);
        rvSelectProductVariant.setLayoutManager(new LinearLayoutManager(this));

        // The preselected id is passed so the adapter can mark that row.
        SelectProductVariantRecyclerAdapter adapter = new SelectProductVariantRecyclerAdapter(rvSelectProductVariant, productVariantEntities, selectedProductVariantLocalId);
        // Each tap overwrites the previous choice.
        adapter.setOnProductVariantSelected(this::setSelectedProductVariant);
        rvSelectProductVariant.setAdapter(adapter);
    }

    @Override
    protected void setFunctionality() {
        actvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke reruns the query.
                subscribeToData();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void subscribeToData() {

        QueryBuilder<ProductVariantEntity> productVariantEntityQueryBuilder =
                MFFSObjectbox
                        .getBoxStore()
                        .boxFor(ProductVariantEntity.class)
                        .query()
                        .order(ProductVariantEntity_.name);

        //If productLocalId is not empty
        if (selectedProductLocalId != 0) {
            // The link joins each variant to its product relation and keeps it only when that
            // product's id matches; with product 7, only variants of product 7 remain.
            productVariantEntityQueryBuilder
                    .link(ProductVariantEntity_.product)
                    .equal(ProductEntity_.__ID_PROPERTY,
                            selectedProductLocalId);

            Editable text = actvSearch.getText();
            if (text != null && text.length() > 0) {
                // The name filter goes on the variant query itself, next to the link condition, so
                // both must hold.
                productVariantEntityQueryBuilder
                        .contains(ProductVariantEntity_.name,
                                text.toString());
            }

            productVariantEntities.clear();
            Query<ProductVariantEntity> productVariantEntityQuery = productVariantEntityQueryBuilder.build();
            // Shows at most the first 25 matching variants by name.
            productVariantEntities.addAll(productVariantEntityQuery.find(0, 25));
            productVariantEntityQuery.close();
            // Shows the no-results view only when the page is empty.
            if (productVariantEntities.size() > 0)
                viewNoResults.setVisibility(View.GONE);
            else
                viewNoResults.setVisibility(View.VISIBLE);
            // getAdapter is non-null because setUI set it.
            rvSelectProductVariant.getAdapter().notifyDataSetChanged();
        }
    }

    private void setSelectedProductVariant(ProductVariantEntity selectedProductVariant) {
        // Not cleared by a new search, so an earlier choice survives the text changing.
        this.selectedProductVariant = selectedProductVariant;
    }

    @OnClick(R.id.mbtn_cancel)
    protected void cancel() {
        // Without setResult the caller gets RESULT_CANCELED.
        onBackPressed();
    }

    @OnClick(R.id.mbtn_select)
    protected void select() {
        // Null when nothing was preselected or tapped.
        if (selectedProductVariant == null) {
            showMessage(R.string.msg_nothing_selected);
            return;
        }
        Bundle data = new Bundle();
        // Only the variant id is returned; the product id is not added to the result.
        data.putLong("bundle_product_variant_local_id", selectedProductVariant.getLocalId());
        Intent intent = new Intent();
        intent.putExtra("extra_data", data);
        setResult(RESULT_OK, intent);
        finish();
    }
}
