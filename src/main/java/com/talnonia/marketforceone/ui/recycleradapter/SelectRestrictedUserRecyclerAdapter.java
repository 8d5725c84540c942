/*
 * Lists restricted users as single-choice radio rows, each with an identifier line and a phone
 * line, and reports which one is picked. onBindViewHolder fills a row from a RestrictedUserEntity
 * and derives both its checked state and its detail text colour from selectedUserId. Checking a
 * row, or tapping its container, does four things in order. It unchecks and greys out all laid-out
 * rows, highlights the chosen one, calls OnUserSelected and then stores the new id so that rows
 * bound later match it. Nothing in the selection state changes until setOnUserSelected has
 * supplied a callback.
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
import com.talnonia.marketforceone.data.local.entity.RestrictedUserEntity;

import java.util.List;

public class SelectRestrictedUserRecyclerAdapter extends RecyclerView.Adapter<SelectRestrictedUserRecyclerAdapter.ViewHolder>{

    /**
     * Needed by the check listener to reach the holders of other visible rows.
     */
    private RecyclerView recyclerView;
    private List<RestrictedUserEntity> restrictedUserEntities;
    /**
     * Local id compared with entity.getLocalId() at bind time; if it fits no entity, every row
     * shows unchecked.
     */
    private long selectedUserId;
    private OnUserSelected onUserSelected;

    public SelectRestrictedUserRecyclerAdapter(RecyclerView recyclerView, List<RestrictedUserEntity> restrictedUserEntities, long selectedUserId){
        this.recyclerView = recyclerView;
        this.restrictedUserEntities = restrictedUserEntities;
        this.selectedUserId = selectedUserId;
    }

    @Override
    public SelectRestrictedUserRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context = MF1Application.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.recycler_adapter_select_user, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        RestrictedUserEntity entity = restrictedUserEntities.get(position);
        viewHolder.rbUser.setText(entity.getName());

        // Falls back from employee number to email, and then to a hyphen placeholder. For example,
        // an empty employee number with a non-empty email shows the email. Empty strings count as
        // missing, the same as null.
        if (entity.getEmployeeNumber() != null && entity.getEmployeeNumber().length() > 0)
            viewHolder.tvEmployeeNumber.setText(entity.getEmployeeNumber());
        else if (entity.getEmail() != null && entity.getEmail().length() > 0)
            viewHolder.tvEmployeeNumber.setText(entity.getEmail());
        else viewHolder.tvEmployeeNumber.setText(MF1Application.getContext().getString(R.string.chr_hyphen));

        // Uses the same null-or-empty rule as above, with the hyphen placeholder.
        if (entity.getPhoneNumber() != null && entity.getPhoneNumber().length() > 0) viewHolder.tvPhoneNumber.setText(entity.getPhoneNumber());
        else viewHolder.tvPhoneNumber.setText(MF1Application.getContext().getString(R.string.chr_hyphen));

        // Detach the listener of a recycled holder so restoring the checked state does not fire it
        viewHolder.rbUser.setOnCheckedChangeListener(null);

        if (entity.getLocalId() == selectedUserId) viewHolder.rbUser.setChecked(true);
        else viewHolder.rbUser.setChecked(false);
        // Accent for the selected row and dark grey otherwise. A recycled holder needs this reset
        // because the listener recolours holders directly.
        int detailColor = ContextCompat.getColor(MF1Application.getContext(), entity.getLocalId() == selectedUserId ? R.color.color_accent : R.color.dark_grey);
        viewHolder.tvEmployeeNumber.setTextColor(detailColor);
        viewHolder.tvPhoneNumber.setTextColor(detailColor);

        // With 3 users, only position 2 hides its divider, and its space is kept.
        if(position == getItemCount() - 1) viewHolder.vDivider.setVisibility(View.INVISIBLE);
        else viewHolder.vDivider.setVisibility(View.VISIBLE);

        viewHolder.rbUser.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Uncheck events are ignored. Without a callback, neither the colours nor
            // selectedUserId change.
            if(isChecked && onUserSelected != null){
                // Unchecks every laid-out row, the tapped one included, to clear the previous
                // choice on screen. Off-screen rows pick up the state from selectedUserId when
                // bound. The other rows' listeners see isChecked false and do nothing.
                for(int index = 0; index < restrictedUserEntities.size(); index++) {
                    SelectRestrictedUserRecyclerAdapter.ViewHolder svh = (SelectRestrictedUserRecyclerAdapter.ViewHolder) recyclerView.findViewHolderForLayoutPosition(index);
                    if(svh != null) {
                        svh.rbUser.setChecked(false);
                        svh.tvEmployeeNumber.setTextColor(ContextCompat.getColor(MF1Application.getContext(), R.color.dark_grey));
                        svh.tvPhoneNumber.setTextColor(ContextCompat.getColor(MF1Application.getContext(), R.color.dark_grey));
                    }
                }

                // Re-checks the tapped row. CompoundButton skips its own listener while that
                // listener is still running, so this step does not recurse.
                SelectRestrictedUserRecyclerAdapter.ViewHolder svh = (SelectRestrictedUserRecyclerAdapter.ViewHolder) recyclerView.findViewHolderForLayoutPosition(position);
                if(svh != null) {
                    svh.rbUser.setChecked(true);
                    svh.tvEmployeeNumber.setTextColor(ContextCompat.getColor(MF1Application.getContext(), R.color.color_accent));
                    svh.tvPhoneNumber.setTextColor(ContextCompat.getColor(MF1Application.getContext(), R.color.color_accent));
                }

                onUserSelected.onUserSelected(entity);
                // The stored id changes only after the callback returns. Rows bound from then on
                // use it to stay consistent with the screen.
                setSelectedUserId(entity.getLocalId());
            }
        });

        // A tap anywhere on the row checks its radio button, which runs the listener above. If the
        // button is already checked, no change event fires and nothing happens.
        viewHolder.llUser.setOnClickListener(v -> {
            viewHolder.rbUser.setChecked(true);
        });
    }

    @Override
    public int getItemCount() {
        return restrictedUserEntities.size();
    }

    public interface OnUserSelected{
        void onUserSelected(RestrictedUserEntity selectedUserEntity);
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
     * Changes only the stored id; rows already shown keep their state until they are rebound.
     */
    public void setSelectedUserId(long selectedUserId) {
        this.selectedUserId = selectedUserId;
    }
}
