/*
 * Lets the user pick one area from the local ObjectBox store, narrowed by a name search, and
 * returns its local id to the caller. setData reads any preselected id, and setUI hands the shared
 * areaEntities list to the adapter. subscribeToData refills that same list in place on each text
 * change and then notifies the adapter. select refuses to finish without a selection, and
 * otherwise returns the id inside the "extra_data" bundle with RESULT_OK.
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
import com.talnonia.marketforceone.data.local.dao.AreaDAO;
import com.talnonia.marketforceone.data.local.entity.AreaEntity;
import com.talnonia.marketforceone.data.local.entity.AreaEntity_;
import com.talnonia.marketforceone.ui.recycleradapter.SelectAreaRecyclerAdapter;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class SelectAreaActivity extends BaseActivity {

    /* Bind views */
    @BindView(R.id.tb_select_area)
    protected Toolbar tbSelectArea;
    @BindView(R.id.actv_search)
    protected AutoCompleteTextView actvSearch;
    @BindView(R.id.rv_select_area)
    protected RecyclerView rvSelectArea;
    @BindView(R.id.view_no_results)
    protected View viewNoResults;

    /* Data */
    private long selectedAreaLocalId;

    /**
     * This same instance is given to the adapter, so it is only cleared and refilled, never
     * reassigned.
     */
    private List<AreaEntity> areaEntities;

    /**
     * Null until a preselected id is found or the user taps an area; select shows a message
     * instead of returning while it is null.
     */
    private AreaEntity selectedArea;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_area);
    }

    @Override
    protected void setData() {
        super.setData();
        /* Create objects */
        this.areaEntities = new ArrayList<>();

        /* Fetch area by local id */
        this.selectedAreaLocalId = mBundle.getLong("bundle_area_local_id", 0);

        // A key left at its default of 0 means no preselection, so no lookup is made.
        if(selectedAreaLocalId != 0) {
            this.selectedArea = AreaDAO.getInstance().get(selectedAreaLocalId);
        }
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbSelectArea);

        /* Set up rv */
        rvSelectArea.setNestedScrollingEnabled(false);
        rvSelectArea.setLayoutManager(new LinearLayoutManager(this));

        final SelectAreaRecyclerAdapter selectAreaRecyclerAdapter = new SelectAreaRecyclerAdapter(rvSelectArea,
                areaEntities, selectedAreaLocalId);
        // The adapter's callback stores each tapped area as the current selection.
        selectAreaRecyclerAdapter.setOnAreaSelected(this::setSelectedArea);
        rvSelectArea.setAdapter(selectAreaRecyclerAdapter);
    }

    @Override
    protected void setFunctionality() {
        actvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change reruns the full query, so the list tracks each keystroke.
                subscribeToData();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void subscribeToData() {
        // Results are sorted by name, and a contains filter on the name is added only for
        // non-empty search text.
        QueryBuilder<AreaEntity> areaEntityQueryBuilder = MFFSObjectbox.getBoxStore().boxFor(AreaEntity.class)
                .query()
                .order(AreaEntity_.name);
        Editable q = actvSearch.getText();
        if(q != null && q.length() > 0) {
            areaEntityQueryBuilder.contains(AreaEntity_.name, q.toString());
        }

        areaEntities.clear();

        Query<AreaEntity> areaEntityQuery = areaEntityQueryBuilder.build();
        try {
            // find(0, 25) means offset 0, limit 25, so at most 25 areas are listed; the finally
            // block closes the query even if find throws.
            areaEntities.addAll(areaEntityQuery.find(0, 25));
        } finally {
            areaEntityQuery.close();
        }

        // The no-results view appears exactly when the query returned nothing.
        if(areaEntities.size() > 0) {
            viewNoResults.setVisibility(View.GONE);
        } else {
            viewNoResults.setVisibility(View.VISIBLE);
        }

        rvSelectArea.getAdapter().notifyDataSetChanged();
    }

    private void setSelectedArea(AreaEntity areaEntity) {
        this.selectedArea = areaEntity;
    }

    @OnClick(R.id.mbtn_cancel)
    protected void cancel() {
        onBackPressed();
    }

    @OnClick(R.id.mbtn_select)
    protected void select() {
        if(selectedArea == null) {
            showMessage(R.string.msg_nothing_selected);
            return;
        }
        /* Return data */
        final Bundle dataBundle = new Bundle();
        // The result uses the same key the activity reads as input, so a caller can pass the
        // returned id back in as the preselection.
        dataBundle.putLong("bundle_area_local_id", selectedArea.getLocalId());
        final Intent intent = new Intent();
        intent.putExtra("extra_data", dataBundle);
        setResult(RESULT_OK, intent);
        finish();
    }
}
