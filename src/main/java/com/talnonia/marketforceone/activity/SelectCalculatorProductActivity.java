/*
 * Lets the user pick a product belonging to one calculator from the local ObjectBox store,
 * narrowed by a name search, and returns the product's local id. setData reads the calculator id
 * and any preselected product id from the launch bundle. setUI labels the heading from the
 * calculator and gives the shared list to the adapter. subscribeToData refills that list for each
 * text change, limited to the calculator's products in sort order. select returns the chosen id
 * inside "extra_data" with RESULT_OK, or shows a message if nothing is chosen.
 */
package com.talnonia.marketforceone.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.dao.CalculatorDAO;
import com.talnonia.marketforceone.data.local.dao.CalculatorProductDAO;
import com.talnonia.marketforceone.data.local.entity.CalculatorEntity;
import com.talnonia.marketforceone.data.local.entity.CalculatorEntity_;
import com.talnonia.marketforceone.data.local.entity.CalculatorProductEntity;
import com.talnonia.marketforceone.data.local.entity.CalculatorProductEntity_;
import com.talnonia.marketforceone.ui.recycleradapter.SelectCalculatorProductRecyclerAdapter;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class SelectCalculatorProductActivity extends BaseActivity {
    /* Bind views */
    @BindView(R.id.tb_select_product)
    protected Toolbar tbSelectProduct;
    @BindView(R.id.tv_select_product)
    protected TextView tvSelectProduct;
    @BindView(R.id.actv_search)
    protected AutoCompleteTextView actvSearch;
    @BindView(R.id.rv_select_product)
    protected RecyclerView rvSelectProduct;
    @BindView(R.id.view_no_results)
    protected View viewNoResults;

    /* Data */
    private long selectedCalculatorProductLocalId;
    /**
     * Used as the relation filter in every query; it stays 0 when the bundle has no calculator id,
     * and the filter then compares against 0.
     */
    private long selectedCalculatorLocalId;

    /**
     * The adapter is given this instance, so it is only cleared and refilled.
     */
    private List<CalculatorProductEntity> calculatorProductEntities;

    /**
     * Used only to build the heading text.
     */
    private CalculatorEntity selectedCalculator;
    /**
     * Null until a preselected product is found or one is tapped; select refuses to return while
     * it is null.
     */
    private CalculatorProductEntity selectedCalculatorProduct;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_product);
    }

    @Override
    protected void setData() {
        super.setData();
        /* Create objects */
        this.calculatorProductEntities = new ArrayList<>();

        /* Fetch calculator by local id */
        this.selectedCalculatorLocalId = mBundle.getLong("bundle_calculator_local_id", 0);

        // 0 is the default when the key is missing, so no lookup is made.
        if(this.selectedCalculatorLocalId != 0) {
            this.selectedCalculator = CalculatorDAO.getInstance().get(selectedCalculatorLocalId);
        }

        /* Fetch calculator product by local id */
        this.selectedCalculatorProductLocalId = mBundle.getLong("bundle_product_local_id", 0);

        // Same rule for the preselected product; its id is also handed to the adapter in setUI.
        if(selectedCalculatorProductLocalId != 0) {
            this.selectedCalculatorProduct = CalculatorProductDAO.getInstance().getCalculatorProductEntity(selectedCalculatorProductLocalId);
        }
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbSelectProduct);

        if(selectedCalculator != null) {
            // The heading becomes the "select" string followed by the calculator's product label;
            // without a calculator the layout's own text stays.
            tvSelectProduct.setText(getString(R.string.tb_select).concat(selectedCalculator.getProductLabel()));
        }

        /* Set up rv */
        rvSelectProduct.setNestedScrollingEnabled(false);
        rvSelectProduct.setLayoutManager(new LinearLayoutManager(this));

        final SelectCalculatorProductRecyclerAdapter selectCalculatorProductRecyclerAdapter = new SelectCalculatorProductRecyclerAdapter(rvSelectProduct,
                calculatorProductEntities, selectedCalculatorProductLocalId);
        selectCalculatorProductRecyclerAdapter.setOnCalculatorProductSelected(this::setSelectedCalculatorProduct);
        rvSelectProduct.setAdapter(selectCalculatorProductRecyclerAdapter);
    }

    @Override
    protected void setFunctionality() {
        actvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                subscribeToData();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void subscribeToData() {
        // Sorting uses the product's sort field, not its name.
        QueryBuilder<CalculatorProductEntity> calculatorProductEntityQueryBuilder = MFFSObjectbox.getBoxStore().boxFor(CalculatorProductEntity.class)
                .query()
                .order(CalculatorProductEntity_.sort);
        // Follows the product-to-calculator link and keeps only products whose calculator has the
        // selected id; for example, calculator id 7 lists only products linked to calculator 7.
        calculatorProductEntityQueryBuilder.link(CalculatorProductEntity_.calculator).equal(CalculatorEntity_.__ID_PROPERTY, selectedCalculatorLocalId);
        Editable q = actvSearch.getText();
        // The name filter is added only for non-empty search text.
        if(q != null && q.length() > 0) {
            calculatorProductEntityQueryBuilder.contains(CalculatorProductEntity_.name, q.toString());
        }

        calculatorProductEntities.clear();

        final Query<CalculatorProductEntity> calculatorProductEntityQuery = calculatorProductEntityQueryBuilder.build();
        try {
            // Offset 0 with limit 25, so at most 25 products are shown; the finally block closes
            // the query even if find throws.
            calculatorProductEntities.addAll(calculatorProductEntityQuery.find(0, 25));
        } finally {
            calculatorProductEntityQuery.close();
        }

        // The no-results view appears exactly when the query returned nothing.
        if(calculatorProductEntities.size() > 0) {
            viewNoResults.setVisibility(View.GONE);
        } else {
            viewNoResults.setVisibility(View.VISIBLE);
        }

        rvSelectProduct.getAdapter().notifyDataSetChanged();
    }

    private void setSelectedCalculatorProduct(CalculatorProductEntity calculatorProductEntity) {
        this.selectedCalculatorProduct = calculatorProductEntity;
    }

    @OnClick(R.id.mbtn_cancel)
    protected void cancel() {
        onBackPressed();
    }

    @OnClick(R.id.mbtn_select)
    protected void select() {
        if(selectedCalculatorProduct == null) {
            showMessage(R.string.msg_nothing_selected);
            return;
        }
        /* Return data */
        final Bundle dataBundle = new Bundle();
        // The result uses the same key the activity reads as input, so the returned id can be
        // passed back in as the next preselection.
        dataBundle.putLong("bundle_product_local_id", selectedCalculatorProduct.getLocalId());
        final Intent intent = new Intent();
        intent.putExtra("extra_data", dataBundle);
        setResult(RESULT_OK, intent);
        finish();
    }
}
