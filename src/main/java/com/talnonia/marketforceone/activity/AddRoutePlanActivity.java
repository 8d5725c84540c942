/*
 * Lets the user build a route plan from a date range, a list of target markets and a list of
 * assignees, then saves it locally. setData fills the route plan and both lists from keys in
 * mBundle, and setUI hands the two lists to the RecyclerView adapters. After that each list is
 * changed in place and followed by notifyDataSetChanged on its adapter. Adding a market carries
 * the current state to MapTargetMarketActivity in mBundle, while assignees come back through
 * onActivityResult. save checks start, end, at least one market and at least one assignee in that
 * order, writes through SalesObservable off the main thread, then shows a completion dialog and
 * starts the sync service; losing connectivity closes the screen.
 */
package com.talnonia.marketforceone.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;

import androidx.appcompat.widget.Toolbar;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.droidnet.DroidListener;
import com.droidnet.DroidNet;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.data.local.dao.RestrictedUserDAO;
import com.talnonia.marketforceone.data.local.dao.TargetMarketDAO;
import com.talnonia.marketforceone.data.local.entity.RestrictedUserEntity;
import com.talnonia.marketforceone.data.local.entity.RoutePlanEntity;
import com.talnonia.marketforceone.data.local.entity.TargetMarketEntity;
import com.talnonia.marketforceone.data.rx.SalesObservable;
import com.talnonia.marketforceone.dialog.CompleteDialog;
import com.talnonia.marketforceone.service.SyncWorkersIntentService;
import com.talnonia.marketforceone.ui.recycleradapter.AddRoutePlanRecyclerAdapter;
import com.talnonia.marketforceone.ui.recycleradapter.AssigneesRecyclerAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AddRoutePlanActivity extends BaseActivity
        implements DroidListener {

    /**
     * Request codes compared against requestCode in onActivityResult to tell which picker returned
     * a result.
     */
    private static int REQUEST_CODE_TARGET_MARKET = 1;
    private static int REQUEST_CODE_ASSIGNEES = 2;

    @BindView(R.id.tb_add_route_plan)
    protected Toolbar tbAddRoutePlan;
    @BindView(R.id.til_start_time)
    protected TextInputLayout tilStartTime;
    @BindView(R.id.tiet_start_time)
    protected TextInputEditText tietStartTime;

    @BindView(R.id.til_end_time)
    protected TextInputLayout tilEndTime;
    @BindView(R.id.tiet_end_time)
    protected TextInputEditText tietEndTime;

    @BindView(R.id.til_route_plan)
    protected TextInputLayout tilRoutePlan;
    @BindView(R.id.rv_route_plan)
    protected RecyclerView rvRoutePlan;

    @BindView(R.id.til_assignees)
    protected TextInputLayout tilAssignees;
    @BindView(R.id.rv_assignees)
    protected RecyclerView rvAssignees;

    /**
     * Route plan being edited: taken from mBundle or created empty in setData, given its start and
     * end by the date picker, and passed to SalesObservable by save.
     */
    private RoutePlanEntity routePlan;
    /**
     * Bounds of the chosen range. Each stays null until it is set from the incoming route plan or
     * the picker, and save stops while either is null.
     */
    private Date startTime;
    private Date endTime;
    /**
     * Lists shown by the two adapters. They are mutated in place rather than replaced, and each
     * change is followed by notifyDataSetChanged on the matching adapter.
     */
    private List<TargetMarketEntity> targetMarketEntities;
    private List<RestrictedUserEntity> restrictedUserEntities;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_add_route_plan );
    }

    @Override
    protected void onDestroy() {
        // Removes the listener registered in setFunctionality so DroidNet no longer calls back
        // into a destroyed activity.
        DroidNet.getInstance().removeInternetConnectivityChangeListener( this );
        super.onDestroy();
    }

    @Override
    protected void onActivityResult( int requestCode, int resultCode, Intent data ) {
        super.onActivityResult( requestCode, resultCode, data );

        // Results other than RESULT_OK, such as a cancelled picker, leave both lists as they were.
        if ( resultCode == Activity.RESULT_OK ) {

            if ( requestCode == REQUEST_CODE_TARGET_MARKET ) {
                // The returned market is appended without a duplicate check, so the same local id
                // returned twice lists that market twice.
                Bundle extras = data.getBundleExtra( "extra_data" );
                long targetMarketLocalId = extras.getLong( "bundle_target_market_local_id" );
                targetMarketEntities.add( TargetMarketDAO.getInstance().get( targetMarketLocalId ) );
                rvRoutePlan.getAdapter().notifyDataSetChanged();
            }

            if ( requestCode == REQUEST_CODE_ASSIGNEES ) {
                Bundle extras = data.getBundleExtra( "extra_data" );
                long[] localIds = extras.getLongArray( "bundle_users_local_ids" );
                // The assignee result replaces the whole list rather than adding to it. For
                // example, ids {4, 7} returned while {4} was shown leave exactly two assignees.
                restrictedUserEntities.clear();
                restrictedUserEntities.addAll( RestrictedUserDAO.getInstance().getRestrictedUserEntities(
                        localIds ) );
                rvAssignees.getAdapter().notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void setData() {
        super.setData();

        // When an existing plan arrives, its stored start and end seed the picker and the text
        // fields; otherwise a fresh entity is created.
        if ( mBundle.containsKey( "bundle_route_plan" ) ) {
            routePlan = mBundle.getParcelable( "bundle_route_plan" );

            if ( routePlan != null ) {
                setStartTime( routePlan.getStartTime() );
                setEndTime( routePlan.getEndTime() );
            }
        } else {
            routePlan = new RoutePlanEntity();
        }

        // Markets can come from two keys: the id array that addTargetMarket stores before leaving,
        // and the single id that AddTargetMarketActivity adds after a save. Both are merged, the
        // array first.
        targetMarketEntities = new ArrayList<>();
        if ( mBundle.containsKey( "bundle_target_markets_local_ids" ) ) {
            long[] localIds = mBundle.getLongArray( "bundle_target_markets_local_ids" );
            targetMarketEntities.addAll( TargetMarketDAO.getInstance().get( localIds ) );
        }

        if ( mBundle.containsKey( "bundle_target_market_local_id" ) ) {
            long targetMarketLocalId = mBundle.getLong( "bundle_target_market_local_id" );
            targetMarketEntities.add( TargetMarketDAO.getInstance().get( targetMarketLocalId ) );
        }

        // Assignees are rebuilt from the id array written by addTargetMarket, so a trip through
        // the map screen keeps them.
        restrictedUserEntities = new ArrayList<>();
        if ( mBundle.containsKey( "bundle_users_local_ids" ) ) {
            long[] localIds = mBundle.getLongArray( "bundle_users_local_ids" );
            restrictedUserEntities.addAll( RestrictedUserDAO.getInstance().getRestrictedUserEntities(
                    localIds ) );
        }
    }

    @Override
    protected void setUI() {
        // Relies on setData having run first, since it reads startTime, endTime and both lists.
        setSupportActionBar( tbAddRoutePlan );

        // Dates are shown as two-digit day, abbreviated month and four-digit year.
        if ( startTime != null )
            tietStartTime.setText( DateFormat.format( "dd MMM yyyy", startTime ) );

        if ( endTime != null )
            tietEndTime.setText( DateFormat.format( "dd MMM yyyy", endTime ) );

        rvRoutePlan.setNestedScrollingEnabled( false );
        rvRoutePlan.setLayoutManager( new LinearLayoutManager( AddRoutePlanActivity.this ) );

        AddRoutePlanRecyclerAdapter addRoutePlanRecyclerAdapter =
                new AddRoutePlanRecyclerAdapter( targetMarketEntities );
        rvRoutePlan.setAdapter( addRoutePlanRecyclerAdapter );

        rvAssignees.setNestedScrollingEnabled( false );
        rvAssignees.setLayoutManager( new LinearLayoutManager( AddRoutePlanActivity.this ) );
        AssigneesRecyclerAdapter assigneesRecyclerAdapter =
                new AssigneesRecyclerAdapter( restrictedUserEntities );
        rvAssignees.setAdapter( assigneesRecyclerAdapter );
    }

    @Override
    protected void setFunctionality() {
        // Registers for connectivity changes; onDestroy removes the same listener.
        DroidNet.getInstance().addInternetConnectivityListener( this );
    }

    @Override
    public void onInternetConnectivityChanged( boolean isConnected ) {
        // The screen closes as soon as connectivity is lost, and regaining it does nothing.
        if ( !isConnected ) finish();
    }

    /**
     * Bound to both click and focus change. The hasFocus check means the focus-lost callback does
     * not open the picker; only a focused field does.
     */
    @OnClick(R.id.tiet_start_time)
    @OnFocusChange(R.id.tiet_start_time)
    protected void startTime() {
        if ( tietStartTime.hasFocus() )
            setRoutePlanTime();
    }

    @OnClick(R.id.tiet_end_time)
    @OnFocusChange(R.id.tiet_end_time)
    protected void endTime() {
        if ( tietEndTime.hasFocus() )
            setRoutePlanTime();
    }

    /**
     * Before opening the map screen, writes the current market ids, the assignee ids and the route
     * plan into mBundle so they travel onward. An empty list leaves any earlier array under its
     * key unchanged.
     */
    @OnClick(R.id.mbtn_add_target_market)
    protected void addTargetMarket() {

        if ( targetMarketEntities != null &&
                targetMarketEntities.size() > 0 ) {
            long[] targetMarketsLocalIds = new long[ targetMarketEntities.size() ];
            for ( int i = 0; i < targetMarketEntities.size(); i++ ) {
                targetMarketsLocalIds[ i ] = targetMarketEntities.get( i ).getLocalId();
            }
            mBundle.putLongArray( "bundle_target_markets_local_ids", targetMarketsLocalIds );
        }

        if ( restrictedUserEntities != null &&
                restrictedUserEntities.size() > 0 ) {
            long[] usersLocalIds = new long[ restrictedUserEntities.size() ];
            for ( int i = 0; i < restrictedUserEntities.size(); i++ ) {
                usersLocalIds[ i ] = restrictedUserEntities.get( i ).getLocalId();
            }
            mBundle.putLongArray( "bundle_users_local_ids", usersLocalIds );
        }

        mBundle.putParcelable( "bundle_route_plan", routePlan );
        // Launched with startActivity, so nothing from this screen reaches onActivityResult.
        Intent intent = new Intent( AddRoutePlanActivity.this, MapTargetMarketActivity.class );
        intent.putExtra( "extra_data", mBundle );
        startActivity( intent );
    }

    @OnClick(R.id.mbtn_add_assignee)
    protected void addAssignee() {
        // Passes the current mBundle to the user picker. The chosen ids return in onActivityResult
        // under REQUEST_CODE_ASSIGNEES.
        Intent intent = new Intent( AddRoutePlanActivity.this, SelectMultipleUsersActivity.class );
        intent.putExtra( "extra_data", mBundle );
        startActivityForResult( intent, REQUEST_CODE_ASSIGNEES );
    }

    private void setRoutePlanTime() {
        // Builds a range picker. It starts with the current range selected when both bounds are
        // known, and with no selection otherwise.
        MaterialDatePicker.Builder<Pair<Long, Long>> builder =
                MaterialDatePicker.Builder.dateRangePicker();

        if ( startTime != null &&
                endTime != null ) {
            builder.setSelection( new Pair<>(
                    startTime.getTime(),
                    endTime.getTime()
            ) );
        }

        MaterialDatePicker<Pair<Long, Long>> materialDatePicker = builder.build();
        // The selection holds epoch milliseconds. Both ends must be present before the fields,
        // routePlan and text are updated together, so a half-filled pair changes nothing.
        materialDatePicker.addOnPositiveButtonClickListener( selection -> {

            if ( selection != null &&
                    selection.first != null &&
                    selection.second != null ) {
                setStartTime( new Date( selection.first ) );
                setEndTime( new Date( selection.second ) );
                routePlan.setStartTime( startTime );
                routePlan.setEndTime( endTime );
                tietStartTime.setText( DateFormat.format( "dd MMM yyyy", startTime ) );
                tietEndTime.setText( DateFormat.format( "dd MMM yyyy", endTime ) );
            }
        } );

        // The picker's toString is used as the fragment tag.
        materialDatePicker.show( getSupportFragmentManager(), materialDatePicker.toString() );
    }

    public void setStartTime( Date startTime ) {
        this.startTime = startTime;
    }

    public void setEndTime( Date endTime ) {
        this.endTime = endTime;
    }

    @OnClick(R.id.mbtn_save)
    protected void save() {
        // Errors are cleared first and each check returns early, so only the first failure shows.
        // For example, a missing end time with no markets reports only the end time.
        tilStartTime.setError( null );
        tilEndTime.setError( null );
        tilRoutePlan.setError( null );
        tilAssignees.setError( null );

        if ( startTime == null ) {
            tilStartTime.setError( getString( R.string.msg_start_time_required ) );
            return;
        }

        if ( endTime == null ) {
            tilEndTime.setError( getString( R.string.msg_end_time_required ) );
            return;
        }

        if ( targetMarketEntities.size() == 0 ) {
            tilRoutePlan.setError( getString( R.string.msg_one_location_required ) );
            return;
        }

        if ( restrictedUserEntities.size() == 0 ) {
            tilAssignees.setError( getString( R.string.msg_one_assignee_required ) );
            return;
        }

        tilStartTime.setError( null );
        tilEndTime.setError( null );
        tilRoutePlan.setError( null );
        tilAssignees.setError( null );

        // Writes on the io scheduler and handles results on the main thread, with the subscription
        // kept in compositeDisposable. Emitted items are ignored: the dialog and sync start only
        // on completion, and an error shows only its message.
        compositeDisposable.add( SalesObservable.getInstance().addLocalRoutePlan(
                routePlan, targetMarketEntities, restrictedUserEntities )
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe(
                        routePlanEntity -> {

                        }, throwable -> showErrorMessage( throwable.getLocalizedMessage() ), () -> {
                    // mBundle is cleared and refilled for the dialog with the sync endpoint. It
                    // adds the plan's local id when that is set and non-zero, and otherwise the
                    // server id if there is one.
                    mBundle.clear();
                    mBundle.putString( "extra_endpoint", "SALES_ROUTE_PLANS" );
                    if ( routePlan.getLocalId() != null && routePlan.getLocalId() != 0 ) {
                        mBundle.putLong( "extra_local_id", routePlan.getLocalId() );
                    } else if ( routePlan.getId() != null ) {
                        mBundle.putString( "extra_id", routePlan.getId() );
                    }

                    CompleteDialog completeDialog = new CompleteDialog(
                            AddRoutePlanActivity.this,
                            getString( R.string.msg_route_plan_added_successfully ),
                            CompleteDialog.Type.COMPLETE,
                            mBundle
                    );
                    completeDialog.show();

                    // Starts SyncWorkersIntentService once the local write has completed.
                    Intent intent = new Intent( AddRoutePlanActivity.this, SyncWorkersIntentService.class );
                    startService( intent );
                } ) );
    }
}
