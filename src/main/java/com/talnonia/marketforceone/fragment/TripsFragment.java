/*
 * Shows locally stored trips, newest first and capped at 25, optionally limited to trips whose
 * start or end time falls inside a date range passed in the fragment arguments. setData reads the
 * range and creates the list, setUI hands that list to the adapter, and subscribeToData clears and
 * refills it in place, then toggles the empty-results view. The search box reruns the query on
 * each edit. A row tap opens TripActivity with the row's local id in the shared mBundle, and the
 * add button opens AddTripActivity with the same bundle.
 */
package com.talnonia.marketforceone.fragment;

import android.content.Intent;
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
import com.talnonia.marketforceone.activity.AddTripActivity;
import com.talnonia.marketforceone.activity.TripActivity;
import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.entity.TripEntity;
import com.talnonia.marketforceone.data.local.entity.TripEntity_;
import com.talnonia.marketforceone.ui.recycleradapter.TripsRecyclerAdapter;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TripsFragment extends BaseFragment {

    @BindView(R.id.tb_trips)
    protected Toolbar tbTrips;
    @BindView(R.id.actv_search)
    protected AutoCompleteTextView actvSearch;
    @BindView(R.id.view_no_results)
    protected View viewNoResults;
    @BindView(R.id.rv_trips)
    protected RecyclerView rvTrips;

    /**
     * Both bounds are read in setData; the date filter applies only when both are non-null.
     */
    private Date dateFrom;
    private Date dateTo;
    private List<TripEntity> tripEntities;

    public TripsFragment() {
        super.setLayoutResAndMenuRes(R.layout.fragment_trips, R.menu.menu_fragment);
    }

    @Override
    protected void setData() {
        super.setData();
        // Must be created before setUI, which passes this field to the adapter.
        tripEntities = new ArrayList<>();
        if (getArguments() != null) {
            // A missing key leaves the bound null; the stored value is cast to Date.
            dateFrom = getArguments().containsKey("bundle_date_from") ? (Date) getArguments().getSerializable("bundle_date_from") : null;
            dateTo = getArguments().containsKey("bundle_date_to") ? (Date) getArguments().getSerializable("bundle_date_to") : null;
        }
    }

    @Override
    protected void setUI() {
        super.setUI(tbTrips);
        rvTrips.setNestedScrollingEnabled(false);
        rvTrips.setLayoutManager(new LinearLayoutManager(homeActivity));
        TripsRecyclerAdapter recyclerAdapter = new TripsRecyclerAdapter(homeActivity, tripEntities);
        // Each tap overwrites bundle_local_id in the shared mBundle, so only the latest tapped
        // trip's id travels with the intent.
        recyclerAdapter.setOnclick(tripEntity -> {
            mBundle.putLong("bundle_local_id", tripEntity.getLocalId());
            Intent tripActivityIntent = new Intent(getContext(), TripActivity.class);
            tripActivityIntent.putExtra("extra_data", mBundle);
            startActivity(tripActivityIntent);
        });
        rvTrips.setAdapter(recyclerAdapter);
    }

    @Override
    protected void setFunctionality() {
        actvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Called on every edit, so the list is queried again after each keystroke.
                subscribeToData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void subscribeToData(String searchText) {
        QueryBuilder<TripEntity> queryBuilder = MFFSObjectbox.getBoxStore().boxFor(TripEntity.class).query();
        // Descending createdAt order puts the most recently created trips first.
        queryBuilder.order(TripEntity_.createdAt, QueryBuilder.DESCENDING);
        // A trip that starts before the range but ends inside it still matches through its end
        // time. With only one bound supplied, no date filter is applied.
        if (dateFrom != null && dateTo != null)
            queryBuilder
                    .between(TripEntity_.startTime, dateFrom, dateTo)
                    .or()
                    .between(TripEntity_.endTime, dateFrom, dateTo);
        if (searchText != null && searchText.length() > 0) {
            //TODO Search text
        }

        tripEntities.clear();
        Query<TripEntity> query = queryBuilder.build();
        // Offset 0, limit 25: only the 25 newest matching trips are listed.
        tripEntities.addAll(query.find(0, 25));
        query.close();

        // The empty-results view is shown only when the query returned no trips.
        if (tripEntities.size() > 0) viewNoResults.setVisibility(View.GONE);
        else viewNoResults.setVisibility(View.VISIBLE);
        // Relies on the adapter installed in setUI.
        rvTrips.getAdapter().notifyDataSetChanged();
    }

    /**
     * Passes the shared mBundle as it stands, including any bundle_local_id left by an earlier row
     * tap.
     */
    @OnClick(R.id.fab_add)
    void addNewTrip(){
        Intent addTripActivityIntent = new Intent(getContext(), AddTripActivity.class);
        addTripActivityIntent.putExtra("extra_data", mBundle);
        startActivity(addTripActivityIntent);
    }

}
