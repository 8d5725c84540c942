/*
 * Lets the user choose one prospect source from a name-sorted, searchable list and hands its local
 * id back to the caller. setData reads any preselected id and creates the backing list, and setUI
 * gives that list and id to the recycler adapter. Each edit in the search box triggers
 * subscribeToData, which reloads at most 25 matching sources into the same list and shows the
 * empty-results view when none match. Row taps update selectedProspectSource through the adapter
 * callback, and select() returns its id under the same key setData reads.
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
import com.talnonia.marketforceone.data.local.dao.ProspectSourceDAO;
import com.talnonia.marketforceone.data.local.entity.ProspectSourceEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectSourceEntity_;
import com.talnonia.marketforceone.ui.recycleradapter.SelectProspectSourceRecyclerAdapter;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class SelectProspectSourceActivity extends BaseActivity {

    @BindView(R.id.tb_select_prospect_source)
    protected Toolbar tbSelectProspectSource;

    @BindView(R.id.actv_search)
    protected AutoCompleteTextView actvSearch;

    @BindView(R.id.rv_select_prospect_source)
    protected RecyclerView rvSelectProspectSource;

    @BindView(R.id.view_no_results)
    protected View viewNoResults;

    /**
     * Preselected id from mBundle; 0 marks no preselection and is also what an absent key yields.
     */
    private long selectedProspectSourceLocalId;
    /**
     * Backing list for the recycler. It is refilled in place by subscribeToData and never replaced
     * after setUI passes it to the adapter.
     */
    private List<ProspectSourceEntity> prospectSourceEntities;
    /**
     * Either looked up from the preselected id or set by the adapter's tap callback; null makes
     * select() show a message instead of finishing.
     */
    private ProspectSourceEntity selectedProspectSource;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_select_prospect_source);
    }

    @Override
    protected void setData() {
        super.setData();

        // Created here because setUI passes it to the adapter, so setData must run before setUI.
        prospectSourceEntities = new ArrayList<>();

        selectedProspectSourceLocalId = mBundle.getLong("bundle_prospect_source_local_id", 0);

        // Skipping the lookup for id 0 leaves selectedProspectSource null until a row is tapped.
        if (selectedProspectSourceLocalId != 0) {
            selectedProspectSource = ProspectSourceDAO.getInstance().get(selectedProspectSourceLocalId);
        }
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbSelectProspectSource);

        rvSelectProspectSource.setNestedScrollingEnabled(false);
        rvSelectProspectSource.setLayoutManager(new LinearLayoutManager(this));

        // The adapter gets the list, the preselected id and, on the next line, a callback that
        // records which source was tapped.
        SelectProspectSourceRecyclerAdapter adapter = new SelectProspectSourceRecyclerAdapter(rvSelectProspectSource, prospectSourceEntities, selectedProspectSourceLocalId);
        adapter.setOnProspectSourceSelected(this::setSelectedProspectSource);
        rvSelectProspectSource.setAdapter(adapter);
    }

    @Override
    protected void setFunctionality() {
        actvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each character typed or deleted reruns the query, so typing "web" queries three
                // times.
                subscribeToData();
            }

            @Override
            public void afterTextChanged(Editable editable) { }
        });
    }

    @Override
    protected void subscribeToData() {
        // Sources are listed by name in ascending order.
        QueryBuilder<ProspectSourceEntity> prospectSourceEntityQueryBuilder = MFFSObjectbox.getBoxStore()
                .boxFor(ProspectSourceEntity.class)
                .query()
                .order(ProspectSourceEntity_.name);

        // With no search text the whole box is eligible, and the first 25 names alphabetically are
        // shown.
        if (actvSearch.getText() != null && actvSearch.getText().length() > 0) {
            prospectSourceEntityQueryBuilder = prospectSourceEntityQueryBuilder.contains(ProspectSourceEntity_.name, actvSearch.getText().toString());
        }

        prospectSourceEntities.clear();
        Query<ProspectSourceEntity> prospectSourceEntityQuery = prospectSourceEntityQueryBuilder.build();
        // find(0, 25) starts at the first match and returns no more than 25 rows.
        prospectSourceEntities.addAll(prospectSourceEntityQuery.find(0, 25));
        // Releases the query's native resources after its rows are copied out.
        prospectSourceEntityQuery.close();

        // For example, a search such as "zz" that matches nothing leaves the list empty and shows
        // viewNoResults.
        if (prospectSourceEntities.size() > 0) {
            viewNoResults.setVisibility(View.GONE);
        } else {
            viewNoResults.setVisibility(View.VISIBLE);
        }

        // Relies on the adapter set in setUI; if subscribeToData ran earlier, getAdapter() would
        // be null.
        rvSelectProspectSource.getAdapter().notifyDataSetChanged();
    }

    @OnClick(R.id.mbtn_cancel)
    protected void cancel() {
        onBackPressed();
    }

    @OnClick(R.id.mbtn_select)
    protected void select() {
        if (selectedProspectSource == null) {
            showMessage(R.string.msg_nothing_selected);
            return;
        }

        Bundle bundle = new Bundle();
        // Stored under the same key setData reads, so this bundle has the same shape as the input.
        bundle.putLong("bundle_prospect_source_local_id", selectedProspectSource.getLocalId());

        Intent intent = new Intent();
        intent.putExtra("extra_data", bundle);

        // Result arrives at the caller under "extra_data"; leaving through cancel() does not set
        // RESULT_OK.
        setResult(RESULT_OK, intent);
        finish();
    }

    private void setSelectedProspectSource(ProspectSourceEntity selectedProspectSourceEntity) {
        this.selectedProspectSource = selectedProspectSourceEntity;
    }
}
