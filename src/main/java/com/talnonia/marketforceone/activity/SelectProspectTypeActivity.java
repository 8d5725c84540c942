/*
 * Lets the user select one prospect type from a searchable list sorted by name and reports its
 * local id back to the caller. setData loads any preselected id and creates the list, and setUI
 * shares that list and id with the recycler adapter. Text changes in the search box call
 * subscribeToData, which refills the shared list with up to 25 matches and switches the
 * empty-results view. The adapter callback records tapped rows in selectedProspectType, and
 * select() returns that id under the key setData reads.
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
import com.talnonia.marketforceone.data.local.dao.ProspectTypeDAO;
import com.talnonia.marketforceone.data.local.entity.ProspectTypeEntity;
import com.talnonia.marketforceone.data.local.entity.ProspectTypeEntity_;
import com.talnonia.marketforceone.ui.recycleradapter.SelectProspectTypeRecyclerAdapter;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class SelectProspectTypeActivity extends BaseActivity {

    @BindView(R.id.tb_select_prospect_type)
    protected Toolbar tbSelectProspectType;

    @BindView(R.id.actv_search)
    protected AutoCompleteTextView actvSearch;

    @BindView(R.id.rv_select_prospect_type)
    protected RecyclerView rvSelectProspectType;

    @BindView(R.id.view_no_results)
    protected View viewNoResults;

    /**
     * Incoming preselected id; 0 means none was given, which is also the default for a missing
     * key.
     */
    private long selectedProspectTypeLocalId;
    /**
     * List shared with the adapter from setUI onward; subscribeToData clears and refills it rather
     * than assigning a new one.
     */
    private List<ProspectTypeEntity> prospectTypeEntities;
    /**
     * Preloaded from the preselected id or set by tapping a row; select() will not finish while it
     * is null.
     */
    private ProspectTypeEntity selectedProspectType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_select_prospect_type);
    }

    @Override
    protected void setData() {
        super.setData();

        // Needed by setUI, so setData must run before it.
        prospectTypeEntities = new ArrayList<>();

        selectedProspectTypeLocalId = mBundle.getLong("bundle_prospect_type_local_id", 0);

        // No lookup happens for id 0, so the user has to tap a type before select() succeeds.
        if (selectedProspectTypeLocalId != 0) {
            selectedProspectType = ProspectTypeDAO.getInstance().get(selectedProspectTypeLocalId);
        }
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbSelectProspectType);

        rvSelectProspectType.setNestedScrollingEnabled(false);
        rvSelectProspectType.setLayoutManager(new LinearLayoutManager(this));

        // The adapter receives the shared list and the preselected id, and the next line hooks up
        // the tap callback.
        SelectProspectTypeRecyclerAdapter adapter = new SelectProspectTypeRecyclerAdapter(rvSelectProspectType, prospectTypeEntities, selectedProspectTypeLocalId);
        adapter.setOnProspectTypeSelected(this::setSelectedProspectType);
        rvSelectProspectType.setAdapter(adapter);
    }

    @Override
    protected void setFunctionality() {
        actvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Fires for every edit, so each character typed starts a new query.
                subscribeToData();
            }

            @Override
            public void afterTextChanged(Editable editable) { }
        });
    }

    @Override
    protected void subscribeToData() {
        // Types are listed alphabetically by name.
        QueryBuilder<ProspectTypeEntity> prospectTypeEntityQueryBuilder = MFFSObjectbox.getBoxStore()
                .boxFor(ProspectTypeEntity.class)
                .query()
                .order(ProspectTypeEntity_.name);

        // An empty box applies no filter, giving the first 25 types by name.
        if (actvSearch.getText() != null && actvSearch.getText().length() > 0) {
            prospectTypeEntityQueryBuilder = prospectTypeEntityQueryBuilder.contains(ProspectTypeEntity_.name, actvSearch.getText().toString());
        }

        prospectTypeEntities.clear();
        Query<ProspectTypeEntity> prospectTypeEntityQuery = prospectTypeEntityQueryBuilder.build();
        // The finally block closes the query even if find throws, so its native resources are
        // freed either way.
        try {
            // Offset 0 and limit 25 cap the list at 25 rows.
            prospectTypeEntities.addAll(prospectTypeEntityQuery.find(0, 25));
        } finally {
            prospectTypeEntityQuery.close();
        }

        // For example, when no type name matches the search, the list stays empty and
        // viewNoResults becomes visible.
        if (prospectTypeEntities.size() > 0) {
            viewNoResults.setVisibility(View.GONE);
        } else {
            viewNoResults.setVisibility(View.VISIBLE);
        }

        // Needs the adapter from setUI to be installed, or getAdapter() returns null.
        rvSelectProspectType.getAdapter().notifyDataSetChanged();
    }

    @OnClick(R.id.mbtn_cancel)
    protected void cancel() {
        onBackPressed();
    }

    @OnClick(R.id.mbtn_select)
    protected void select() {
        if (selectedProspectType == null) {
            showMessage(R.string.msg_nothing_selected);
            return;
        }

        Bundle bundle = new Bundle();
        // Uses the same key that setData reads the preselected id from.
        bundle.putLong("bundle_prospect_type_local_id", selectedProspectType.getLocalId());

        Intent intent = new Intent();
        intent.putExtra("extra_data", bundle);

        // The caller reads the bundle from "extra_data"; cancel() leaves without setting this
        // result.
        setResult(RESULT_OK, intent);
        finish();
    }

    private void setSelectedProspectType(ProspectTypeEntity selectedProspectTypeEntity) {
        this.selectedProspectType = selectedProspectTypeEntity;
    }
}
