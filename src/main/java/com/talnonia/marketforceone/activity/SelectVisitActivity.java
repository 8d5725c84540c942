/*
 * Lets the user pick one visit from local storage and returns its local id to the calling screen.
 * setData prepares the shared list and any preselected visit, then setUI hands that list to the
 * adapter. On each search-text change, subscribeToData refills the list with the newest 25 visits
 * and tells the adapter to redraw. A row tap updates the selection, and the select button checks
 * it and finishes with the result.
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
import com.talnonia.marketforceone.data.local.dao.VisitDAO;
import com.talnonia.marketforceone.data.local.entity.VisitEntity;
import com.talnonia.marketforceone.data.local.entity.VisitEntity_;
import com.talnonia.marketforceone.ui.recycleradapter.SelectVisitRecyclerAdapter;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class SelectVisitActivity extends BaseActivity {

    @BindView(R.id.tb_select_visit)
    protected Toolbar tbSelectVisit;
    @BindView(R.id.actv_search)
    protected AutoCompleteTextView actvSearch;
    @BindView(R.id.rv_select_visit)
    protected RecyclerView rvSelectVisit;
    @BindView(R.id.view_no_results)
    protected View viewNoResults;

    /**
     * 0 stands for no incoming selection; the value is also passed to the adapter.
     */
    private long selectedVisitLocalId;
    private List<VisitEntity> visitEntities;
    private VisitEntity selectedVisit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_visit);
    }

    @Override
    protected void setData() {
        super.setData();

        // Created here, before setUI builds the adapter on it, so the adapter and subscribeToData
        // work on one list object.
        visitEntities = new ArrayList<>();
        selectedVisitLocalId = mBundle.getLong("bundle_visit_local_id", 0);

        // Looking up the incoming id lets select() return the earlier visit even if no row is
        // tapped.
        if (selectedVisitLocalId != 0)
            selectedVisit = VisitDAO.getInstance().get(selectedVisitLocalId);
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbSelectVisit);

        rvSelectVisit.setNestedScrollingEnabled(false);
        rvSelectVisit.setLayoutManager(new LinearLayoutManager(this));

        SelectVisitRecyclerAdapter adapter = new SelectVisitRecyclerAdapter(rvSelectVisit, visitEntities, selectedVisitLocalId);
        adapter.setOnVisitSelected(this::setSelectedVisit);
        rvSelectVisit.setAdapter(adapter);
    }

    @Override
    protected void setFunctionality() {
        actvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                subscribeToData();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void subscribeToData() {
        // Visits are ordered by creation time, newest first. With find(0, 25) below, only the
        // first 25 are kept, so the result is the same for any search text.
        QueryBuilder<VisitEntity> queryBuilder = MFFSObjectbox.getBoxStore().boxFor(VisitEntity.class).query().order(VisitEntity_.createdAt, QueryBuilder.DESCENDING);

        // The search text is not applied to the visit query
        actvSearch.getText();

        // The list is emptied and refilled in place, so the object the adapter was given stays the
        // one being updated.
        visitEntities.clear();
        Query<VisitEntity> query = queryBuilder.build();
        visitEntities.addAll(query.find(0, 25));
        // Closing the built query frees its native resources; every call builds a new one.
        query.close();

        // The empty-results view is shown only when the query returned no visits.
        if (visitEntities.size() > 0)
            viewNoResults.setVisibility(View.GONE);
        else
            viewNoResults.setVisibility(View.VISIBLE);

        rvSelectVisit.getAdapter().notifyDataSetChanged();
    }

    private void setSelectedVisit(VisitEntity selectedVisit) {
        this.selectedVisit = selectedVisit;
    }

    @OnClick(R.id.mbtn_cancel)
    protected void cancel() {
        onBackPressed();
    }

    @OnClick(R.id.mbtn_select)
    protected void select() {
        // If neither a preloaded id nor a tap has set a visit, a message is shown and the screen
        // stays open.
        if (selectedVisit == null) {
            showMessage(R.string.msg_nothing_selected);
            return;
        }

        Bundle data = new Bundle();
        // The result key matches the one read in setData, so the caller can reopen this screen
        // with the visit preselected.
        data.putLong("bundle_visit_local_id", selectedVisit.getLocalId());

        Intent intent = new Intent();
        intent.putExtra("extra_data", data);
        setResult(Activity.RESULT_OK, intent);

        finish();
    }
}
