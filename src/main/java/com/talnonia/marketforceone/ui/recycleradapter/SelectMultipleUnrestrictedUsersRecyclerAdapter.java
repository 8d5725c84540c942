/*
 * Presents unrestricted users as rows with a check box and two detail lines, allowing several to
 * be chosen. Each bind copies one entry's name, contact fields and tick state into a holder. It
 * then installs a checked-change listener that keeps checkedUserIds current and forwards the
 * change to OnUserSelected. Tick state is held per local id in the adapter, so it is rebuilt
 * correctly however holders are reused. Unlike the row colour on click, the colour on bind depends
 * on whether a callback is set.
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
import com.talnonia.marketforceone.data.local.entity.UnrestrictedUserEntity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SelectMultipleUnrestrictedUsersRecyclerAdapter extends RecyclerView.Adapter<SelectMultipleUnrestrictedUsersRecyclerAdapter.ViewHolder> {

    /**
     * Held by reference from the caller. Any change to it shows only after the adapter is
     * notified.
     */
    private List<UnrestrictedUserEntity> unrestrictedUserEntities;

    private OnUserSelected onUserSelected;

    /**
     * Ids ticked so far, keyed by local id. A repeated add is ignored, and removing an absent id
     * does nothing.
     */
    private final Set<Long> checkedUserIds = new HashSet<>();

    public SelectMultipleUnrestrictedUsersRecyclerAdapter(List<UnrestrictedUserEntity> unrestrictedUserEntities) {
        this.unrestrictedUserEntities = unrestrictedUserEntities;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(MF1Application.getContext()).inflate(R.layout.recycler_adapter_select_multiple_users, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UnrestrictedUserEntity unrestrictedUserEntity = unrestrictedUserEntities.get(position);

        holder.mcbUser.setText(unrestrictedUserEntity.getName());

        // Fallback order is employee number, then email, then a hyphen. An entry with both fields
        // null or empty shows the hyphen string.
        if (unrestrictedUserEntity.getEmployeeNumber() != null && unrestrictedUserEntity.getEmployeeNumber().length() > 0) {
            holder.tvEmployeeNumber.setText(unrestrictedUserEntity.getEmployeeNumber());
        } else if (unrestrictedUserEntity.getEmail() != null && unrestrictedUserEntity.getEmail().length() > 0) {
            holder.tvEmployeeNumber.setText(unrestrictedUserEntity.getEmail());
        } else {
            holder.tvEmployeeNumber.setText(MF1Application.getContext().getString(R.string.chr_hyphen));
        }

        // The phone line falls back to the hyphen for a null or empty number.
        if (unrestrictedUserEntity.getPhoneNumber() != null && unrestrictedUserEntity.getPhoneNumber().length() > 0) {
            holder.tvPhoneNumber.setText(unrestrictedUserEntity.getPhoneNumber());
        } else {
            holder.tvPhoneNumber.setText(MF1Application.getContext().getString(R.string.chr_hyphen));
        }

        // The divider is hidden on the final position only. With three entries, position 2 matches
        // getItemCount() - 1.
        if (position == getItemCount() - 1) {
            holder.vDivider.setVisibility(View.INVISIBLE);
        } else {
            holder.vDivider.setVisibility(View.VISIBLE);
        }

        // A recycled holder keeps the previous row's state, so restore this entity's state
        // without firing the old listener.
        holder.mcbUser.setOnCheckedChangeListener(null);
        boolean isUserChecked = checkedUserIds.contains(unrestrictedUserEntity.getLocalId());
        holder.mcbUser.setChecked(isUserChecked);
        // The accent colour needs both a stored tick and a set callback. With no callback a ticked
        // row stays dark grey, which matches the listener below, since it recolours only when a
        // callback exists.
        int textColor = ContextCompat.getColor(MF1Application.getContext(), isUserChecked && onUserSelected != null ? R.color.color_accent : R.color.dark_grey);
        holder.tvEmployeeNumber.setTextColor(textColor);
        holder.tvPhoneNumber.setTextColor(textColor);

        // The set changes on every toggle, whether or not a callback is present, so the tick
        // itself is never lost.
        holder.mcbUser.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                checkedUserIds.add(unrestrictedUserEntity.getLocalId());
            } else {
                checkedUserIds.remove(unrestrictedUserEntity.getLocalId());
            }
            if (onUserSelected != null) {
                if (isChecked) {
                    // The callback runs before the colours change. The setChecked call after it
                    // matches the state that fired the event, so it fires nothing again.
                    onUserSelected.onUserChecked(unrestrictedUserEntity);
                    holder.mcbUser.setChecked(true);
                    holder.tvEmployeeNumber.setTextColor(ContextCompat.getColor(MF1Application.getContext(), R.color.color_accent));
                    holder.tvPhoneNumber.setTextColor(ContextCompat.getColor(MF1Application.getContext(), R.color.color_accent));
                } else {
                    onUserSelected.onUserUnChecked(unrestrictedUserEntity);
                    holder.mcbUser.setChecked(false);
                    holder.tvEmployeeNumber.setTextColor(ContextCompat.getColor(MF1Application.getContext(), R.color.dark_grey));
                    holder.tvPhoneNumber.setTextColor(ContextCompat.getColor(MF1Application.getContext(), R.color.dark_grey));
                }
            }
        });

        // A row tap can only tick. Unticking requires tapping the box itself.
        holder.llUser.setOnClickListener(view -> {
            holder.mcbUser.setChecked(true);
        });
    }

    @Override
    public int getItemCount() {
        return unrestrictedUserEntities.size();
    }

    /**
     * Takes effect for boxes already bound, since the listener reads this field at the moment of
     * the change.
     */
    public void setOnUserSelected(OnUserSelected onUserSelected) {
        this.onUserSelected = onUserSelected;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mcb_user)
        protected CheckBox mcbUser;

        @BindView(R.id.tv_employee_number)
        protected TextView tvEmployeeNumber;

        @BindView(R.id.tv_phone_number)
        protected TextView tvPhoneNumber;

        @BindView(R.id.v_divider)
        protected View vDivider;

        @BindView(R.id.ll_user)
        protected LinearLayout llUser;

        protected ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the entity whose box was ticked or unticked by the user after binding.
     */
    public interface OnUserSelected {
        void onUserChecked(UnrestrictedUserEntity unrestrictedUserEntity);
        void onUserUnChecked(UnrestrictedUserEntity unrestrictedUserEntity);
    }
}
