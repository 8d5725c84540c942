/*
 * Lets the user pick one stored prospect from a searchable list and returns its local id to the
 * screen that opened it. setData reads any preselected id and creates the empty list, and setUI
 * hands that list and id to the recycler adapter. Each change to the search text reruns
 * subscribeToData, which refills the same list from ObjectBox and toggles the empty-results view.
 * Row taps reach selectedProspect through the adapter callback, and select() sends that prospect's
 * id back under the same bundle key that setData reads.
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
import com.talnonia.marketforceone.data.local.dao.ProspectDAO;
import com.talnonia.marketforceone.data.local.entity.ProspectEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectEntity_;
import com.talnonia.marketforceone.ui.recycleradapter.SelectProspectRecyclerAdapter;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class SelectProspectActivity extends BaseActivity {

    @BindView(R.id.tb_select_prospect)
    protected Toolbar tbSelectProspect;

    @BindView(R.id.actv_search)
    protected AutoCompleteTextView actvSearch;

    @BindView(R.id.rv_select_prospect)
    protected RecyclerView rvSelectProspect;

    @BindView(R.id.view_no_results)
    protected View viewNoResults;

    /**
     * Id supplied in mBundle; 0, which is also the default when the key is absent, means nothing
     * is preselected.
     */
    private long selectedProspectLocalId;
    /**
     * Rows shown by the recycler. The instance given to the adapter in setUI is only cleared and
     * refilled afterwards, never reassigned.
     */
    private List<ProspectEntity> prospectEntities;
    /**
     * Current choice, set from the preselected id or by the adapter callback; while null, select()
     * refuses to finish.
     */
    private ProspectEntity selectedProspect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_select_prospect);
    }

    @Override
    protected void setData() {
        super.setData();

        // Must exist before setUI passes it to the adapter, so setData has to run first.
        prospectEntities = new ArrayList<>();

        selectedProspectLocalId = mBundle.getLong("bundle_prospect_local_id", 0);

        // With no preselected id the lookup is skipped and selectedProspect stays null, so the
        // user must tap a row before select() succeeds.
        if (selectedProspectLocalId != 0) {
            selectedProspect = ProspectDAO.getInstance().get(selectedProspectLocalId);
        }
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbSelectProspect);

        rvSelectProspect.setNestedScrollingEnabled(false);
        rvSelectProspect.setLayoutManager(new LinearLayoutManager(this));

        // The preselected id goes to the adapter along with the list, and the callback keeps the
        // activity's selection in step with row taps.
        SelectProspectRecyclerAdapter adapter = new SelectProspectRecyclerAdapter(rvSelectProspect, prospectEntities, selectedProspectLocalId);
        adapter.setOnProspectSelected(this::setSelectedProspect);
        rvSelectProspect.setAdapter(adapter);
    }

    @Override
    protected void setFunctionality() {
        actvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on every text change, so typing "ab" queries twice: once for "a" and once
                // for "ab".
                subscribeToData();
            }

            @Override
            public void afterTextChanged(Editable editable) { }
        });
    }

    @Override
    protected void subscribeToData() {
        // Newest prospects first, by creation time.
        QueryBuilder<ProspectEntity> prospectEntityQueryBuilder = MFFSObjectbox.getBoxStore()
                .boxFor(ProspectEntity.class)
                .query()
                .order(ProspectEntity_.createdAt, QueryBuilder.DESCENDING);

        // Empty text adds no name filter, so the list shows the 25 most recently created
        // prospects.
        if (actvSearch.getText() != null && actvSearch.getText().length() > 0) {
            prospectEntityQueryBuilder = prospectEntityQueryBuilder.contains(ProspectEntity_.name, actvSearch.getText().toString());
        }

        prospectEntities.clear();
        Query<ProspectEntity> prospectEntityQuery = prospectEntityQueryBuilder.build();
        // Offset 0, limit 25: at most 25 rows load, however many match.
        prospectEntities.addAll(prospectEntityQuery.find(0, 25));
        // Frees the query's native resources once its results have been copied into the list.
        prospectEntityQuery.close();

        if (prospectEntities.size() > 0) {
            viewNoResults.setVisibility(View.GONE);
        } else {
            viewNoResults.setVisibility(View.VISIBLE);
        }

        // Needs the adapter installed by setUI; before that, getAdapter() returns null.
        rvSelectProspect.getAdapter().notifyDataSetChanged();
    }

    @OnClick(R.id.mbtn_cancel)
    protected void cancel() {
        onBackPressed();
    }

    @OnClick(R.id.mbtn_select)
    protected void select() {
        if (selectedProspect == null) {
            showMessage(R.string.msg_nothing_selected);
            return;
        }

        Bundle bundle = new Bundle();
        // Written under the same key that setData reads the preselected id from.
        bundle.putLong("bundle_prospect_local_id", selectedProspect.getLocalId());

        Intent intent = new Intent();
        intent.putExtra("extra_data", bundle);

        // The caller gets the bundle under "extra_data"; cancel() leaves through onBackPressed
        // without setting this result.
        setResult(RESULT_OK, intent);
        finish();
    }

    private void setSelectedProspect(ProspectEntity selectedProspect) {
        this.selectedProspect = selectedProspect;
    }
}
