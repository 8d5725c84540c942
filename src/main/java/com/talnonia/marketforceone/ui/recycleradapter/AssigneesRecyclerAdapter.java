/*
 * Shows restricted users as rows of name, employee number and phone, and puts the chr_hyphen
 * string in any field whose value is null. Rows are bound straight from the list given to the
 * constructor, so a caller that changes the list must notify the adapter.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.application.MF1Application;
import com.talnonia.marketforceone.data.local.entity.RestrictedUserEntity;

import java.util.List;

public class AssigneesRecyclerAdapter extends RecyclerView.Adapter<AssigneesRecyclerAdapter.ViewHolder> {

    private List<RestrictedUserEntity> restrictedUserEntities;
    private Onclick onclick;

    public AssigneesRecyclerAdapter(List<RestrictedUserEntity> restrictedUserEntities) {
        this.restrictedUserEntities = restrictedUserEntities;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(MF1Application.getContext()).inflate(R.layout.recycler_adapter_assignees,
                parent,
                false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RestrictedUserEntity restrictedUserEntity = restrictedUserEntities.get(position);

        // Each field falls back on its own, so a user with a name but no phone shows the name and
        // a hyphen. Every branch sets text, which also overwrites values left in a recycled
        // holder.
        if (restrictedUserEntity.getName() != null){
            holder.tvName.setText(restrictedUserEntity.getName());
        } else {
            holder.tvName.setText(MF1Application.getContext().getString(R.string.chr_hyphen));
        }

        if (restrictedUserEntity.getEmployeeNumber() != null){
            holder.tvEmployeeNumber.setText(restrictedUserEntity.getEmployeeNumber());
        } else {
            holder.tvEmployeeNumber.setText(MF1Application.getContext().getString(R.string.chr_hyphen));
        }

        if (restrictedUserEntity.getPhoneNumber() != null){
            holder.tvPhoneNumber.setText(restrictedUserEntity.getPhoneNumber());
        } else {
            holder.tvPhoneNumber.setText(MF1Application.getContext().getString(R.string.chr_hyphen));
        }
    }

    @Override
    public int getItemCount() {
        return restrictedUserEntities.size();
    }

    /**
     * Replaces any listener stored before; null is accepted.
     */
    public void setOnclick(Onclick onclick) {
        this.onclick = onclick;
    }

    /**
     * Listener contract that receives one RestrictedUserEntity.
     */
    public interface Onclick {
        void onClick(RestrictedUserEntity restrictedUserEntity);
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        protected TextView tvName;

        @BindView(R.id.tv_employee_number)
        protected TextView tvEmployeeNumber;

        @BindView(R.id.tv_phone_number)
        protected TextView tvPhoneNumber;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
