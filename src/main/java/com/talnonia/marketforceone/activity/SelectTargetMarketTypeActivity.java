/*
 * Lists up to 25 target market types sorted by name, filtered by the search text, and returns the
 * one the user picks to the calling screen as a result. setData reads any preselected local id,
 * and setUI builds the adapter over the shared list. Each edit of the search text reruns
 * subscribeToData, which refills the list and shows the no-results view when it is empty. Tapping
 * a row only records the entity. The select button sends its local id back in a bundle under
 * "extra_data" and closes the screen.
 */
package com.talnonia.marketforceone.activity;

import android.app.Activity;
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
import com.talnonia.marketforceone.data.local.dao.TargetMarketTypeDAO;
import com.talnonia.marketforceone.data.local.entity.TargetMarketTypeEntity;
import com.talnonia.marketforceone.data.local.entity.TargetMarketTypeEntity_;
import com.talnonia.marketforceone.ui.recycleradapter.SelectTargetMarketTypeRecyclerAdapter;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class SelectTargetMarketTypeActivity extends BaseActivity {

    @BindView(R.id.tb_select_target_market_type)
    protected Toolbar tbSelectTargetMarketType;
    @BindView(R.id.actv_search)
    protected AutoCompleteTextView actvSearch;
    @BindView(R.id.rv_select_target_market_type)
    protected RecyclerView rvSelectTargetMarketType;
    @BindView(R.id.view_no_results)
    protected View viewNoResults;

    /**
     * 0 means no type was preselected in the incoming bundle.
     */
    private long selectedTargetMarketTypeLocalId;
    private TargetMarketTypeEntity selectedTargetMarketType;
    /**
     * The same list object the adapter receives in setUI; each query clears and refills it in
     * place.
     */
    private List<TargetMarketTypeEntity> targetMarketTypeEntities;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_select_target_market_type);
    }

    @Override
    protected void setData() {
        super.setData();

        targetMarketTypeEntities = new ArrayList<>();

        // With a nonzero id the stored type is loaded, so select works before any row is tapped.
        selectedTargetMarketTypeLocalId = mBundle.getLong("bundle_target_market_type_local_id", 0);
        if (selectedTargetMarketTypeLocalId != 0) {
            selectedTargetMarketType = TargetMarketTypeDAO.getInstance().get(selectedTargetMarketTypeLocalId);
        }
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbSelectTargetMarketType);

        rvSelectTargetMarketType.setNestedScrollingEnabled(false);
        rvSelectTargetMarketType.setLayoutManager(new LinearLayoutManager(this));

        // setData must run first so the list exists; row taps reach setSelectedTargetMarketType.
        SelectTargetMarketTypeRecyclerAdapter adapter = new SelectTargetMarketTypeRecyclerAdapter(rvSelectTargetMarketType, targetMarketTypeEntities, selectedTargetMarketTypeLocalId);
        adapter.setOnTargetMarketTypeSelected(this::setSelectedTargetMarketType);
        rvSelectTargetMarketType.setAdapter(adapter);
    }

    @Override
    protected void setFunctionality() {
        actvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Requeries on every character change.
                subscribeToData();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void subscribeToData() {
        QueryBuilder<TargetMarketTypeEntity> queryBuilder =
                MFFSObjectbox.getBoxStore().boxFor(TargetMarketTypeEntity.class).query()
                        .order(TargetMarketTypeEntity_.name);

        Editable s = actvSearch.getText();
        if (s != null && s.length() > 0) {
            // Empty text adds no condition, so all types are candidates.
            queryBuilder.contains(TargetMarketTypeEntity_.name, s.toString());
        }

        targetMarketTypeEntities.clear();
        Query<TargetMarketTypeEntity> query = queryBuilder.build();
        // Offset 0 and limit 25: of 30 matching types only the first 25 by name appear, and the
        // query is closed after use.
        targetMarketTypeEntities.addAll(query.find(0, 25));
        query.close();

        if (targetMarketTypeEntities.size() > 0) {
            viewNoResults.setVisibility(View.GONE);
        } else {
            viewNoResults.setVisibility(View.VISIBLE);
        }

        // Needs setUI to have installed the adapter first.
        rvSelectTargetMarketType.getAdapter().notifyDataSetChanged();
    }

    private void setSelectedTargetMarketType(TargetMarketTypeEntity selectedTargetMarketType) {
        this.selectedTargetMarketType = selectedTargetMarketType;
    }

    @OnClick(R.id.mbtn_cancel)
    protected void cancel() {
        onBackPressed();
    }

    @OnClick(R.id.mbtn_select)
    protected void select() {
        // With no preselected or tapped type a message is shown and the screen stays open.
        if (selectedTargetMarketType == null) {
            showMessage(R.string.msg_nothing_selected);
        } else {
            // A fresh bundle carries only the chosen local id, not the incoming extras.
            Bundle bundle = new Bundle();
            bundle.putLong("bundle_target_market_type_local_id", selectedTargetMarketType.getLocalId());

            Intent data = new Intent();
            data.putExtra("extra_data", bundle);

            // RESULT_OK with this intent lets the caller read the id from "extra_data" once the
            // screen finishes.
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }
}
