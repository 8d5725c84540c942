/*
 * Collects a name and an optional description for a target market and saves it locally through
 * ProspectsObservable. setData starts from a market passed in mBundle, or a new one if none is
 * passed. If that market lacks a latitude or longitude, setUI shows a banner and setFunctionality
 * registers for geolocation, so onUserGeolocated fills in the coordinates. After a successful
 * save, a continue dialog adds the new local id to mBundle and returns to the screen the bundle
 * keys point to: the prospect address, route plan or visit form, or home otherwise.
 */
package com.talnonia.marketforceone.activity;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.data.local.entity.TargetMarketEntity;
import com.talnonia.marketforceone.data.rx.ProspectsObservable;
import com.talnonia.marketforceone.dialog.CompleteDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import timber.log.Timber;

public class AddTargetMarketActivity extends BaseActivity
        implements BaseActivity.OnGeolocateUser {

    @BindView(R.id.tb_add_target_market)
    protected Toolbar tbAddTargetMarket;
    @BindView(R.id.banner)
    protected View banner;
    @BindView(R.id.tv_banner_label)
    protected TextView tvBannerLabel;

    @BindView(R.id.til_name)
    protected TextInputLayout tilName;
    @BindView(R.id.tiet_name)
    protected TextInputEditText tietName;
    @BindView(R.id.til_description)
    protected TextInputLayout tilDescription;
    @BindView(R.id.tiet_description)
    protected TextInputEditText tietDescription;

    /**
     * Market being edited; save writes the name and description into it before persisting.
     */
    private TargetMarketEntity targetMarket;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_add_target_market );
    }

    @Override
    protected void setData() {
        super.setData();
        // A new entity is created first so the field is set when the bundle lacks the key.
        targetMarket = new TargetMarketEntity();

        if ( mBundle.containsKey( "bundle_target_market" ) ) {
            targetMarket = mBundle.getParcelable( "bundle_target_market" );
        }
    }

    @Override
    protected void setUI() {
        setSupportActionBar( tbAddTargetMarket );

        tietName.setText( targetMarket.getName() );
        tietDescription.setText( targetMarket.getDescription() );

        // The same coordinate check drives both the banner here and the geolocation registration
        // in setFunctionality.
        if ( shouldAddAsCurrentLocation() ) {
            banner.setVisibility( View.VISIBLE );
            tvBannerLabel.setText( R.string.msg_adding_as_current_location );
        } else {
            banner.setVisibility( View.GONE );
        }
    }

    @Override
    protected void setFunctionality() {
        if ( shouldAddAsCurrentLocation() )
            setOnGeolocateUser( this );
    }

    @Override
    public void onUserGeolocated( Location location ) {
        // Coordinates are overwritten on each callback, so the last fix received before save is
        // the one stored.
        targetMarket.setLatitude( location.getLatitude() );
        targetMarket.setLongitude( location.getLongitude() );
    }

    // A target market without coordinates takes the user's current location.
    private boolean shouldAddAsCurrentLocation() {
        return targetMarket.getLatitude() == null ||
                targetMarket.getLongitude() == null;
    }

    @OnClick(R.id.mbtn_save)
    protected void save() {
        tilName.setError( null );

        // Names shorter than two characters, such as a single letter, are rejected. The text is
        // not trimmed, so spaces count toward the length.
        if ( tietName.length() < 2 ) {
            tilName.setError( getString( R.string.msg_address_or_landmark_required ) );
            return;
        }

        targetMarket.setName( tietName.getText().toString() );

        // An empty description field keeps whatever description the market already had.
        if ( tietDescription.length() > 0 ) {
            targetMarket.setDescription( tietDescription.getText().toString() );
        }

        tilName.setError( null );

        // Persists on the io scheduler and handles the emitted entity on the main thread; a
        // failure shows its message and is logged.
        compositeDisposable.add( ProspectsObservable.getInstance().addLocalTargetMarket( targetMarket )
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe(
                        targetMarketEntity -> {

                            // The name and the success string are joined directly, so any spacing
                            // between them must come from the resource.
                            String message = targetMarket.getName()
                                    .concat( getString( R.string.msg_has_been_added_successfully ) );

                            CompleteDialog completeDialog =
                                    new CompleteDialog( AddTargetMarketActivity.this, message, CompleteDialog.Type.CONTINUE );
                            completeDialog.setOnContinue( () -> {

                                // Hands on the saved entity's local id, not targetMarket's.
                                mBundle.putLong( "bundle_target_market_local_id", targetMarketEntity.getLocalId() );
                                Intent intent;

                                // Keys are checked in this order, so a bundle carrying both a
                                // prospect and a route plan returns to the prospect address
                                // screen.
                                if ( mBundle.containsKey( "bundle_prospect" ) ) {
                                    intent = new Intent( AddTargetMarketActivity.this, AddProspectAddressActivity.class );
                                } else if ( mBundle.containsKey( "bundle_route_plan" ) ) {
                                    intent = new Intent( AddTargetMarketActivity.this, AddRoutePlanActivity.class );
                                } else if ( mBundle.containsKey( "bundle_visit" ) ) {
                                    intent = new Intent( AddTargetMarketActivity.this, AddVisitActivity.class );
                                } else {
                                    intent = new Intent( AddTargetMarketActivity.this, HomeActivity.class );
                                }

                                // CLEAR_TOP reuses an existing instance of the chosen screen in
                                // the task and closes the screens above it; finish then closes
                                // this one.
                                intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
                                intent.putExtra( "extra_data", mBundle );
                                startActivity( intent );
                                finish();
                            } );
                            completeDialog.show();
                        }, throwable -> {
                            showErrorMessage( throwable.getLocalizedMessage() );
                            Timber.e( throwable );
                        } ) );
    }
}
