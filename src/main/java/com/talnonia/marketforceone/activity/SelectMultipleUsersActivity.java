/*
 * Lets the user tick several restricted users from the local ObjectBox store and returns their
 * local ids to the caller. setData reads the screen mode from "bundle_intent" and creates the
 * result list and the id list; setUI, which must run after it because it passes that list to the
 * adapter, sets the title for the mode and turns the adapter's check and uncheck callbacks into
 * adds and removes on the id list. Each change to the search text reruns subscribeToData, which
 * refills the same list and notifies the adapter. select copies the ids into a long array, nests
 * it under "extra_data" and finishes with RESULT_OK.
 */
package com.talnonia.marketforceone.activity;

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
import com.talnonia.marketforceone.data.local.entity.RestrictedUserEntity;
import com.talnonia.marketforceone.data.local.entity.RestrictedUserEntity_;
import com.talnonia.marketforceone.ui.recycleradapter.SelectMultipleRestrictedUsersRecyclerAdapter;

import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class SelectMultipleUsersActivity extends BaseActivity {

    /**
     * Mode values expected in "bundle_intent"; in the shown code they only choose the toolbar
     * title.
     */
    public static final int INTENT_LEAD_REFERRAL = 1;
    public static final int INTENT_MESSAGE = 2;
    public static final int INTENT_ROUTE_PLAN = 3;

    public static final int RESTRICTION_RESTRICTED = 1;
    public static final int RESTRICTION_UNRESTRICTED = 2;

    @BindView(R.id.tb_select_multiple_users)
    protected Toolbar tbSelectMultipleUsers;
    @BindView(R.id.tv_select_multiple_users)
    protected TextView tvSelectMultipleUsers;
    @BindView(R.id.actv_search)
    protected AutoCompleteTextView actvSearch;
    @BindView(R.id.rv_select_multiple_users)
    protected RecyclerView rvSelectMultipleUsers;
    @BindView(R.id.view_no_results)
    protected View viewNoResults;

    /**
     * Created once in setData and handed to the adapter in setUI; subscribeToData clears and
     * refills this same list, so the list the adapter was given always holds the current search
     * page.
     */
    private List<RestrictedUserEntity> userEntities;
    /**
     * Mode read from the bundle; it is 0 when the key is missing, and then no title branch in
     * setUI matches.
     */
    private int intent;
    private int restriction;
    /**
     * Ids in the order they were ticked. subscribeToData never clears it, so users ticked under
     * one search stay selected after the search text changes and they drop off the screen.
     */
    private List<Long> selectedUsersLocalIds;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_multiple_users);
    }

    @Override
    protected void setData() {
        super.setData();
        userEntities = new ArrayList<>();
        selectedUsersLocalIds = new ArrayList<>();
        // Defaults to 0 when the caller sent no mode.
        intent = mBundle.getInt("bundle_intent", 0);
    }

    @Override
    protected void setUI() {
        // Installs the toolbar as the action bar. The title set below depends on the mode, and any
        // mode other than 1, 2 or 3 keeps whatever text the layout gives the title view.
        setSupportActionBar(tbSelectMultipleUsers);

        //If leadReferral
        if (intent == INTENT_LEAD_REFERRAL)
            tvSelectMultipleUsers.setText(R.string.tb_refer_to);
            //If message
        else if (intent == INTENT_MESSAGE)
            tvSelectMultipleUsers.setText(R.string.tb_recipients);
            //If routePlan
        else if (intent == INTENT_ROUTE_PLAN)
            tvSelectMultipleUsers.setText(R.string.tb_assign_to);


        rvSelectMultipleUsers.setNestedScrollingEnabled(false);
        rvSelectMultipleUsers.setLayoutManager(new LinearLayoutManager(this));

        // The list is still empty here; rows appear only after subscribeToData fills it and calls
        // notifyDataSetChanged.
        SelectMultipleRestrictedUsersRecyclerAdapter adapter = new SelectMultipleRestrictedUsersRecyclerAdapter(userEntities);
        adapter.setOnUserSelected(new SelectMultipleRestrictedUsersRecyclerAdapter.OnUserSelected() {
            @Override
            public void onUserChecked(RestrictedUserEntity restrictedUserEntity) {
                // Appends on every check, so a second check of a user without an uncheck between
                // them adds the id twice.
                selectedUsersLocalIds.add(restrictedUserEntity.getLocalId());
            }

            @Override
            public void onUserUnChecked(RestrictedUserEntity restrictedUserEntity) {
                // getLocalId is boxed to Long here, so this is remove(Object): it drops the first
                // equal id by value, not an entry at an index.
                selectedUsersLocalIds.remove(restrictedUserEntity.getLocalId());
            }
        });
        rvSelectMultipleUsers.setAdapter(adapter);

    }

    @Override
    protected void setFunctionality() {
        actvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs the whole query again on every keystroke, including when the text is
                // cleared back to empty.
                subscribeToData();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void subscribeToData() {
        // Newest users come first because the query sorts by createdAt, descending.
        QueryBuilder<RestrictedUserEntity> restrictedUserEntityQueryBuilder = MFFSObjectbox
                .getBoxStore()
                .boxFor(RestrictedUserEntity.class)
                .query()
                .order(RestrictedUserEntity_.createdAt, QueryBuilder.DESCENDING);

        //If search text is not empty, match name or employeeNumber
        Editable text = actvSearch.getText();
        // A null or empty search adds no condition, so the query lists all users, newest first.
        if (text != null && text.length() > 0) {
            // The or() joins the two contains conditions, so typing "12" keeps a user whose name
            // or employee number contains "12".
            restrictedUserEntityQueryBuilder
                    .contains(RestrictedUserEntity_.name,
                            text.toString())
                    .or()
                    .contains(RestrictedUserEntity_.employeeNumber,
                            text.toString());
        }

        // Clears before refilling so an earlier search's rows never mix with the new ones.
        userEntities.clear();
        Query<RestrictedUserEntity> restrictedUserEntityQuery = restrictedUserEntityQueryBuilder.build();
        // Offset 0 and limit 25: a search that matches 40 users shows only the 25 newest.
        userEntities.addAll(restrictedUserEntityQuery.find(0, 25));
        // The built query is used once and closed at once, since a new one is built on every
        // keystroke.
        restrictedUserEntityQuery.close();
        // The no-results view is shown only when the page is empty.
        if (userEntities.size() > 0)
            viewNoResults.setVisibility(View.GONE);
        else
            viewNoResults.setVisibility(View.VISIBLE);
        // getAdapter is non-null only because setUI set it; this refresh is what makes the new
        // list visible.
        rvSelectMultipleUsers.getAdapter().notifyDataSetChanged();
    }

    @OnClick(R.id.mbtn_cancel)
    protected void cancel() {
        // Leaves without calling setResult, so the caller gets Android's default RESULT_CANCELED
        // and no data.
        onBackPressed();
    }

    @OnClick(R.id.mbtn_select)
    protected void select() {
        // Stays open with a message when nothing is ticked, so a RESULT_OK result never carries an
        // empty array.
        if (selectedUsersLocalIds.size() == 0) {
            showMessage(R.string.msg_nothing_selected);
            return;
        }
        Bundle data = new Bundle();
        // Unboxes into a primitive array because Bundle.putLongArray takes long[]; the order is
        // the tick order.
        long[] localIds = new long[selectedUsersLocalIds.size()];
        for (int i = 0; i < selectedUsersLocalIds.size(); i++) {
            localIds[i] = selectedUsersLocalIds.get(i);
        }
        data.putLongArray("bundle_users_local_ids", localIds);
        Intent intent = new Intent();
        // The caller has to read the "extra_data" bundle first and then "bundle_users_local_ids"
        // inside it.
        intent.putExtra("extra_data", data);
        setResult(RESULT_OK, intent);
        finish();
    }
}
