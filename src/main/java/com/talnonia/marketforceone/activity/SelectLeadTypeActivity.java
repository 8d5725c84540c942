/*
 * Lets the user pick a lead type from a searchable, name-sorted list and returns its local id to
 * the caller. setData loads any preselected type from the id in mBundle. setUI hands the shared
 * leadTypeEntities list and that id to the adapter. Each search edit triggers subscribeToData to
 * refill the list. A row tap replaces selectedLeadType, and select() returns the chosen id under
 * the key the caller sent.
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
import com.talnonia.marketforceone.data.local.dao.LeadTypeDAO;
import com.talnonia.marketforceone.data.local.entity.LeadTypeEntity;
import com.talnonia.marketforceone.data.local.entity.LeadTypeEntity_;
import com.talnonia.marketforceone.ui.recycleradapter.SelectLeadTypeRecyclerAdapter;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class SelectLeadTypeActivity extends BaseActivity {
    @BindView(R.id.tb_select_lead_type)
    protected Toolbar tbSelectLeadType;
    @BindView(R.id.actv_search)
    protected AutoCompleteTextView actvSearch;
    @BindView(R.id.rv_select_lead_type)
    protected RecyclerView rvSelectLeadType;
    @BindView(R.id.view_no_results)
    protected View viewNoResults;

    /**
     * Id of the preselected type, given to the adapter as the initially chosen row; 0 means none.
     */
    private long selectedLeadTypeLocalId;
    /**
     * Pending choice; select() needs it to be non-null.
     */
    private LeadTypeEntity selectedLeadType;

    /**
     * Single list object shared with the adapter and refilled on each search.
     */
    private List<LeadTypeEntity> leadTypeEntities;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_lead_type);
    }

    @Override
    protected void setData() {
        super.setData();

        // Must be created here, before setUI passes it to the adapter.
        leadTypeEntities = new ArrayList<>();

        // An absent key yields 0L, so no type is loaded.
        selectedLeadTypeLocalId = mBundle.getLong("bundle_lead_type_local_id", 0L);
        if (selectedLeadTypeLocalId != 0L) {
            // Preloading means Select can return the existing type unchanged without a tap.
            selectedLeadType = LeadTypeDAO.getInstance().getLeadTypeEntity(selectedLeadTypeLocalId);
        }
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbSelectLeadType);

        rvSelectLeadType.setNestedScrollingEnabled(false);
        rvSelectLeadType.setLayoutManager(new LinearLayoutManager(this));

        SelectLeadTypeRecyclerAdapter leadTypeRecyclerAdapter = new SelectLeadTypeRecyclerAdapter(rvSelectLeadType,
                leadTypeEntities, selectedLeadTypeLocalId);
        leadTypeRecyclerAdapter.setOnLeadTypeSelected(this::setSelectedLeadType);
        rvSelectLeadType.setAdapter(leadTypeRecyclerAdapter);
    }

    @Override
    protected void setFunctionality() {
        actvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each text change rebuilds and runs the query from scratch.
                subscribeToData();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void subscribeToData() {
        // Alphabetical by name. The search filter below uses the same name field.
        QueryBuilder<LeadTypeEntity> queryBuilder = MFFSObjectbox.getBoxStore().boxFor(LeadTypeEntity.class).query()
                .order(LeadTypeEntity_.name);

        Editable searchKeyword = actvSearch.getText();
        // With an empty box, all lead types qualify, still capped at 25.
        if (searchKeyword != null && searchKeyword.length() > 0) {
            queryBuilder.contains(LeadTypeEntity_.name, searchKeyword.toString());
        }

        // Cleared and refilled in place because the adapter keeps a reference to this list.
        leadTypeEntities.clear();
        Query<LeadTypeEntity> query = queryBuilder.build();
        // Offset 0 and limit 25. For example, with 30 types only the first 25 by name appear until
        // the search narrows them.
        leadTypeEntities.addAll(query.find(0, 25));
        query.close();
        // Only an empty result shows the no-results view.
        if (leadTypeEntities.size() > 0) {
            viewNoResults.setVisibility(View.GONE);
        } else {
            viewNoResults.setVisibility(View.VISIBLE);
        }
        // getAdapter() is non-null only after setUI has run.
        rvSelectLeadType.getAdapter().notifyDataSetChanged();
    }

    /**
     * Sets the given lead type entity as the selected lead type entity.
     *
     * @param leadTypeEntity is the lead type entity that will be set as the selected lead type entity.
     */
    private void setSelectedLeadType(LeadTypeEntity leadTypeEntity) {
        selectedLeadType = leadTypeEntity;
    }

    @OnClick(R.id.mbtn_cancel)
    protected void cancel() {
        onBackPressed();
    }

    @OnClick(R.id.mbtn_select)
    protected void select() {
        // Shows a message instead of finishing when no type has been preselected or tapped.
        if (selectedLeadType == null) {
            showMessage(R.string.msg_nothing_selected);
            return;
        }

        Bundle bundle = new Bundle();
        // Same key as the incoming preselection, nested in the "extra_data" extra.
        bundle.putLong("bundle_lead_type_local_id", selectedLeadType.getLocalId());

        Intent intent = new Intent();
        intent.putExtra("extra_data", bundle);

        setResult(RESULT_OK, intent);
        finish();
    }

}
