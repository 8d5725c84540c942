/*
 * Shows users as checkbox rows for picking room owners, and several rows can be checked at once.
 * Each bind fills a row from users and finds its checked state by matching ids against
 * selectedUsers. It then attaches a listener that reports checks and unchecks to OnUserSelected.
 * The adapter never edits selectedUsers itself: the caller updates it from the callbacks, and a
 * row shows the new state once it is rebound.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.application.MF1Application;
import com.talnonia.marketforceone.data.remote.model.response.User;

import java.util.List;

public class SelectRoomOwnersRecyclerAdapter extends RecyclerView.Adapter<SelectRoomOwnersRecyclerAdapter.ViewHolder> {

    /**
     * Both lists are kept by reference, so changes the caller makes to them show on the next bind.
     */
    private List<User> users;
    private List<User> selectedUsers;
    private OnUserSelected onUserSelected;

    public SelectRoomOwnersRecyclerAdapter(List<User> users, List<User> selectedUsers) {
        this.users = users;
        this.selectedUsers = selectedUsers;
    }

    @NonNull
    @Override
    public SelectRoomOwnersRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(MF1Application.getContext());
        View itemView = layoutInflater.inflate(R.layout.recycler_adapter_select_room_owners, parent, false);
        return new SelectRoomOwnersRecyclerAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectRoomOwnersRecyclerAdapter.ViewHolder holder, final int position) {
        User user = users.get(position);
        holder.cbUser.setText(user.getFullName());

        // The second line shows the code if it is non-empty, else the email, else the hyphen
        // string. For example, a null code with an email set shows the email.
        if (user.getCode() != null && user.getCode().length() > 0) {
            holder.tvEmployeeNumber.setText(user.getCode());
        } else if (user.getEmail() != null && user.getEmail().length() > 0) {
            holder.tvEmployeeNumber.setText(user.getEmail());
        } else {
            holder.tvEmployeeNumber.setText(MF1Application.getContext().getString(R.string.chr_hyphen));
        }

        if (user.getPhoneNumber() != null && user.getPhoneNumber().length() > 0) {
            holder.tvPhoneNumber.setText(user.getPhoneNumber());
        } else {
            holder.tvPhoneNumber.setText(MF1Application.getContext().getString(R.string.chr_hyphen));
        }

        // Only the last row hides its divider. With 5 users, position 4 gets INVISIBLE, which
        // keeps its space. Every other row resets it to VISIBLE, because a recycled holder may
        // have been the last row before.
        if (position == getItemCount() - 1) {
            holder.vDivider.setVisibility(View.INVISIBLE);
        } else {
            holder.vDivider.setVisibility(View.VISIBLE);
        }

        /*
         * Reset the checked change listener to prevent anomaly
         */
        holder.cbUser.setOnCheckedChangeListener(null);

        // The listener was cleared above, so these setChecked calls report nothing for a user who
        // was not tapped. Starting unchecked covers an empty selectedUsers. Otherwise the loop
        // stops at the first id match: with selected ids 7 and 3 and user id 3, the row ends
        // checked at i = 1.
        setViewHolderChecked(holder, false);
        for(int i = 0; i < selectedUsers.size(); i++){
            if(user.getId().equals(selectedUsers.get(i).getId())){
                setViewHolderChecked(holder,true);
                break;
            } else{
                setViewHolderChecked(holder,false);
            }
        }

        // The row colours change and the caller hears of a toggle only when a listener is
        // registered. setViewHolderChecked repeats the current value, so no second change event
        // fires.
        holder.cbUser.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (onUserSelected != null) {
                if (isChecked) {
                    onUserSelected.onUserChecked(user);
                    setViewHolderChecked(holder, true);
                } else {
                    onUserSelected.onUserUnChecked(user);
                    setViewHolderChecked(holder, false);
                }
            }
        });

        /*
         * Set on click listener to the user linear layout
         */
        holder.llUser.setOnClickListener(v -> holder.cbUser.setChecked(true));
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    public void setOnUserSelected(OnUserSelected onUserSelected) {
        this.onUserSelected = onUserSelected;
    }

    /**
     * Swaps only the reference; rows already on screen keep their state until rebound.
     */
    public void setSelectedUsers(List<User> selectedUsers) {
        this.selectedUsers = selectedUsers;
    }

    /**
     * Change the view holder views to checked mode or unchecked mode
     */
    private void setViewHolderChecked(ViewHolder holder, boolean isChecked) {
        holder.cbUser.setChecked(isChecked);
        holder.tvEmployeeNumber.setTextColor(isChecked ? ContextCompat.getColor(MF1Application.getContext(),
                R.color.color_accent) : ContextCompat.getColor(MF1Application.getContext(), R.color.dark_grey));
        holder.tvPhoneNumber.setTextColor(isChecked ? ContextCompat.getColor(MF1Application.getContext(),
                R.color.color_accent) : ContextCompat.getColor(MF1Application.getContext(), R.color.dark_grey));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_user)
        protected LinearLayout llUser;

        @BindView(R.id.cb_user)
        protected CheckBox cbUser;

        @BindView(R.id.tv_employee_number)
        protected TextView tvEmployeeNumber;

        @BindView(R.id.tv_phone_number)
        protected TextView tvPhoneNumber;

        @BindView(R.id.v_divider)
        protected View vDivider;

        protected ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnUserSelected {
        public void onUserChecked(User user);

        public void onUserUnChecked(User user);
    }

}
