/*
 * Lets the user pick one installment option of a product variant from a searchable list and
 * returns its local id to the calling screen. setData reads the variant id and any preselected
 * installment id from mBundle and loads their entities. setUI then hands the shared
 * installmentsEntities list and the preselected id to the adapter. Each search edit runs
 * subscribeToData, which refills that same list from ObjectBox. Tapping a row replaces
 * selectedInstallments through the adapter callback. select() sends the chosen id back under the
 * same bundle key the caller used.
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
import com.talnonia.marketforceone.data.local.dao.CalculatorProductVariantDAO;
import com.talnonia.marketforceone.data.local.dao.CalculatorProductVariantInstallmentsDAO;
import com.talnonia.marketforceone.data.local.entity.CalculatorProductVariantEntity;
import com.talnonia.marketforceone.data.local.entity.CalculatorProductVariantEntity_;
import com.talnonia.marketforceone.data.local.entity.CalculatorProductVariantInstallmentsEntity;
import com.talnonia.marketforceone.data.local.entity.CalculatorProductVariantInstallmentsEntity_;
import com.talnonia.marketforceone.ui.recycleradapter.SelectInstallmentsRecyclerAdapter;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class SelectInstallmentsActivity extends BaseActivity {

    @BindView(R.id.tb_select_installments)
    protected Toolbar tbSelectInstallments;
    @BindView(R.id.tv_select_installments)
    protected TextView tvSelectInstallments;
    @BindView(R.id.actv_search)
    protected AutoCompleteTextView actvSearch;
    @BindView(R.id.rv_select_installments)
    protected RecyclerView rvSelectInstallments;
    @BindView(R.id.view_no_results)
    protected View viewNoResults;

    /**
     * Id of the variant whose installments are listed; 0 when the caller passed none.
     * subscribeToData uses it to filter rows.
     */
    private long selectedCalculatorProductVariantLocalId;
    private CalculatorProductVariantEntity selectedCalculatorProductVariant;
    /**
     * Id the adapter receives as the initially chosen row; 0 means no prior choice.
     */
    private long selectedInstallmentsLocalId;
    /**
     * The current choice. select() refuses to finish while this is null.
     */
    private CalculatorProductVariantInstallmentsEntity selectedInstallments;

    /**
     * One list object, shared with the adapter, that subscribeToData empties and refills on every
     * search.
     */
    private List<CalculatorProductVariantInstallmentsEntity> installmentsEntities;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_installments);
    }

    @Override
    protected void setData() {
        super.setData();

        // The list must exist before setUI passes it to the adapter, so setData has to run first.
        installmentsEntities = new ArrayList<>();

        // The 0L default doubles as "not supplied", so the lookup is skipped and
        // selectedCalculatorProductVariant stays null.
        selectedCalculatorProductVariantLocalId = mBundle.getLong("bundle_product_variant_local_id", 0L);
        if (selectedCalculatorProductVariantLocalId != 0L) {
            selectedCalculatorProductVariant = CalculatorProductVariantDAO.getInstance()
                    .getCalculatorProductVariantEntity(selectedCalculatorProductVariantLocalId);
        }

        // Loading the passed-in installment lets Select return the caller's existing choice
        // unchanged even if the user taps nothing.
        selectedInstallmentsLocalId = mBundle.getLong("bundle_installments_local_id", 0L);
        if (selectedInstallmentsLocalId != 0L) {
            selectedInstallments = CalculatorProductVariantInstallmentsDAO.getInstance()
                    .getCalculatorProductVariantInstallmentEntity(selectedInstallmentsLocalId);
        }
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbSelectInstallments);

        // Without a variant the toolbar title keeps its layout text. Otherwise it becomes the
        // "select" prefix followed by the variant's own installment label.
        if (selectedCalculatorProductVariant != null) {
            tvSelectInstallments.setText(getString(R.string.tb_select)
                    .concat(selectedCalculatorProductVariant.getInstallmentLabel()));
        }

        rvSelectInstallments.setNestedScrollingEnabled(false);
        rvSelectInstallments.setLayoutManager(new LinearLayoutManager(this));

        // The adapter is built on the same list that subscribeToData fills, so refreshing needs no
        // new adapter.
        SelectInstallmentsRecyclerAdapter installmentsRecyclerAdapter = new SelectInstallmentsRecyclerAdapter(
                rvSelectInstallments, installmentsEntities, selectedInstallmentsLocalId);
        // Row taps only update the pending choice. Nothing is returned until Select is pressed.
        installmentsRecyclerAdapter.setOnInstallmentsSelected(this::setSelectedInstallments);
        rvSelectInstallments.setAdapter(installmentsRecyclerAdapter);
    }

    @Override
    protected void setFunctionality() {
        actvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs a full query on every text change, so each keystroke re-filters from
                // scratch.
                subscribeToData();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void subscribeToData() {
        QueryBuilder<CalculatorProductVariantInstallmentsEntity> queryBuilder = MFFSObjectbox.getBoxStore()
                .boxFor(CalculatorProductVariantInstallmentsEntity.class).query()
                .order(CalculatorProductVariantInstallmentsEntity_.value);

        // Keeps only installments whose variant relation points at the selected variant id.
        queryBuilder.link(CalculatorProductVariantInstallmentsEntity_.variant)
                .equal(CalculatorProductVariantEntity_.__ID_PROPERTY, selectedCalculatorProductVariantLocalId);

        Editable searchKeyword = actvSearch.getText();
        // An empty search box adds no label filter, so all of the variant's installments qualify,
        // ordered by value.
        if (searchKeyword != null && searchKeyword.length() > 0) {
            queryBuilder.contains(CalculatorProductVariantInstallmentsEntity_.label, searchKeyword.toString());
        }

        // Cleared and refilled in place, never reassigned, because the adapter holds this list
        // object.
        installmentsEntities.clear();
        Query<CalculatorProductVariantInstallmentsEntity> query = queryBuilder.build();
        // Offset 0, limit 25: if 40 installments match, only the first 25 by value are shown until
        // the search narrows them.
        installmentsEntities.addAll(query.find(0, 25));
        // Closes the query once its results have been copied into the list.
        query.close();
        // The empty-state view is shown only when the query returned nothing.
        if (installmentsEntities.size() > 0) {
            viewNoResults.setVisibility(View.GONE);
        } else {
            viewNoResults.setVisibility(View.VISIBLE);
        }
        // Needs the adapter from setUI to be set already, or getAdapter() returns null here.
        rvSelectInstallments.getAdapter().notifyDataSetChanged();
    }

    /**
     * Sets the given installments entity as the selected installments entity.
     *
     * @param installmentsEntity is the installments entity that will be set as the selected installments entity.
     */
    private void setSelectedInstallments(CalculatorProductVariantInstallmentsEntity installmentsEntity) {
        selectedInstallments = installmentsEntity;
    }

    @OnClick(R.id.mbtn_cancel)
    protected void cancel() {
        onBackPressed();
    }

    @OnClick(R.id.mbtn_select)
    protected void select() {
        // Covers both cases: no preselected id was passed, or nothing has been tapped yet.
        if (selectedInstallments == null) {
            showMessage(R.string.msg_nothing_selected);
            return;
        }

        Bundle bundle = new Bundle();
        // The id goes back under the same key the caller sent, wrapped in a bundle under the
        // "extra_data" extra.
        bundle.putLong("bundle_installments_local_id", selectedInstallments.getLocalId());

        Intent intent = new Intent();
        intent.putExtra("extra_data", bundle);

        setResult(RESULT_OK, intent);
        finish();
    }

}
