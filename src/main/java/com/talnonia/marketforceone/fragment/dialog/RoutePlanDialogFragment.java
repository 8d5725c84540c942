/*
 * Shows one route plan in a bottom sheet: its date range, a colored state badge, its target
 * markets and its owners. The entity must be given through setRoutePlan before the view is
 * created, since setUI reads it once. For users whose type key is not DRIVER, tapping a target
 * market opens the add-visit screen, first copying the market into local storage when no local
 * record with that id exists. That insert runs off the main thread and is held in the base class's
 * disposable, so it is dropped when the fragment is destroyed.
 */
package com.talnonia.marketforceone.fragment.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.activity.AddVisitActivity;
import com.talnonia.marketforceone.data.converter.ProspectsConverter;
import com.talnonia.marketforceone.data.local.dao.AuthDAO;
import com.talnonia.marketforceone.data.local.dao.TargetMarketDAO;
import com.talnonia.marketforceone.data.local.entity.RoutePlanEntity;
import com.talnonia.marketforceone.data.local.entity.RoutePlanTargetMarketEntity;
import com.talnonia.marketforceone.data.local.entity.TargetMarketEntity;
import com.talnonia.marketforceone.data.rx.ProspectsObservable;
import com.talnonia.marketforceone.ui.recycleradapter.RoutePlanOwnersRecyclerAdapter;
import com.talnonia.marketforceone.ui.recycleradapter.RoutePlanRecyclerAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import timber.log.Timber;

public class RoutePlanDialogFragment extends RoundedBottomSheetDialogFragment {

  @BindView(R.id.tv_time)
  protected TextView tvTime;
  @BindView(R.id.tv_state)
  protected TextView tvState;
  @BindView(R.id.rv_route_plan)
  protected RecyclerView rvRoutePlan;
  @BindView(R.id.rv_owners)
  protected RecyclerView rvOwners;

  private RoutePlanEntity routePlanEntity;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Inflate the layout for this fragment

    View view = inflater.inflate(R.layout.fragment_dialog_route_plan, container, false);

    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  protected void setData() {
    // Keeping the super call creates the compositeDisposable that the market-selection handler
    // adds to.
    super.setData();
  }

  @Override
  protected void setUI() {

    // Without an entity the bound views keep their layout defaults.
    if (routePlanEntity == null) {
      return;
    }

    // Both ends are formatted as day and short month. With both present the text is start, the
    // msg_to string, then end; with only one present no separator is added, so an end-only plan
    // shows just its end date.
    StringBuilder time = new StringBuilder();
    if (routePlanEntity.getStartTime() != null) {
      time.append(routePlanEntity.getStartTime("dd MMM"));
    }

    if(routePlanEntity.getEndTime() != null) {
      if (time.length() > 0) {
        time.append(getString(R.string.msg_to));
      }

      time.append(routePlanEntity.getEndTime("dd MMM"));
    }

    tvTime.setText(time.toString());

    tvState.setText(routePlanEntity.getState());
    // DUE gets green, EXPIRED red, and any other state the primary color, matching the exact
    // upper-case strings.
    switch (routePlanEntity.getState()) {
      case "DUE":
        tvState.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.green));
        break;
      case "EXPIRED":
        tvState.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.red));
        break;
      default:
        tvState.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_primary));
        break;
    }

    if (routePlanEntity.getTargetMarkets() != null) {

      rvRoutePlan.setNestedScrollingEnabled(false);
      rvRoutePlan.setLayoutManager(new LinearLayoutManager(getContext()));
      RoutePlanRecyclerAdapter adapter = new RoutePlanRecyclerAdapter(routePlanEntity.getTargetMarkets());
      // Drivers get the list without a selection handler, so their taps open nothing.
      if (!AuthDAO.getInstance().getCurrentUser().getType().getTarget().getKey().equalsIgnoreCase("DRIVER")) {
        adapter.setOnRoutePlanTargetMarketSelected(new RoutePlanRecyclerAdapter.OnRoutePlanTargetMarketSelected() {
          @Override
          public void onRoutePlanTargetMarketSelected(RoutePlanTargetMarketEntity routePlanTargetMarketEntity) {

            // The lookup is by the route-plan item's id; a miss means the market exists only
            // inside the route plan.
            TargetMarketEntity targetMarketEntity = TargetMarketDAO.getInstance().get(routePlanTargetMarketEntity.getId());
            if (targetMarketEntity == null) {
              targetMarketEntity = ProspectsConverter.getInstance().toTargetMarketEntity(routePlanTargetMarketEntity);
              // The insert runs on the io scheduler and its result comes back on the main thread,
              // where addVisit starts an activity; a failure shows its message as a toast and is
              // logged.
              compositeDisposable.add(
                ProspectsObservable.getInstance().addLocalTargetMarket(targetMarketEntity)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(this::addVisit, e -> {
                    Toast.makeText(getContext(), e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                    Timber.e(e);
                  })
              );
            } else {
              addVisit(targetMarketEntity);
            }

          }

          // Both local ids travel in a bundle stored under the extra_data key of the intent.
          private void addVisit(TargetMarketEntity targetMarketEntity) {
            Bundle bundle = new Bundle();
            bundle.putLong("bundle_target_market_local_id", targetMarketEntity.getLocalId());
            bundle.putLong("bundle_route_plan_local_id", routePlanEntity.getLocalId());

            Intent intent = new Intent(getContext(), AddVisitActivity.class);
            intent.putExtra("extra_data", bundle);
            startActivity(intent);
          }
        });
      }

      rvRoutePlan.setAdapter(adapter);
    }

    if (routePlanEntity.getOwners() != null) {
      rvOwners.setNestedScrollingEnabled(false);
      rvOwners.setLayoutManager(new LinearLayoutManager(getContext()));
      rvOwners.setAdapter(new RoutePlanOwnersRecyclerAdapter(routePlanEntity.getOwners()));
    }
  }

  @Override
  protected void setFunctionality() {

  }

  public void setRoutePlan(RoutePlanEntity routePlanEntity) {
    this.routePlanEntity = routePlanEntity;

  }
}
