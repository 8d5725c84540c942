/*
 * Lists the variants of one calculator product and returns the one the user picks. setData reads
 * the product id and any preselected variant from mBundle. setUI gives the adapter the shared
 * list, and the adapter's selection callback updates the chosen variant. subscribeToData reruns an
 * ObjectBox query on each search keystroke and refills that list in place. select() returns the
 * chosen variant's local id, and cancel() leaves without a result.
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
import com.talnonia.marketforceone.data.local.dao.CalculatorProductVariantDAO;
import com.talnonia.marketforceone.data.local.entity.CalculatorProductEntity_;
import com.talnonia.marketforceone.data.local.entity.CalculatorProductVariantEntity;
import com.talnonia.marketforceone.data.local.entity.CalculatorProductVariantEntity_;
import com.talnonia.marketforceone.ui.recycleradapter.SelectCalculatorProductVariantRecyclerAdapter;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one variant of a given calculator product and returns the variant's local id.
 */
public class SelectCalculatorProductVariantActivity extends BaseActivity {

    @BindView(R.id.tb_select_product_variant)
    protected Toolbar tbSelectProductVariant;
    @BindView(R.id.actv_search)
    protected AutoCompleteTextView actvSearch;
    @BindView(R.id.rv_select_product_variant)
    protected RecyclerView rvSelectProductVariant;
    @BindView(R.id.view_no_results)
    protected View viewNoResults;

    /**
     * Used as the id that the variant's product relation must equal.
     */
    private long selectedCalculatorProductLocalId;
    /**
     * Given to the adapter, presumably to mark the preselected row; 0 means none.
     */
    private long selectedCalculatorProductVariantLocalId;
    /**
     * Null until a preselection loads or the adapter reports a tap; select() refuses to finish
     * while it is null.
     */
    private CalculatorProductVariantEntity selectedCalculatorProductVariant;
    /**
     * Created in setData before setUI hands it to the adapter; only cleared and refilled after
     * that.
     */
    private List<CalculatorProductVariantEntity> calculatorProductVariantEntities;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_product_variant);
    }

    @Override
    protected void setData() {
        super.setData();
        calculatorProductVariantEntities = new ArrayList<>();
        // 0 means no product was given; the list then stays empty.
        selectedCalculatorProductLocalId = mBundle.getLong("bundle_product_local_id", 0);
        // A preselected variant is loaded so Select works without a new tap.
        selectedCalculatorProductVariantLocalId = mBundle.getLong("bundle_product_variant_local_id", 0);
        // With 0 the lookup is skipped, so selection starts null and Select shows the
        // nothing-selected message until a row is tapped.
        if (selectedCalculatorProductVariantLocalId != 0)
            selectedCalculatorProductVariant = CalculatorProductVariantDAO.getInstance().getCalculatorProductVariantEntity(selectedCalculatorProductVariantLocalId);
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbSelectProductVariant);

        // Nested scrolling is off, so the list does not pass scroll gestures on to an enclosing
        // scrolling parent.
        rvSelectProductVariant.setNestedScrollingEnabled(false);
        rvSelectProductVariant.setLayoutManager(new LinearLayoutManager(this));

        // The adapter keeps calculatorProductVariantEntities by reference, so that list is only
        // refilled in place.
        SelectCalculatorProductVariantRecyclerAdapter adapter = new SelectCalculatorProductVariantRecyclerAdapter(rvSelectProductVariant,
                calculatorProductVariantEntities, selectedCalculatorProductVariantLocalId);
        // The adapter reports taps through this callback, which is the only way a new selection
        // reaches select().
        adapter.setOnCalculatorProductVariantSelected(this::setSelectedCalculatorProductVariant);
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
                // Every text change runs a new query against the store.
                subscribeToData();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void subscribeToData() {
        // Only variants of the given product, in their sort order; the search narrows them by name.
        QueryBuilder<CalculatorProductVariantEntity> queryBuilder = MFFSObjectbox.getBoxStore()
                .boxFor(CalculatorProductVariantEntity.class)
                .query()
                .order(CalculatorProductVariantEntity_.sort);
        // Joins through the product relation and keeps only variants whose product has the given
        // id.
        queryBuilder.link(CalculatorProductVariantEntity_.product)
                .equal(CalculatorProductEntity_.__ID_PROPERTY, selectedCalculatorProductLocalId);

        Editable text = actvSearch.getText();
        if (text != null && text.length() > 0) {
            // Filters by a name substring only when the search box has text; otherwise every
            // variant of the product is a candidate.
            queryBuilder.contains(CalculatorProductVariantEntity_.name, text.toString());
        }

        calculatorProductVariantEntities.clear();
        Query<CalculatorProductVariantEntity> query = queryBuilder.build();
        // Offset 0, limit 25: if 40 variants match, only the first 25 in sort order are listed.
        calculatorProductVariantEntities.addAll(query.find(0, 25));
        // Closed right after use, since each keystroke builds a new query.
        query.close();
        if (calculatorProductVariantEntities.size() > 0)
            viewNoResults.setVisibility(View.GONE);
        else
            viewNoResults.setVisibility(View.VISIBLE);
        // Depends on setUI having set the adapter; the whole list is redrawn because it was
        // replaced wholesale.
        rvSelectProductVariant.getAdapter().notifyDataSetChanged();
    }

    private void setSelectedCalculatorProductVariant(CalculatorProductVariantEntity calculatorProductVariantEntity) {
        this.selectedCalculatorProductVariant = calculatorProductVariantEntity;
    }

    @OnClick(R.id.mbtn_cancel)
    protected void cancel() {
        // Leaves through the back path without calling setResult, so the caller gets
        // RESULT_CANCELED.
        onBackPressed();
    }

    @OnClick(R.id.mbtn_select)
    protected void select() {
        if (selectedCalculatorProductVariant == null) {
            showMessage(R.string.msg_nothing_selected);
            return;
        }
        Bundle data = new Bundle();
        // Returned under the same key the screen reads its preselection from, so the caller can
        // pass the result straight back in.
        data.putLong("bundle_product_variant_local_id", selectedCalculatorProductVariant.getLocalId());
        Intent intent = new Intent();
        intent.putExtra("extra_data", data);
        // The result is set before finish() so the caller receives it.
        setResult(RESULT_OK, intent);
        finish();
    }
}
