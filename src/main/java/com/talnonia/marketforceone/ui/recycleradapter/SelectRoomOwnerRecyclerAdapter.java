/*
 * Shows users as radio rows for choosing a room owner, each with an identifier line and a phone
 * line. The adapter stores no checked flag of its own. onBindViewHolder marks a row checked when
 * its user id equals the id of any user in selectedUsers, a list the adapter reads but never
 * changes. Checking a row reports onUserChecked, unchecks every laid-out row and re-checks the
 * tapped one; unchecking a row reports onUserUnChecked. setViewHolderChecked keeps each row's
 * radio button and detail text colour in step.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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

public class SelectRoomOwnerRecyclerAdapter extends RecyclerView.Adapter<SelectRoomOwnerRecyclerAdapter.ViewHolder>{

    private final RecyclerView recyclerView;
    private List<User> users;
    /**
     * Only its ids are used, compared with equals against each row's user id. It may hold several
     * users, and every matching row then shows checked.
     */
    private List<User> selectedUsers;
    private OnUserSelected onUserSelected;

    public SelectRoomOwnerRecyclerAdapter(RecyclerView recyclerView, List<User> users, List<User> selectedUsers){
        this.recyclerView = recyclerView;
        this.users = users;
        this.selectedUsers = selectedUsers;
    }

    @Override
    public SelectRoomOwnerRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context = MF1Application.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.recycler_adapter_select_room_owner, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        User user = users.get(position);
        viewHolder.rbUser.setText(user.getFullName());

        // Shows the code first, then the email, then a hyphen; null and empty strings both count
        // as missing.
        if (user.getCode() != null && user.getCode().length() > 0) viewHolder.tvEmployeeNumber.setText(user.getCode());
        else if (user.getEmail() != null && user.getEmail().length() > 0) viewHolder.tvEmployeeNumber.setText(user.getEmail());
        else viewHolder.tvEmployeeNumber.setText(MF1Application.getContext().getString(R.string.chr_hyphen));

        if (user.getPhoneNumber() != null && user.getPhoneNumber().length() > 0) viewHolder.tvPhoneNumber.setText(user.getPhoneNumber());
        else viewHolder.tvPhoneNumber.setText(MF1Application.getContext().getString(R.string.chr_hyphen));

        // With 6 users, only position 5 hides its divider, and INVISIBLE keeps the row height.
        if(position == getItemCount() - 1) viewHolder.vDivider.setVisibility(View.INVISIBLE);
        else viewHolder.vDivider.setVisibility(View.VISIBLE);

        // Must come before setViewHolderChecked. Otherwise restoring state on a recycled holder
        // would fire the previous row's listener and report a check or uncheck the user never
        // made.
        viewHolder.rbUser.setOnCheckedChangeListener(null);

        setViewHolderChecked(viewHolder, false);
        // The loop stops at the first id match. The else branch only repeats the unchecked state
        // set just above, so a row with no match, or an empty list, ends unchecked.
        for (int index = 0; index < selectedUsers.size(); index++) {
            if (user.getId().equals(selectedUsers.get(index).getId())) {
                setViewHolderChecked(viewHolder, true);
                break;
            }
            else {
                setViewHolderChecked(viewHolder, false);
            }
        }

        viewHolder.rbUser.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (onUserSelected != null) {
                if(isChecked) {
                    // The callback hears about the new check before the other rows are cleared.
                    onUserSelected.onUserChecked(user);
                    setViewHolderChecked(viewHolder, true);

                    // Unchecking a previously checked visible row fires that row's own listener
                    // with isChecked false, so the callback also receives onUserUnChecked for it.
                    // The tapped row is unchecked here as well, but its listener is still running,
                    // so CompoundButton sends no notification for it.
                    for(int index = 0; index < getItemCount(); index++) {
                        SelectRoomOwnerRecyclerAdapter.ViewHolder svh = (SelectRoomOwnerRecyclerAdapter.ViewHolder) recyclerView.findViewHolderForLayoutPosition(index);
                        if(svh != null) {
                            setViewHolderChecked(svh, false);
                        }
                    }

                    // Re-checks and recolours the tapped row after the loop cleared it.
                    SelectRoomOwnerRecyclerAdapter.ViewHolder svh = (SelectRoomOwnerRecyclerAdapter.ViewHolder) recyclerView.findViewHolderForLayoutPosition(position);
                    if(svh != null) {
                        setViewHolderChecked(svh, true);
                    }
                }
                else {
                    // Reached, for example, when checking another row clears this one in the loop
                    // above.
                    onUserSelected.onUserUnChecked(user);
                    setViewHolderChecked(viewHolder, false);
                }
            }
        });

        // A tap on the container checks the radio button. On a row that is already checked, this
        // fires nothing.
        viewHolder.llUser.setOnClickListener(v -> viewHolder.rbUser.setChecked(true));
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    public interface OnUserSelected {
        void onUserChecked(User user);
        void onUserUnChecked(User user);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.rb_user)
        protected RadioButton rbUser;
        @BindView(R.id.tv_employee_number)
        protected TextView tvEmployeeNumber;
        @BindView(R.id.tv_phone_number)
        protected TextView tvPhoneNumber;
        @BindView(R.id.v_divider)
        protected View vDivider;
        @BindView(R.id.ll_user)
        protected LinearLayout llUser;

        protected ViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnUserSelected(OnUserSelected onUserSelected) {
        this.onUserSelected = onUserSelected;
    }

    /**
     * Replaces the list consulted at bind time; rows already shown keep their state until they are
     * rebound.
     */
    public void setSelectedUsers(List<User> selectedUsers) {
        this.selectedUsers = selectedUsers;
    }

    /**
     * Sets the checked state and the matching colour together: accent when checked, dark grey
     * otherwise. If the row's listener is attached, a change here also fires it.
     */
    private void setViewHolderChecked(SelectRoomOwnerRecyclerAdapter.ViewHolder holder, boolean checked) {
        holder.rbUser.setChecked(checked);
        holder.tvEmployeeNumber.setTextColor(checked ? ContextCompat.getColor(MF1Application.getContext(), R.color.color_accent)
                : ContextCompat.getColor(MF1Application.getContext(), R.color.dark_grey));
        holder.tvPhoneNumber.setTextColor(checked ? ContextCompat.getColor(MF1Application.getContext(), R.color.color_accent)
                : ContextCompat.getColor(MF1Application.getContext(), R.color.dark_grey));
    }
}
