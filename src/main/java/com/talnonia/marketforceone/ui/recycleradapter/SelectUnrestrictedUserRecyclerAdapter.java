/*
 * Lists users as radio rows where only one stays selected. Each row shows a name plus two detail
 * lines, and those lines are tinted to match the radio. The choice is kept as selectedUserId, and
 * each bind compares it with the entity's local id. Checking a row, by tapping the radio or the
 * row, unchecks and greys every row now laid out in recyclerView. It then checks and tints the
 * tapped row, reports the entity through OnUserSelected and finally stores its id. Rows off screen
 * take their state from that id when bound.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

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
import com.talnonia.marketforceone.data.local.entity.UnrestrictedUserEntity;

import java.util.List;

public class SelectUnrestrictedUserRecyclerAdapter extends RecyclerView.Adapter<SelectUnrestrictedUserRecyclerAdapter.ViewHolder> {

    /**
     * Lets a row's listener reach the other rows' holders. It is expected to be the RecyclerView
     * this adapter is attached to.
     */
    private RecyclerView recyclerView;
    private List<UnrestrictedUserEntity> unrestrictedUserEntities;
    private long selectedUserId;
    private OnUserSelected onUserSelected;

    public SelectUnrestrictedUserRecyclerAdapter(RecyclerView recyclerView,
                                                 List<UnrestrictedUserEntity> unrestrictedUserEntities, long selectedUserId) {
        this.recyclerView = recyclerView;
        this.unrestrictedUserEntities = unrestrictedUserEntities;
        this.selectedUserId = selectedUserId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(MF1Application.getContext());
        View itemView = layoutInflater.inflate(R.layout.recycler_adapter_select_user, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final UnrestrictedUserEntity userEntity = unrestrictedUserEntities.get(position);

        holder.rbUser.setText(userEntity.getName());

        // The first detail line shows the employee number if it is non-empty, else the email, else
        // the hyphen string. For example, an empty number with no email shows the hyphen.
        if (userEntity.getEmployeeNumber() != null && userEntity.getEmployeeNumber().length() > 0) {
            holder.tvEmployeeNumber.setText(userEntity.getEmployeeNumber());
        } else if (userEntity.getEmail() != null && userEntity.getEmail().length() > 0) {
            holder.tvEmployeeNumber.setText(userEntity.getEmail());
        } else {
            holder.tvEmployeeNumber.setText(MF1Application.getContext().getString(R.string.chr_hyphen));
        }

        // A null or empty phone number shows the hyphen string.
        if (userEntity.getPhoneNumber() != null && userEntity.getPhoneNumber().length() > 0) {
            holder.tvPhoneNumber.setText(userEntity.getPhoneNumber());
        } else {
            holder.tvPhoneNumber.setText(MF1Application.getContext().getString(R.string.chr_hyphen));
        }

        /*
         * Detach the listener of a recycled view before changing its checked state
         */
        holder.rbUser.setOnCheckedChangeListener(null);

        // The radio state and both text colours are set together, so a recycled holder does not
        // keep the previous user's tint. getLocalId is unboxed before the compare.
        if (userEntity.getLocalId().longValue() == selectedUserId) {
            holder.rbUser.setChecked(true);
            holder.tvEmployeeNumber.setTextColor(ContextCompat.getColor(MF1Application.getContext(),
                    R.color.color_accent));
            holder.tvPhoneNumber.setTextColor(ContextCompat.getColor(MF1Application.getContext(),
                    R.color.color_accent));
        } else {
            holder.rbUser.setChecked(false);
            holder.tvEmployeeNumber.setTextColor(ContextCompat.getColor(MF1Application.getContext(),
                    R.color.dark_grey));
            holder.tvPhoneNumber.setTextColor(ContextCompat.getColor(MF1Application.getContext(),
                    R.color.dark_grey));
        }

        // Only the last row hides its divider, keeping its space. Every other row resets it,
        // because a recycled holder may have been last before.
        if (position == getItemCount() - 1) {
            holder.vDivider.setVisibility(View.INVISIBLE);
        } else {
            holder.vDivider.setVisibility(View.VISIBLE);
        }

        /*
         * On user selected
         */
        holder.rbUser.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // A RadioButton is not unchecked by tapping it again. A false value therefore comes
            // only from the loop below and is ignored.
            if (isChecked) {
                // With no listener registered, the tapped radio stays checked but its colours and
                // the stored id stay unchanged.
                if (onUserSelected != null) {
                    /*
                     * Uncheck all the selected users
                     */
                    for (int i = 0; i < unrestrictedUserEntities.size(); i++) {
                        // Positions that are not laid out return null and are skipped. Each
                        // uncheck re-enters this listener with false, which does nothing.
                        ViewHolder viewHolder = (ViewHolder) recyclerView.findViewHolderForLayoutPosition(i);
                        if (viewHolder != null) {
                            viewHolder.rbUser.setChecked(false);
                            viewHolder.tvEmployeeNumber.setTextColor(ContextCompat.getColor(MF1Application.getContext(),
                                    R.color.dark_grey));
                            viewHolder.tvPhoneNumber.setTextColor(ContextCompat.getColor(MF1Application.getContext(),
                                    R.color.dark_grey));
                        }
                    }
                    /*
                     * Set checked the newly selected user
                     */
                    ViewHolder checkedViewHolder = (ViewHolder) recyclerView.findViewHolderForLayoutPosition(position);
                    // The tapped row is already checked, so setChecked(true) fires no event. The
                    // accent tint is what this step adds.
                    if (checkedViewHolder != null) {
                        checkedViewHolder.rbUser.setChecked(true);
                        checkedViewHolder.tvEmployeeNumber.setTextColor(ContextCompat.getColor(MF1Application.getContext(),
                                R.color.color_accent));
                        checkedViewHolder.tvPhoneNumber.setTextColor(ContextCompat.getColor(MF1Application.getContext(),
                                R.color.color_accent));
                    }

                    // The callback runs before the id is stored. A rebind started from inside it
                    // would still compare rows with the previous selection.
                    onUserSelected.onUserSelected(userEntity);
                    setSelectedUserId(userEntity.getLocalId());
                }
            }
        });

        /*
         * Set on click listener to the user linear layout
         */
        holder.llUser.setOnClickListener(v -> holder.rbUser.setChecked(true));
    }

    @Override
    public int getItemCount() {
        return unrestrictedUserEntities.size();
    }

    public void setOnUserSelected(OnUserSelected onUserSelected) {
        this.onUserSelected = onUserSelected;
    }

    /**
     * Changes only the stored id; visible rows update their radio and colours when rebound.
     */
    public void setSelectedUserId(long selectedUserId) {
        this.selectedUserId = selectedUserId;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_user)
        protected LinearLayout llUser;

        @BindView(R.id.rb_user)
        protected RadioButton rbUser;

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
        public void onUserSelected(UnrestrictedUserEntity unrestrictedUserEntity);
    }

}
