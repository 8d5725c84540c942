/*
 * Single-choice product picker backed by the local ObjectBox store. setData reads a preselected
 * product id from "bundle_product_local_id" and loads that product when the id is not 0; setUI
 * gives the adapter the shared list and that id, and the adapter's callback overwrites the current
 * choice. Each search text change reruns subscribeToData, which lists products by name, filtered
 * by the text, and refreshes the adapter. select returns the chosen id under the same key, nested
 * in "extra_data", with RESULT_OK.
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
import com.talnonia.marketforceone.data.local.dao.ProductDAO;
import com.talnonia.marketforceone.data.local.entity.ProductEntity;
import com.talnonia.marketforceone.data.local.entity.ProductEntity_;
import com.talnonia.marketforceone.ui.recycleradapter.SelectProductRecyclerAdapter;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class SelectProductActivity extends BaseActivity {

    @BindView(R.id.tb_select_product)
    protected Toolbar tbSelectProduct;
    @BindView(R.id.actv_search)
    protected AutoCompleteTextView actvSearch;
    @BindView(R.id.rv_select_product)
    protected RecyclerView rvSelectProduct;
    @BindView(R.id.view_no_results)
    protected View viewNoResults;

    /**
     * 0 means the caller sent no preselected product.
     */
    private long selectedProductLocalId;
    /**
     * Holds the last product the adapter reported, or the preselected one; select returns nothing
     * while it is null.
     */
    private ProductEntity selectedProduct;
    /**
     * The same list is handed to the adapter and is only cleared and refilled, never replaced.
     */
    private List<ProductEntity> productEntities;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_product);
    }

    @Override
    protected void setData() {
        super.setData();
        productEntities = new ArrayList<>();
        // Uses the same key that select writes, so a caller can pass back the previous result to
        // preselect it.
        selectedProductLocalId = mBundle.getLong("bundle_product_local_id", 0);
        // The lookup is skipped for 0, so with no preselection the user must tap a row before
        // select will succeed.
        if (selectedProductLocalId != 0)
            selectedProduct = ProductDAO.getInstance().getProductEntity(selectedProductLocalId);
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbSelectProduct);

        rvSelectProduct.setNestedScrollingEnabled(false);
        rvSelectProduct.setLayoutManager(new LinearLayoutManager(this));

        // The adapter gets the preselected id as well, so that row can be marked before any tap.
        SelectProductRecyclerAdapter adapter = new SelectProductRecyclerAdapter(rvSelectProduct, productEntities, selectedProductLocalId);
        // Each tap replaces the previous choice; only the last product reported is kept.
        adapter.setOnProductSelected(this::setSelectedProduct);
        rvSelectProduct.setAdapter(adapter);
    }

    @Override
    protected void setFunctionality() {
        actvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke rebuilds and runs the query.
                subscribeToData();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void subscribeToData() {
        // Sorted by name, ascending.
        QueryBuilder<ProductEntity> productEntityQueryBuilder =
                MFFSObjectbox
                        .getBoxStore()
                        .boxFor(ProductEntity.class)
                        .query()
                        .order(ProductEntity_.name);

        Editable text = actvSearch.getText();
        // Only the product name is searched; empty or null text means all products.
        if (text != null && text.length() > 0) {
            productEntityQueryBuilder
                    .contains(ProductEntity_.name,
                            text.toString());
        }

        productEntities.clear();
        Query<ProductEntity> productEntityQuery = productEntityQueryBuilder.build();
        // At most the first 25 products by name are shown.
        productEntities.addAll(productEntityQuery.find(0, 25));
        productEntityQuery.close();
        if (productEntities.size() > 0)
            viewNoResults.setVisibility(View.GONE);
        else
            viewNoResults.setVisibility(View.VISIBLE);
        // The adapter was set in setUI, so getAdapter is non-null here.
        rvSelectProduct.getAdapter().notifyDataSetChanged();
    }

    private void setSelectedProduct(ProductEntity selectedProduct) {
        // Nothing clears this when the search changes, so a product chosen earlier stays chosen
        // even after its row is filtered out.
        this.selectedProduct = selectedProduct;
    }

    @OnClick(R.id.mbtn_cancel)
    protected void cancel() {
        // No result is set here, so the caller receives RESULT_CANCELED.
        onBackPressed();
    }

    @OnClick(R.id.mbtn_select)
    protected void select() {
        // Null when there was no preselection and nothing has been tapped.
        if (selectedProduct == null) {
            showMessage(R.string.msg_nothing_selected);
            return;
        }
        Bundle data = new Bundle();
        // Returns only the local id, not the product itself.
        data.putLong("bundle_product_local_id", selectedProduct.getLocalId());
        Intent intent = new Intent();
        intent.putExtra("extra_data", data);
        setResult(RESULT_OK, intent);
        finish();
    }
}
