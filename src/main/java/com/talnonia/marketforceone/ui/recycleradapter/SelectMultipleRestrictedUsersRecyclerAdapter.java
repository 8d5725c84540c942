/*
 * Shows restricted users as check-box rows and lets several be ticked at once. onBindViewHolder
 * fills a row from the list entry at its position, restores the tick from checkedUserIds, and then
 * attaches listeners. Those listeners update the set and report each change through
 * OnUserSelected. The set belongs to the adapter rather than to the holders, so ticks survive
 * scrolling while holders are reused for other entries. The callback is read when a box changes,
 * not when the row is bound, so setOnUserSelected may be called after the adapter is attached.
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
import com.talnonia.marketforceone.data.local.entity.RestrictedUserEntity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SelectMultipleRestrictedUsersRecyclerAdapter extends RecyclerView.Adapter<SelectMultipleRestrictedUsersRecyclerAdapter.ViewHolder> {

    /**
     * The caller's list is kept by reference. Positions and the item count always index into that
     * same object.
     */
    private List<RestrictedUserEntity> restrictedUserEntities;

    private OnUserSelected onUserSelected;

    /**
     * Local ids of ticked users. Entries that share an id share one tick, and adding an id twice
     * leaves one copy.
     */
    private final Set<Long> checkedUserIds = new HashSet<>();

    public SelectMultipleRestrictedUsersRecyclerAdapter(List<RestrictedUserEntity> restrictedUserEntities) {
        this.restrictedUserEntities = restrictedUserEntities;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with the application context and attached to the parent only by the
        // RecyclerView itself.
        View view = LayoutInflater.from(MF1Application.getContext()).inflate(R.layout.recycler_adapter_select_multiple_users, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RestrictedUserEntity restrictedUserEntity = restrictedUserEntities.get(position);

        holder.mcbUser.setText(restrictedUserEntity.getName());

        // The second column prefers the employee number, then the email, then a hyphen. An empty
        // string counts as absent, so an entry with employee number "" and a non-empty email shows
        // the email.
        if (restrictedUserEntity.getEmployeeNumber() != null && restrictedUserEntity.getEmployeeNumber().length() > 0) {
            holder.tvEmployeeNumber.setText(restrictedUserEntity.getEmployeeNumber());
        } else if (restrictedUserEntity.getEmail() != null && restrictedUserEntity.getEmail().length() > 0) {
            holder.tvEmployeeNumber.setText(restrictedUserEntity.getEmail());
        } else {
            holder.tvEmployeeNumber.setText(MF1Application.getContext().getString(R.string.chr_hyphen));
        }

        if (restrictedUserEntity.getPhoneNumber() != null && restrictedUserEntity.getPhoneNumber().length() > 0) {
            holder.tvPhoneNumber.setText(restrictedUserEntity.getPhoneNumber());
        } else {
            holder.tvPhoneNumber.setText(MF1Application.getContext().getString(R.string.chr_hyphen));
        }

        // Only the last row hides its divider, and INVISIBLE keeps its space. With five entries,
        // position 4 equals getItemCount() - 1, so that divider is hidden and the others are
        // shown.
        if (position == getItemCount() - 1) {
            holder.vDivider.setVisibility(View.INVISIBLE);
        } else {
            holder.vDivider.setVisibility(View.VISIBLE);
        }

        // The old listener is removed before the recycled holder is set to this entity's state.
        holder.mcbUser.setOnCheckedChangeListener(null);
        boolean checked = checkedUserIds.contains(restrictedUserEntity.getLocalId());
        holder.mcbUser.setChecked(checked);
        // Both detail lines are set every time, accent when ticked and dark grey otherwise, so a
        // reused holder never keeps another user's colour.
        int textColour = ContextCompat.getColor(MF1Application.getContext(), checked ? R.color.color_accent : R.color.dark_grey);
        holder.tvEmployeeNumber.setTextColor(textColour);
        holder.tvPhoneNumber.setTextColor(textColour);

        // The set is updated before the callback check, so ticks are remembered even when no
        // OnUserSelected is set. In that case the colours change only on the next bind.
        holder.mcbUser.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                checkedUserIds.add(restrictedUserEntity.getLocalId());
            } else {
                checkedUserIds.remove(restrictedUserEntity.getLocalId());
            }
            if (onUserSelected != null) {
                if (isChecked) {
                    onUserSelected.onUserChecked(restrictedUserEntity);
                    holder.mcbUser.setChecked(true);
                    holder.tvEmployeeNumber.setTextColor(ContextCompat.getColor(MF1Application.getContext(), R.color.color_accent));
                    holder.tvPhoneNumber.setTextColor(ContextCompat.getColor(MF1Application.getContext(), R.color.color_accent));
                } else {
                    onUserSelected.onUserUnChecked(restrictedUserEntity);
                    holder.mcbUser.setChecked(false);
                    holder.tvEmployeeNumber.setTextColor(ContextCompat.getColor(MF1Application.getContext(), R.color.dark_grey));
                    holder.tvPhoneNumber.setTextColor(ContextCompat.getColor(MF1Application.getContext(), R.color.dark_grey));
                }
            }
        });

        // Tapping anywhere on the row ticks the box and goes through the listener above. It never
        // unticks, because setChecked(true) on a ticked box changes nothing and fires no event.
        holder.llUser.setOnClickListener(view -> {
            holder.mcbUser.setChecked(true);
        });
    }

    @Override
    public int getItemCount() {
        // The count is read live from the kept list, but rows are redrawn only after the adapter
        // is notified of a change.
        return restrictedUserEntities.size();
    }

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
     * Called with the row's entity on each tick and untick made after binding. Binding never
     * triggers it, because the listener is detached while the stored state is restored.
     */
    public interface OnUserSelected {
        void onUserChecked(RestrictedUserEntity restrictedUserEntity);
        void onUserUnChecked(RestrictedUserEntity restrictedUserEntity);
    }
}
