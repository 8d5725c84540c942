package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.application.MF1Application;
import com.talnonia.marketforceone.data.local.entity.LeadOwnerEntity;

import java.util.List;

/**
 * Shows one row per lead owner with name, phone, a shield badge for the lead creator and a person
 * icon for the current user. Rows are separated by a divider, except below the last row.
 */
public class LeadOwnersRecyclerAdapter extends RecyclerView.Adapter<LeadOwnersRecyclerAdapter.ViewHolder> {

    /**
     * This is the caller's list, not a copy. Any change to it must be followed by the matching
     * notify call before the next layout.
     */
    private final List<LeadOwnerEntity> leadOwnerEntities;

    /**
     * Initialises a lead owners recycler adapter
     * @param leadOwnerEntities A lead owner entity list
     */
    public LeadOwnersRecyclerAdapter(List<LeadOwnerEntity> leadOwnerEntities) {

        this.leadOwnerEntities = leadOwnerEntities;
    }

    /**
     * Initialises a view holder
     * @param parent The parent view group
     * @param viewType The type of view
     * @return A view holder instance
     */
    @NonNull
    @Override
    public LeadOwnersRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflating through the application context means rows take the application theme, not the
        // hosting screen's theme.
        LayoutInflater layoutInflater = LayoutInflater.from(MF1Application.getContext());

        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the row's layout params are resolved.
        View recyclerAdapterLayout = layoutInflater.inflate(R.layout.recycler_adapter_owners, parent, false);

        return new ViewHolder(recyclerAdapterLayout);
    }

    /**
     * Binds a lead owner entity to a view
     * @param holder A view holder
     * @param position An adapter position
     */
    @Override
    public void onBindViewHolder(@NonNull LeadOwnersRecyclerAdapter.ViewHolder holder, int position) {

        LeadOwnerEntity leadOwnerEntity = leadOwnerEntities.get(position);

        // Holders are reused, so every field is set in both branches. Without the else, a reused
        // row would keep the previous owner's name. A null name shows a hyphen.
        if (leadOwnerEntity.getName() != null) holder.tvName.setText(leadOwnerEntity.getName());
        else holder.tvName.setText(MF1Application.getContext().getString(R.string.chr_hyphen));

        // Passing all zeros clears the badge, so a non-creator row never keeps a shield from
        // earlier.
        if (leadOwnerEntity.isLeadCreator()) holder.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_shield_primary_18dp, 0);
        else holder.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        // A resource id of 0 clears the icon.
        if (leadOwnerEntity.isCurrentUser()) holder.ivCurrentUser.setImageResource(R.drawable.ic_person_primary_18dp);
        else holder.ivCurrentUser.setImageResource(0);

        // A null phone shows a hyphen. The divider that follows is made INVISIBLE rather than
        // GONE, so the last row keeps the divider's height.
        if (leadOwnerEntity.getPhone() != null) holder.tvPhone.setText(leadOwnerEntity.getPhone());
        else holder.tvPhone.setText(MF1Application.getContext().getString(R.string.chr_hyphen));
        /**
         * Hides divider for last lead owner
         */
        if (position == getItemCount() - 1) holder.vDivider.setVisibility(View.INVISIBLE);
        else holder.vDivider.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the size of the list to display
     * @return The size of the list to display
     */
    @Override
    public int getItemCount() {

        return leadOwnerEntities.size();
    }

    /**
     * Binds lead owner ui elements
     */
    protected class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.v_divider)
        protected View vDivider;
        @BindView(R.id.tv_name)
        protected TextView tvName;
        @BindView(R.id.iv_current_user)
        protected ImageView ivCurrentUser;
        @BindView(R.id.tv_phone)
        protected TextView tvPhone;

        /**
         * Constructor
         * @param view A view to bind
         */
        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields. A layout lacking any of those ids fails here, when the
            // holder is created.
            ButterKnife.bind(this, view);
        }
    }
}
