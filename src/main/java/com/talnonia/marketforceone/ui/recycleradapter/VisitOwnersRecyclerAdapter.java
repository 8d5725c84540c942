/*
 * Shows visit owners for a RecyclerView as read-only rows of name and phone. onBindViewHolder
 * copies one VisitOwnerEntity into its row and uses a hyphen for a missing name or phone. It puts
 * a shield icon after the name of the visit creator, shows a person icon for the current user, and
 * hides the divider under the last row. No click listener is set on these rows.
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
import com.talnonia.marketforceone.data.local.entity.VisitOwnerEntity;

import java.util.List;

public class VisitOwnersRecyclerAdapter extends RecyclerView.Adapter<VisitOwnersRecyclerAdapter.ViewHolder> {

    /**
     * The reference is final but the list's contents can still change; every count and bind reads
     * the list again.
     */
    private final List<VisitOwnerEntity> visitOwnerEntities;

    public VisitOwnersRecyclerAdapter(List<VisitOwnerEntity> visitOwnerEntities){
        this.visitOwnerEntities = visitOwnerEntities;
    }

    @NonNull
    @Override
    public VisitOwnersRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(MF1Application.getContext()).inflate(R.layout.recycler_adapter_owners, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VisitOwnersRecyclerAdapter.ViewHolder holder, int position) {
        VisitOwnerEntity visitOwnerEntity = visitOwnerEntities.get(position);

        if(visitOwnerEntity.getName() != null){
            holder.tvName.setText(visitOwnerEntity.getName());
        }
        else{
            holder.tvName.setText(MF1Application.getContext().getString(R.string.chr_hyphen));
        }

        if(visitOwnerEntity.isVisitCreator()){
            // The arguments are the left, top, right and bottom drawable ids, and only the right
            // slot gets the icon. Passing 0 for all four below removes any icon left over from a
            // recycled row.
            holder.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_shield_primary_18dp, 0);
        }
        else{
            holder.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        if(visitOwnerEntity.isCurrentUser()){
            holder.ivCurrentUser.setImageResource(R.drawable.ic_person_primary_18dp);
        }
        else{
            // Resource id 0 removes the image, so a recycled row that showed the current-user icon
            // is cleared.
            holder.ivCurrentUser.setImageResource(0);
        }

        if(visitOwnerEntity.getPhone() != null){
            holder.tvPhone.setText(visitOwnerEntity.getPhone());
        }
        else{
            holder.tvPhone.setText(MF1Application.getContext().getString(R.string.chr_hyphen));
        }

        // With 4 owners, only position 3 hides its divider. INVISIBLE keeps its space, so the last
        // row has the same height as the others.
        if(position == getItemCount() - 1){
            holder.vDivider.setVisibility(View.INVISIBLE);
        }
        else{
            holder.vDivider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return visitOwnerEntities.size();
    }

    /**
     * Keeps the row's divider, icon and two text views. ButterKnife fills them in the constructor.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder{
        //Views

        @BindView(R.id.v_divider)
        protected View vDivider;

        //Image views

        @BindView(R.id.iv_current_user)
        protected ImageView ivCurrentUser;

        //Text Views

        @BindView(R.id.tv_name)
        protected TextView tvName;

        @BindView(R.id.tv_phone)
        protected TextView tvPhone;

        //Constructor
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
