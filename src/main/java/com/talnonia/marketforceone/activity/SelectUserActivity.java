/*
 * Lets the user pick one person from locally stored users and returns that choice to the calling
 * screen as a result. The bundle chooses which of two user tables is used (restriction) and which
 * toolbar title is shown (intent). It may also carry the local id of a user chosen earlier.
 * setData must run before setUI, because the list it creates is handed to the adapter there, and
 * setUI must run before subscribeToData, which refills that list from an ObjectBox query and
 * notifies the adapter. Taps in the adapter update the current selection, and the select button
 * returns that user's local id.
 */
package com.talnonia.marketforceone.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.talnonia.marketforceone.data.local.MFFSObjectbox;
import com.talnonia.marketforceone.data.local.dao.RestrictedUserDAO;
import com.talnonia.marketforceone.data.local.dao.UnrestrictedUserDAO;
import com.talnonia.marketforceone.data.local.entity.RestrictedUserEntity;
import com.talnonia.marketforceone.data.local.entity.RestrictedUserEntity_;
import com.talnonia.marketforceone.data.local.entity.UnrestrictedUserEntity;
import com.talnonia.marketforceone.data.local.entity.UnrestrictedUserEntity_;
import com.talnonia.marketforceone.ui.recycleradapter.SelectRestrictedUserRecyclerAdapter;
import com.talnonia.marketforceone.ui.recycleradapter.SelectUnrestrictedUserRecyclerAdapter;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class SelectUserActivity extends BaseActivity {
    /**
     * Values expected under "bundle_restriction"; every method compares against them to choose
     * between the restricted and unrestricted tables, lists, adapters and selection fields.
     */
    public static final int RESTRICTION_RESTRICTED = 1;
    public static final int RESTRICTION_UNRESTRICTED = 2;

    /**
     * Values expected under "bundle_intent"; they pick the toolbar title and decide whether the
     * signed-in user is left out of the results.
     */
    public static final int INTENT_LEAD_REFERRAL = 1;
    public static final int INTENT_MESSAGE = 2;
    public static final int INTENT_ROUTE_PLAN = 3;

    @BindView(R.id.tb_select_user)
    protected Toolbar tbSelectUser;
    @BindView(R.id.tv_select_user)
    protected TextView tvSelectUser;
    @BindView(R.id.actv_search)
    protected AutoCompleteTextView actvSearch;
    @BindView(R.id.rv_select_user)
    protected RecyclerView rvSelectUser;
    @BindView(R.id.view_no_results)
    protected View viewNoResults;

    /**
     * Read in setData; for a given value only one of the two list and selection field pairs is
     * used.
     */
    private int restriction;
    private int intent;
    private String productId;
    /**
     * Local id of the user chosen before this screen opened, with 0 meaning none; it seeds the
     * selection field and is also passed to the adapter.
     */
    private long selectedUserLocalId;
    /**
     * Only the list matching the restriction is created; the other stays null. The adapter is
     * built on this same object, so the list is cleared and refilled in place rather than
     * replaced.
     */
    private List<RestrictedUserEntity> restrictedUserEntities;
    private List<UnrestrictedUserEntity> unrestrictedUserEntities;
    private RestrictedUserEntity selectedRestrictedUser;
    private UnrestrictedUserEntity selectedUnrestrictedUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_user);
    }

    @Override
    protected void setData() {
        super.setData();

        restriction = mBundle.getInt("bundle_restriction", 0);
        intent = mBundle.getInt("bundle_intent", 0);
        selectedUserLocalId = mBundle.getLong("bundle_user_local_id", 0);

        // A nonzero incoming id is looked up now, so pressing select without tapping a row still
        // returns the earlier choice. For example, id 42 loads that user into
        // selectedRestrictedUser, and select() then returns 42 again.
        if (restriction == RESTRICTION_RESTRICTED) {
            restrictedUserEntities = new ArrayList<>();
            if (selectedUserLocalId != 0)
                selectedRestrictedUser = RestrictedUserDAO.getInstance().getRestrictedUserEntity(selectedUserLocalId);
        } else if (restriction == RESTRICTION_UNRESTRICTED) {
            unrestrictedUserEntities = new ArrayList<>();
            if (selectedUserLocalId != 0)
                selectedUnrestrictedUser = UnrestrictedUserDAO.getInstance().getUnrestrictedUserEntity(selectedUserLocalId);
        }

        // Read only when the key is present; otherwise productId stays null.
        if (mBundle.containsKey("bundle_product_id"))
            productId = mBundle.getString("bundle_product_id");
    }

    @Override
    protected void setUI() {
        setSupportActionBar(tbSelectUser);

        // An intent value other than these three leaves the title text unchanged.
        if (intent == INTENT_LEAD_REFERRAL) {
            tvSelectUser.setText(R.string.tb_refer_to);
        } else if (intent == INTENT_MESSAGE) {
            tvSelectUser.setText(R.string.tb_recipients);
        } else if (intent == INTENT_ROUTE_PLAN) {
            tvSelectUser.setText(R.string.tb_assign_to);
        }

        rvSelectUser.setNestedScrollingEnabled(false);
        rvSelectUser.setLayoutManager(new LinearLayoutManager(this));

        if (restriction == RESTRICTION_RESTRICTED) {
            SelectRestrictedUserRecyclerAdapter adapter = new SelectRestrictedUserRecyclerAdapter(rvSelectUser, restrictedUserEntities, selectedUserLocalId);
            // The callback overwrites the selection field, so select() returns whichever user the
            // adapter last reported.
            adapter.setOnUserSelected(this::setSelectedRestrictedUser);
            rvSelectUser.setAdapter(adapter);
        } else if (restriction == RESTRICTION_UNRESTRICTED) {
            SelectUnrestrictedUserRecyclerAdapter adapter = new SelectUnrestrictedUserRecyclerAdapter(rvSelectUser, unrestrictedUserEntities, selectedUserLocalId);
            adapter.setOnUserSelected(this::setSelectedUnrestrictedUser);
            rvSelectUser.setAdapter(adapter);
        }
    }

    @Override
    protected void setFunctionality() {
        // Every text change, including each typed or deleted character, re-runs the whole query.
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
        // Builds a fresh query on each call from the current search text, keeps at most the first
        // 25 matches, and shows the empty-results view when there are none. Restricted users are
        // listed by name in ascending order.
        if (restriction == RESTRICTION_RESTRICTED) {
            QueryBuilder<RestrictedUserEntity> queryBuilder = MFFSObjectbox.getBoxStore().boxFor(RestrictedUserEntity.class).query().order(RestrictedUserEntity_.name);

            // Lead referral and message both exclude the signed-in user by id. Route plan applies
            // no such filter, so the signed-in user can appear in that list.
            if (intent == INTENT_LEAD_REFERRAL) {
                queryBuilder.notEqual(RestrictedUserEntity_.id, currentUser.getId());
            } else if (intent == INTENT_MESSAGE) {
                queryBuilder.notEqual(RestrictedUserEntity_.id, currentUser.getId());
            }

            Editable editable = actvSearch.getText();
            // With empty text no text filter is added, and the first 25 rows of the ordering are
            // shown. Otherwise a row matches when its name or its employee number contains the
            // typed text.
            if (editable != null && editable.length() > 0) {
                queryBuilder.contains(RestrictedUserEntity_.name, editable.toString())
                        .or()
                        .contains(RestrictedUserEntity_.employeeNumber, editable.toString());
            }

            restrictedUserEntities.clear();
            Query<RestrictedUserEntity> query = queryBuilder.build();
            // find(0, 25) means offset 0 and at most 25 rows, so matches past the 25th can only be
            // reached by narrowing the search. Closing the query afterwards releases its native
            // resources; a new query is built on the next call.
            restrictedUserEntities.addAll(query.find(0, 25));
            query.close();

            if (restrictedUserEntities.size() > 0)
                viewNoResults.setVisibility(View.GONE);
            else
                viewNoResults.setVisibility(View.VISIBLE);
        } else if (restriction == RESTRICTION_UNRESTRICTED) {
            // Unrestricted users are listed by creation time, newest first, unlike the name order
            // used for restricted users.
            QueryBuilder<UnrestrictedUserEntity> queryBuilder = MFFSObjectbox.getBoxStore().boxFor(UnrestrictedUserEntity.class).query().order(UnrestrictedUserEntity_.createdAt, QueryBuilder.DESCENDING);

            if (intent == INTENT_LEAD_REFERRAL) {
                queryBuilder.notEqual(UnrestrictedUserEntity_.id, currentUser.getId());
            } else if (intent == INTENT_MESSAGE) {
                queryBuilder.notEqual(UnrestrictedUserEntity_.id, currentUser.getId());
            }

            Editable editable = actvSearch.getText();
            if (editable != null && editable.length() > 0) {
                queryBuilder.contains(UnrestrictedUserEntity_.name, editable.toString())
                        .or()
                        .contains(UnrestrictedUserEntity_.employeeNumber, editable.toString());
            }

            unrestrictedUserEntities.clear();
            Query<UnrestrictedUserEntity> query = queryBuilder.build();
            unrestrictedUserEntities.addAll(query.find(0, 25));
            query.close();

            if (unrestrictedUserEntities.size() > 0)
                viewNoResults.setVisibility(View.GONE);
            else
                viewNoResults.setVisibility(View.VISIBLE);
        }

        // A single notify serves both branches; it relies on setUI having attached an adapter.
        rvSelectUser.getAdapter().notifyDataSetChanged();
    }

    private void setSelectedRestrictedUser(RestrictedUserEntity selectedRestrictedUser) {
        this.selectedRestrictedUser = selectedRestrictedUser;
    }

    public void setSelectedUnrestrictedUser(UnrestrictedUserEntity selectedUnrestrictedUser) {
        this.selectedUnrestrictedUser = selectedUnrestrictedUser;
    }

    @OnClick(R.id.mbtn_cancel)
    protected void cancel() {
        onBackPressed();
    }

    @OnClick(R.id.mbtn_select)
    protected void select() {
        // Each check applies only to its own restriction, so an empty selection field of the other
        // type is ignored.
        if (restriction == RESTRICTION_RESTRICTED && selectedRestrictedUser == null) {
            showMessage(R.string.msg_nothing_selected);
            return;
        }

        if (restriction == RESTRICTION_UNRESTRICTED && selectedUnrestrictedUser == null) {
            showMessage(R.string.msg_nothing_selected);
            return;
        }

        Bundle data = new Bundle();

        if (restriction == RESTRICTION_RESTRICTED) {
            // The id goes back under the same key this screen reads in setData, so the caller can
            // pass it straight back to reopen the screen with the user preselected.
            data.putLong("bundle_user_local_id", selectedRestrictedUser.getLocalId());
        } else if (restriction == RESTRICTION_UNRESTRICTED) {
            data.putLong("bundle_user_local_id", selectedUnrestrictedUser.getLocalId());
        }

        // This local Intent shadows the int field intent, so inside select() the name refers to
        // the result Intent, not to the screen's purpose.
        Intent intent = new Intent();
        intent.putExtra("extra_data", data);
        setResult(Activity.RESULT_OK, intent);

        finish();
    }
}
