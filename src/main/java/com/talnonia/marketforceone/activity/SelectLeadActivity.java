/*
 * Lets the user pick one lead from a searchable list, newest first, and returns its local id to
 * the caller. setData reads a preselected lead id from mBundle and loads that lead. setUI hands
 * the shared leadEntities list and that id to the adapter. Each search edit runs subscribeToData
 * to refill the list. A row tap replaces selectedLead through the adapter callback, and select()
 * returns the chosen id under the key the caller used.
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
import com.talnonia.marketforceone.data.local.dao.LeadDAO;
import com.talnonia.marketforceone.data.local.entity.LeadEntity;
import com.talnonia.marketforceone.data.local.entity.LeadEntity_;
import com.talnonia.marketforceone.data.local.entity.LeadProspectEntity_;
import com.talnonia.marketforceone.ui.recycleradapter.SelectLeadRecyclerAdapter;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class SelectLeadActivity extends BaseActivity {

    @BindView(R.id.tb_select_lead)
    protected Toolbar tbSelectLead;
    @BindView(R.id.actv_search)
    protected AutoCompleteTextView actvSearch;
    @BindView(R.id.rv_select_lead)
    protected RecyclerView rvSelectLead;
    @BindView(R.id.view_no_results)
    protected View viewNoResults;

    /**
     * Initially chosen row passed to the adapter; 0 means the caller supplied no lead.
     */
    private long selectedLeadLocalId;
    /**
     * Pending choice; preloaded from the bundle so Select can return the existing lead without a
     * tap.
     */
    private LeadEntity selectedLead;

    /**
     * Shared with the adapter and refilled in place by subscribeToData.
     */
    private List<LeadEntity> leadEntities;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_lead);
    }

    @Override
    protected void setData() {
        super.setData();

        leadEntities = new ArrayList<>();

        // The 0L default means the key was absent, in which case no lead is loaded and
        // selectedLead stays null.
        selectedLeadLocalId = mBundle.getLong("bundle_lead_local_id", 0L);
        if (selectedLeadLocalId != 0L) {
            selectedLead = LeadDAO.getInstance().get(selectedLeadLocalId);
        }
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbSelectLead);

        rvSelectLead.setNestedScrollingEnabled(false);
        rvSelectLead.setLayoutManager(new LinearLayoutManager(this));

        SelectLeadRecyclerAdapter leadRecyclerAdapter = new SelectLeadRecyclerAdapter(rvSelectLead,
                leadEntities, selectedLeadLocalId);
        leadRecyclerAdapter.setOnLeadSelected(this::setSelectedLead);
        rvSelectLead.setAdapter(leadRecyclerAdapter);
    }

    @Override
    protected void setFunctionality() {
        actvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke re-runs the whole query.
                subscribeToData();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void subscribeToData() {
        // Sorted by creation time descending, so the most recently created leads come first.
        QueryBuilder<LeadEntity> queryBuilder = MFFSObjectbox.getBoxStore().boxFor(LeadEntity.class).query()
                .order(LeadEntity_.createdAt, QueryBuilder.DESCENDING);

        Editable searchKeyword = actvSearch.getText();
        if (searchKeyword != null && searchKeyword.length() > 0) {
            // Searching filters by the linked prospect's name, not by any field on the lead
            // itself. Typing "an" keeps leads whose prospect name contains "an", still newest
            // first.
            queryBuilder.link(LeadEntity_.prospect).contains(LeadProspectEntity_.name, searchKeyword.toString());
        }

        // The list is emptied and refilled rather than replaced, because the adapter was given
        // this same object.
        leadEntities.clear();
        Query<LeadEntity> query = queryBuilder.build();
        // At most 25 leads, the newest 25 that match, are shown.
        leadEntities.addAll(query.find(0, 25));
        query.close();
        // The no-results view appears only when nothing matched.
        if (leadEntities.size() > 0) {
            viewNoResults.setVisibility(View.GONE);
        } else {
            viewNoResults.setVisibility(View.VISIBLE);
        }
        // Depends on setUI having already set the adapter.
        rvSelectLead.getAdapter().notifyDataSetChanged();
    }

    /**
     * Sets the given lead entity as the selected lead entity.
     *
     * @param leadEntity is the lead entity that will be set as the selected lead entity.
     */
    private void setSelectedLead(LeadEntity leadEntity) {
        selectedLead = leadEntity;
    }

    @OnClick(R.id.mbtn_cancel)
    protected void cancel() {
        onBackPressed();
    }

    @OnClick(R.id.mbtn_select)
    protected void select() {
        // Null means nothing was preselected and nothing has been tapped.
        if (selectedLead == null) {
            showMessage(R.string.msg_nothing_selected);
            return;
        }

        Bundle bundle = new Bundle();
        // Returned inside an "extra_data" bundle under the same key the caller used to send the
        // preselection.
        bundle.putLong("bundle_lead_local_id", selectedLead.getLocalId());

        Intent intent = new Intent();
        intent.putExtra("extra_data", bundle);

        setResult(RESULT_OK, intent);
        finish();
    }

}
