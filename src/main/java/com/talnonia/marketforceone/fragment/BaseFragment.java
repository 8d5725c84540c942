/*
 * Shared base for home-screen fragments hosted by HomeActivity. It inflates a layout and an
 * optional menu chosen by the subclass constructor, binds views, and runs setData, setUI and
 * setFunctionality once the view exists. setData fills the shared state that subclasses use: host
 * activity, extra bundle, current user and subscription holders. onResume then calls
 * subscribeToData, which subclasses override to load their content. The toolbar's home button
 * opens the host's drawer, and onDestroy releases the ObjectBox subscriptions and Rx disposables
 * that subclasses add.
 */
package com.talnonia.marketforceone.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.activity.HomeActivity;
import com.talnonia.marketforceone.data.local.dao.AuthDAO;
import com.talnonia.marketforceone.data.local.entity.AuthEntity;

import io.objectbox.reactive.DataSubscriptionList;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import org.aviran.cookiebar2.CookieBar;

public abstract class BaseFragment extends Fragment {
    protected CompositeDisposable compositeDisposable;
    protected DataSubscriptionList dataSubscriptionList;
    /**
     * Passed to subscribeToData on every resume; nothing here assigns it, so it stays null unless
     * a subclass sets it.
     */
    protected String search;

    protected AuthDAO authDAO;
    protected AuthEntity currentUser;

    protected HomeActivity homeActivity;
    protected Bundle mBundle;

    /**
     * Both are set only through setLayoutResAndMenuRes, which must run in the subclass constructor
     * before onCreateView inflates layoutRes.
     */
    private int layoutRes, menuRes;

    protected View rootView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(layoutRes, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: setData creates the bundle and holders that the subclass's setUI and
        // setFunctionality then use.
        setData();
        setUI();
        setFunctionality();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // A value of -1 means no menu items, while setUI(Toolbar) still enables the options menu
        // for the drawer button.
        if (menuRes != -1) {
            inflater.inflate(menuRes, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The home button shows the menu icon set in setUI(Toolbar), so it opens the
                // drawer instead of navigating up.
                homeActivity.getDlHome().openDrawer(GravityCompat.START, true);
                return true;
            case R.id.action_notifications:
                notifications();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onViewCreated, so subclass queries can rely on the views and lists prepared
        // by setData and setUI; the data reloads on every return to the fragment.
        subscribeToData(search);
    }

    @Override
    public void onDestroy() {
        // The holders are null if setData never ran, which is why each one is checked before it is
        // released.
        if (dataSubscriptionList != null && !dataSubscriptionList.isCanceled()) {
            dataSubscriptionList.cancel();
        }
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }

    void setLayoutResAndMenuRes(int layoutRes, int menuRes) {
        this.layoutRes = layoutRes;
        this.menuRes = menuRes;
    }

    protected void setData() {
        // getContext is cast to HomeActivity, so any other host throws ClassCastException; a null
        // context falls back to an empty bundle.
        homeActivity = ((HomeActivity) getContext());
        if (homeActivity != null) {
            mBundle = homeActivity.getIntent().getBundleExtra("extra_data");
        } else {
            mBundle = new Bundle();
        }

        authDAO = AuthDAO.getInstance();
        // currentUser keeps its previous value when getCurrentUser returns null.
        if (authDAO.getCurrentUser() != null) {
            currentUser = authDAO.getCurrentUser();
        }

        dataSubscriptionList = new DataSubscriptionList();
        compositeDisposable = new CompositeDisposable();
    }

    protected void setUI(Toolbar toolbar) {
        homeActivity.setSupportActionBar(toolbar);
        ActionBar actionBar = homeActivity.getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_action_menu);
            // The options menu is enabled only when the activity has an action bar that can show
            // it.
            setHasOptionsMenu(true);
        }
    }

    protected abstract void setUI();

    protected abstract void setFunctionality();

    private void notifications() {
        showMessage(R.string.msg_no_new_notifications);
    }

    protected void subscribeToData(String search) {

    }

    protected void showMessage(@StringRes int resId) {
        showMessage(getString(resId));
    }

    protected void showMessage(String message) {
        CookieBar.build(homeActivity).setMessage(message).setCookiePosition(Gravity.TOP).setIcon(R.drawable.ic_info_outline_white_24dp).setBackgroundColor(R.color.color_primary_dark).show();
    }

    protected void showErrorMessage(String message) {
        // Unlike showMessage, this stays on screen until the user taps the dismiss action.
        CookieBar.build(homeActivity)
                .setMessage(message)
                .setCookiePosition(Gravity.TOP)
                .setIcon(R.drawable.ic_error_outline_white_24dp)
                .setBackgroundColor(R.color.red)
                .setEnableAutoDismiss(false)
                .setAction(R.string.act_capital_dismiss, () -> CookieBar.dismiss(homeActivity))
                .show();
    }
}
