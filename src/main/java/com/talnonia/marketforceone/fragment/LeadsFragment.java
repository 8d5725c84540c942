/*
 * Shows up to 25 leads from the local ObjectBox store, newest first, filtered by prospect name
 * through the search box and optionally limited to a creation-date range from the fragment
 * arguments. setData builds the backing list and reads the dates. setUI attaches the adapter and a
 * tap handler that opens a lead. setFunctionality reruns subscribeToData on every text change, and
 * the add button opens the lead creation screen with the fragment's bundle.
 */
package com.talnonia.marketforceone.fragment;

import android.content.Intent;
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
import com.talnonia.marketforceone.activity.AddLeadActivity;
import com.talnonia.marketforceone.activity.LeadActivity;
import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.LeadEntity;
import com.talnonia.marketforceone.data.local.entity.LeadEntity_;
import com.talnonia.marketforceone.data.local.entity.LeadProspectEntity_;
import com.talnonia.marketforceone.ui.recycleradapter.LeadsRecyclerAdapter;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LeadsFragment extends BaseFragment {
  @BindView(R.id.tb_leads) protected Toolbar tbLeads;
  @BindView(R.id.tv_title) protected TextView tvTitle;
  @BindView(R.id.actv_search) protected  AutoCompleteTextView actvSearch;
  @BindView(R.id.rv_leads) protected RecyclerView rvLeads;
  @BindView(R.id.view_no_results) protected View viewNoResults;

  /**
   * Filled in place by subscribeToData; this same list instance is handed to the adapter in setUI.
   */
  private List<LeadEntity> leadEntities;
  /**
   * Optional range bounds from the arguments. Both must be non-null for the range filter to apply.
   */
  private Date dateFrom, dateTo;

  public LeadsFragment() {
    super.setLayoutResAndMenuRes(R.layout.fragment_leads, R.menu.menu_fragment);
  }

  @Override
  protected void setData() {
    super.setData();
    leadEntities = new ArrayList<>();

    if (getArguments() != null) {
      // Each key is read only if present, so a bundle with just a start date leaves dateTo null
      // and turns off the range filter.
      dateFrom = getArguments().containsKey("bundle_date_from") ? (Date)getArguments().getSerializable("bundle_date_from") : null;
      dateTo = getArguments().containsKey("bundle_date_to") ? (Date)getArguments().getSerializable("bundle_date_to") : null;
    }
  }

  @Override
  protected void setUI() {
    super.setUI(tbLeads);

    rvLeads.setNestedScrollingEnabled(false);
    rvLeads.setLayoutManager(new LinearLayoutManager(homeActivity));
    LeadsRecyclerAdapter leadsRecyclerAdapter = new LeadsRecyclerAdapter(homeActivity, leadEntities);
    leadsRecyclerAdapter.setOnclick((leadEntity) -> {
          // The tapped lead's local id is added to the fragment's mBundle, and that whole bundle
          // travels as the extra_data extra.
          mBundle.putLong("bundle_local_id", leadEntity.getLocalId());
          Intent leadIntent = new Intent(getContext(), LeadActivity.class);
          leadIntent.putExtra("extra_data", mBundle);
          startActivity(leadIntent);
        }
    );
    rvLeads.setAdapter(leadsRecyclerAdapter);
  }

  @Override
  protected void setFunctionality() {
    actvSearch.addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Runs on every keystroke. Clearing the box passes an empty string, which drops the name
        // filter and brings back the newest 25 leads.
        subscribeToData(charSequence.toString());
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }

      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }
    });
  }

  @Override
  protected void subscribeToData(String key) {
    // newest leads first
    QueryBuilder builder = MFFSObjectbox.getBoxStore().boxFor(LeadEntity.class).query().order(LeadEntity_.createdAt, QueryBuilder.DESCENDING);
    if (dateFrom != null && dateTo != null) builder.between(LeadEntity_.createdAt, dateFrom, dateTo);
    // The name filter follows the prospect link. For example, with key "an", only leads whose
    // linked prospect name contains "an" are kept.
    if (key != null && key.length() > 0) builder.link(LeadEntity_.prospect).contains(LeadProspectEntity_.name, key);

    leadEntities.clear();
    Query query = builder.build();
    // Offset 0 and limit 25 cap the list at the 25 most recent matches. The query is closed right
    // afterwards to release its resources.
    leadEntities.addAll(query.find(0, 25L));
    query.close();

    // An empty result shows the no-results view instead of a blank list.
    if (leadEntities.size() > 0) viewNoResults.setVisibility(View.GONE);
    else viewNoResults.setVisibility(View.VISIBLE);
    rvLeads.getAdapter().notifyDataSetChanged();
  }

  @OnClick(R.id.fab_add)
  void addNewLead() {
    Intent addLeadIntent = new Intent(getContext(), AddLeadActivity.class);
    addLeadIntent.putExtra("extra_data", mBundle);
    startActivity(addLeadIntent);
  }
}
