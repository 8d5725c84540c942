/*
 * Shows up to 25 stored target markets, newest first, and lets the user pick one or start creating
 * a new one. The list can be narrowed by a target market type passed in the incoming bundle and by
 * the text typed in the search field. setData reads any preselected ids, setUI builds the adapter
 * over the shared list, and each edit of the search text reruns subscribeToData, which refills
 * that list and switches between the bottom bar and the create buttons. Picking a row only records
 * the entity. The select button forwards the shared bundle with the chosen local id to the map
 * screen, while the two create buttons forward a new unsaved entity instead.
 */
package com.talnonia.marketforceone.activity;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.GridLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.location.LocationCallback;
import com.google.android.material.button.MaterialButton;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.dao.TargetMarketDAO;
import com.talnonia.marketforceone.data.local.dao.TargetMarketTypeDAO;
import com.talnonia.marketforceone.data.local.entity.TargetMarketEntity;
import com.talnonia.marketforceone.data.local.entity.TargetMarketEntity_;
import com.talnonia.marketforceone.data.local.entity.TargetMarketTargetMarketTypeEntity_;
import com.talnonia.marketforceone.data.local.entity.TargetMarketTypeEntity;
import com.talnonia.marketforceone.ui.recycleradapter.SelectTargetMarketRecyclerAdapter;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class SelectTargetMarketActivity extends BaseActivity {

    @BindView(R.id.tb_select_target_market)
    protected Toolbar tbSelectTargetMarket;
    @BindView(R.id.actv_search)
    protected AutoCompleteTextView actvSearch;
    @BindView(R.id.rv_select_target_market)
    protected RecyclerView rvSelectTargetMarket;
    @BindView(R.id.mbtn_search_google_maps)
    protected MaterialButton mbtnSearchGoogleMaps;
    @BindView(R.id.mbtn_add_current_location)
    protected MaterialButton mbtnAddCurrentLocation;
    @BindView(R.id.gl_bottom_button_bar)
    protected GridLayout glBottomButtonBar;

    /**
     * Local ids read from the incoming bundle, where 0 means nothing was preselected.
     */
    private long selectedTargetMarketLocalId, selectedTargetMarketTypeLocalId;
    private TargetMarketTypeEntity selectedTargetMarketType;
    /**
     * Holds the current query result; subscribeToData clears and refills this same list object
     * after setUI hands it to the adapter, so it must not be reassigned.
     */
    private List<TargetMarketEntity> targetMarketEntities;
    /**
     * The market the select button forwards: the preselected one from setData, a row picked in the
     * list, or a new unsaved entity built by a create button.
     */
    private TargetMarketEntity selectedTargetMarket;

    private LocationCallback locationCallback;
    private Location location;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_select_target_market);
    }

    @Override
    protected void setData() {
        super.setData();

        targetMarketEntities = new ArrayList<>();

        // A missing key yields 0, so no lookup happens and selectedTargetMarket stays null until a
        // row is picked.
        selectedTargetMarketLocalId = mBundle.getLong("bundle_target_market_local_id", 0);
        if (selectedTargetMarketLocalId != 0) {
            selectedTargetMarket = TargetMarketDAO.getInstance().get(selectedTargetMarketLocalId);
        }

        // When a type id is given, the loaded entity restricts every later query in
        // subscribeToData to markets of that type.
        selectedTargetMarketTypeLocalId = mBundle.getLong("bundle_target_market_type_local_id", 0);
        if (selectedTargetMarketTypeLocalId != 0) {
            selectedTargetMarketType = TargetMarketTypeDAO.getInstance().get(selectedTargetMarketTypeLocalId);
        }
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbSelectTargetMarket);

        rvSelectTargetMarket.setNestedScrollingEnabled(false);
        rvSelectTargetMarket.setLayoutManager(new LinearLayoutManager(this));

        // The list must already exist here, so setData has to run before setUI; row taps come back
        // through setSelectedTargetMarket.
        SelectTargetMarketRecyclerAdapter adapter = new SelectTargetMarketRecyclerAdapter(rvSelectTargetMarket, targetMarketEntities, selectedTargetMarketLocalId);
        adapter.setOnTargetMarketSelected(this::setSelectedTargetMarket);
        rvSelectTargetMarket.setAdapter(adapter);
    }

    @Override
    protected void setFunctionality() {
        actvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs a fresh query on every character change, so typing "ab" queries once for
                // "a" and again for "ab".
                subscribeToData();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void subscribeToData() {
        QueryBuilder<TargetMarketEntity> queryBuilder =
                MFFSObjectbox.getBoxStore().boxFor(TargetMarketEntity.class).query()
                        .order(TargetMarketEntity_.createdAt, QueryBuilder.DESCENDING);

        if (selectedTargetMarketType != null) {
            // Follows the type relation to the linked entity and keeps only markets whose linked
            // id equals the selected type's getId(), not its local id.
            queryBuilder.link(TargetMarketEntity_.type).equal(TargetMarketTargetMarketTypeEntity_.id, selectedTargetMarketType.getId());
        }

        Editable s = actvSearch.getText();
        if (s != null && s.length() > 0) {
            // A null or empty search text adds no name condition, so every market, of the given
            // type if any, is a candidate.
            queryBuilder.contains(TargetMarketEntity_.name, s.toString());
        }

        targetMarketEntities.clear();
        Query<TargetMarketEntity> query = queryBuilder.build();
        // Offset 0 and limit 25: with 40 matches only the 25 newest are shown, and the query is
        // closed right after use.
        targetMarketEntities.addAll(query.find(0, 25));
        query.close();

        // With results, both create buttons are hidden and the bottom bar shows; with none, the
        // bar hides and creating a new market is offered.
        if (targetMarketEntities.size() > 0) {
            mbtnSearchGoogleMaps.setVisibility(View.GONE);
            mbtnAddCurrentLocation.setVisibility(View.GONE);
            glBottomButtonBar.setVisibility(View.VISIBLE);
        } else {
            mbtnSearchGoogleMaps.setVisibility(View.VISIBLE);
            glBottomButtonBar.setVisibility(View.GONE);

            //Projects subscribed to geofencing cannot add a target market at the current location.
            if (currentUser.projectSubscribedToGeofencing()) {
                mbtnAddCurrentLocation.setVisibility(View.GONE);
            } else {
                mbtnAddCurrentLocation.setVisibility(View.VISIBLE);
            }
        }

        // getAdapter() is non-null only after setUI has set it, so this method must not run
        // earlier.
        rvSelectTargetMarket.getAdapter().notifyDataSetChanged();
    }

    private void setSelectedTargetMarket(TargetMarketEntity selectedTargetMarket) {
        this.selectedTargetMarket = selectedTargetMarket;
    }

    @OnClick(R.id.mbtn_search_google_maps)
    protected void searchGoogleMaps() {
        // The new unsaved entity carries the typed text, if any, as its name.
        selectedTargetMarket = new TargetMarketEntity();
        Editable s = actvSearch.getText();
        if (s != null && s.length() > 0) {
            selectedTargetMarket.setName(s.toString());
        }

        // Removing the local id keeps the next screen from seeing an earlier chosen existing
        // market; the removal also stays in mBundle for this activity.
        mBundle.remove("bundle_target_market_local_id");
        mBundle.putParcelable("bundle_target_market", selectedTargetMarket);
        Intent intent = new Intent(this, MapTargetMarketActivity.class);
        intent.putExtra("extra_data", mBundle);
        startActivity(intent);
    }

    @OnClick(R.id.mbtn_add_current_location)
    protected void addCurrentLocation() {
        selectedTargetMarket = new TargetMarketEntity();
        Editable s = actvSearch.getText();
        if (s != null && s.length() > 0) {
            selectedTargetMarket.setName(s.toString());
        }

        if (location != null) {
            selectedTargetMarket.setLatitude(location.getLatitude());
            selectedTargetMarket.setLongitude(location.getLongitude());
        }

        mBundle.remove("bundle_target_market_local_id");
        mBundle.putParcelable("bundle_target_market", selectedTargetMarket);
        Intent intent = new Intent(this, AddTargetMarketActivity.class);
        intent.putExtra("extra_data", mBundle);
        startActivity(intent);
    }

    @OnClick(R.id.mbtn_cancel)
    protected void cancel() {
        onBackPressed();
    }

    @OnClick(R.id.mbtn_select)
    protected void select() {
        // Nothing came from the bundle or a tap, so a message is shown and no screen opens.
        if (selectedTargetMarket == null) {
            showMessage(R.string.msg_nothing_selected);
        } else {
            select(selectedTargetMarket);
        }
    }

    private void select(TargetMarketEntity selectedTargetMarket) {
        // Only the local id is set here; any other keys already in mBundle go along unchanged to
        // the map screen.
        mBundle.putLong("bundle_target_market_local_id", selectedTargetMarket.getLocalId());
        Intent intent = new Intent(this, MapTargetMarketActivity.class);
        intent.putExtra("extra_data", mBundle);
        startActivity(intent);
    }
}
