/*
 * Lists a prospect's owners, showing each one's name, phone, creator and current-user markers, and
 * a divider between rows. onCreateViewHolder inflates a row and binds its views. onBindViewHolder
 * then sets every view from the entry at the given position and uses getItemCount to find the last
 * row. The list reference is final, but its contents belong to the caller. Rows are display-only,
 * since no click handling is set.
 */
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
import com.talnonia.marketforceone.data.local.entity.ProspectOwnerEntity;

import java.util.List;

public class ProspectOwnersRecyclerAdapter extends RecyclerView.Adapter<ProspectOwnersRecyclerAdapter.ViewHolder> {
    private final List<ProspectOwnerEntity> prospectOwnerEntities;

    public ProspectOwnersRecyclerAdapter(List<ProspectOwnerEntity> prospectOwnerEntities) {
        this.prospectOwnerEntities = prospectOwnerEntities;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the application context and attachToRoot false, so RecyclerView adds the
        // row itself.
        View v = LayoutInflater.from(MF1Application.getContext()).inflate(R.layout.recycler_adapter_owners, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ProspectOwnersRecyclerAdapter.ViewHolder holder, int position) {
        ProspectOwnerEntity prospectOwnerEntity = prospectOwnerEntities.get(position);

        // A null name falls back to the hyphen placeholder.
        if (prospectOwnerEntity.getName() != null) {
            holder.tvName.setText(prospectOwnerEntity.getName());
        } else {
            holder.tvName.setText(MF1Application.getContext().getString(R.string.chr_hyphen));
        }

        // The end-side drawable marks the prospect's creator. Passing 0 for every side removes it,
        // which is needed because holders are reused.
        if (prospectOwnerEntity.isProspectCreator()) {
            holder.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_shield_primary_18dp, 0);
        } else {
            holder.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        // Resource 0 clears the image, so a recycled row does not keep another owner's marker.
        if (prospectOwnerEntity.isCurrentUser()) {
            holder.ivCurrentUser.setImageResource(R.drawable.ic_person_primary_18dp);
        } else {
            holder.ivCurrentUser.setImageResource(0);
        }

        if (prospectOwnerEntity.getPhone() != null) {
            holder.tvPhone.setText(prospectOwnerEntity.getPhone());
        } else {
            holder.tvPhone.setText(MF1Application.getContext().getString(R.string.chr_hyphen));
        }

        // Hides the divider only on the last row. With 3 owners, position 2 is hidden and
        // positions 0 and 1 show it. INVISIBLE keeps the divider's space, so row heights stay
        // equal.
        if (position == getItemCount() - 1) {
            holder.vDivider.setVisibility(View.INVISIBLE);
        } else {
            holder.vDivider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return prospectOwnerEntities.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.v_divider)
        protected View vDivider;
        @BindView(R.id.tv_name)
        protected TextView tvName;
        @BindView(R.id.iv_current_user)
        protected ImageView ivCurrentUser;
        @BindView(R.id.tv_phone)
        protected TextView tvPhone;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
