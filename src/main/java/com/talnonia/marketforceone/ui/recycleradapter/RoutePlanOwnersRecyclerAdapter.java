/*
 * Lists the owners of a route plan, one row per entity, in the order of the supplied list.
 * onCreateViewHolder inflates the row layout, and the holder binds its views through ButterKnife.
 * onBindViewHolder then fills the name, creator badge, current-user icon, description and divider
 * for one position. The list is stored by reference and not copied, so changes to it appear only
 * after the caller notifies the adapter.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.application.MF1Application;
import com.talnonia.marketforceone.data.local.entity.RoutePlanOwnerEntity;

import java.util.List;

public class RoutePlanOwnersRecyclerAdapter extends RecyclerView.Adapter<RoutePlanOwnersRecyclerAdapter.ViewHolder> {
    /**
     * getItemCount and onBindViewHolder read this list directly, so it must not be null.
     */
    private final List<RoutePlanOwnerEntity> routePlanOwnerEntities;

    public RoutePlanOwnersRecyclerAdapter(List<RoutePlanOwnerEntity> routePlanOwnerEntities) {
        this.routePlanOwnerEntities = routePlanOwnerEntities;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        /*/ / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / /
        | Setup the view
         / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / */
        LayoutInflater layoutInflater = LayoutInflater.from(MF1Application.getContext());
        // The application context is used rather than the parent's. attachToRoot is false because
        // RecyclerView adds the row to the parent itself.
        View view = layoutInflater.inflate(R.layout.recycler_adapter_owners, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        /*/ / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / /
        | Set all the data
         / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / */
        final RoutePlanOwnerEntity routePlanOwnerEntity = routePlanOwnerEntities.get(position);

        // A null name shows the chr_hyphen string, so a recycled row never keeps the previous
        // owner's text.
        if (routePlanOwnerEntity.getName() != null) {
            holder.tvName.setText(routePlanOwnerEntity.getName());

        } else {
            holder.tvName.setText(MF1Application.getContext().getString(R.string.chr_hyphen));
        }

        // Both branches set the drawables, so a recycled row drops a badge it had before. The
        // shield goes in the right-hand slot, and 0 means no drawable.
        if (routePlanOwnerEntity.isRoutePlanCreator()){
            holder.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_shield_primary_18dp, 0);

        } else {
            holder.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        // setImageResource(0) clears the icon for owners who are not the current user, again so
        // that recycled rows are reset.
        if (routePlanOwnerEntity.isCurrentUser()){
            holder.ivCurrentUser.setImageResource(R.drawable.ic_person_primary_18dp);

        } else {
            holder.ivCurrentUser.setImageResource(0);
        }

        // The phone TextView shows the description and uses the same hyphen fallback as the name.
        if (routePlanOwnerEntity.getDescription() != null) {
            holder.tvPhone.setText(routePlanOwnerEntity.getDescription());

        } else {
            holder.tvPhone.setText(MF1Application.getContext().getString(R.string.chr_hyphen));
        }

        // Only the last row hides its divider, and INVISIBLE keeps the space the divider takes.
        // With three owners, positions 0 and 1 show it and position 2 hides it.
        if (position == getItemCount() - 1){
            holder.vDivider.setVisibility(View.INVISIBLE);

        } else {
            holder.vDivider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        /*/ / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / /
        | The size of the data set
         / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / */
        return routePlanOwnerEntities.size();
    }

    /**
     * The fields are protected, which gives package access, so the binding class in the same
     * package can assign them.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder {
        /*/ / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / /
        | View references
         / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / */
        @BindView(R.id.tv_name)
        protected TextView tvName;
        @BindView(R.id.iv_current_user)
        protected ImageView ivCurrentUser;
        @BindView(R.id.tv_phone)
        protected TextView tvPhone;
        @BindView(R.id.v_divider)
        protected View vDivider;

        public ViewHolder(View itemView) {
            /*/ / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / /
            | Setup view references
             / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / / */
            super(itemView);
            // Fills the annotated fields by locating the matching _ViewBinding class;
            // onBindViewHolder relies on them being non-null.
            ButterKnife.bind(this, itemView);
        }
    }
}
