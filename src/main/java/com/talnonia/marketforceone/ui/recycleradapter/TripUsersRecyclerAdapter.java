/*
 * Shows a list of restricted users for a RecyclerView, one row each with name, employee number and
 * phone number. RecyclerView calls onCreateViewHolder to inflate a row and build a holder whose
 * views ButterKnife fills in. It then calls onBindViewHolder for each visible position, which
 * copies that entity's fields into the views and shows the hyphen string resource for any null
 * value. The list passed to the constructor is kept as given, and getItemCount reads its size on
 * every call.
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

public class TripUsersRecyclerAdapter extends RecyclerView.Adapter<TripUsersRecyclerAdapter.ViewHolder> {

    /**
     * Caller's list, used as is; its order and size decide the rows, and a null list makes
     * getItemCount throw.
     */
    private List<RestrictedUserEntity> userEntities;
    private Onclick onclick;

    public TripUsersRecyclerAdapter(List<RestrictedUserEntity> userEntities){
        this.userEntities = userEntities;
    }

    @NonNull
    @Override
    public TripUsersRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the application context instead of the parent's. attachToRoot is false
        // because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(MF1Application.getContext()).inflate(R.layout.recycler_adapter_trip_users, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TripUsersRecyclerAdapter.ViewHolder holder, int position) {
        // Every field below gets a value, either real or the hyphen, because holders are recycled
        // and would otherwise still show text from an earlier row.
        RestrictedUserEntity userEntity = userEntities.get(position);

        if(userEntity.getName() != null){
            holder.tvName.setText(userEntity.getName());
        }
        else{
            holder.tvName.setText(MF1Application.getContext().getString(R.string.chr_hyphen));
        }

        if(userEntity.getEmployeeNumber() != null){
            holder.tvEmployeeNumber.setText(userEntity.getEmployeeNumber());
        }
        else{
            holder.tvEmployeeNumber.setText(MF1Application.getContext().getString(R.string.chr_hyphen));
        }

        if(userEntity.getPhoneNumber() != null){
            holder.tvPhoneNumber.setText(userEntity.getPhoneNumber());
        }
        else{
            holder.tvPhoneNumber.setText(MF1Application.getContext().getString(R.string.chr_hyphen));
        }
    }

    @Override
    public int getItemCount() {
        return userEntities.size();
    }

    public void setOnclick(Onclick onclick){
        this.onclick = onclick;
    }

    public interface Onclick{
        void onClick(RestrictedUserEntity userEntity);
    }
    /**
     * Keeps the row's three text views so that binding a recycled row needs no new lookups.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder {
        //Text Views

        @BindView(R.id.tv_name)
        protected TextView tvName;

        @BindView(R.id.tv_employee_number)
        protected TextView tvEmployeeNumber;

        @BindView(R.id.tv_phone_number)
        protected TextView tvPhoneNumber;

        //Constructor
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields by running the matching ViewHolder_ViewBinding
            // constructor, which throws if the row layout lacks any of the ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
