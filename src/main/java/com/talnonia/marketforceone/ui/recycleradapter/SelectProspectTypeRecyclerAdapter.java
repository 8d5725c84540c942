/*
 * Renders prospect types as a single-selection radio list backed by a plain list of entities. A
 * row is checked when its entity's local id equals selectedProspectTypeId, so the caller sets the
 * initial pick through the constructor. When the user checks a row, the listener clears the other
 * visible rows, keeps the tapped one checked, informs the OnProspectTypeSelected callback and then
 * saves the new id. None of this happens unless a callback has been registered.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.application.MF1Application;
import com.talnonia.marketforceone.data.local.entity.ProspectTypeEntity;

import java.util.List;

public class SelectProspectTypeRecyclerAdapter extends RecyclerView.Adapter<SelectProspectTypeRecyclerAdapter.ViewHolder> {

    /**
     * Gives the check listener access to sibling holders by layout position.
     */
    private RecyclerView recyclerView;
    private List<ProspectTypeEntity> prospectTypeEntities;
    private long selectedProspectTypeId;
    private OnProspectTypeSelected onProspectTypeSelected;

    public SelectProspectTypeRecyclerAdapter(RecyclerView recyclerView, List<ProspectTypeEntity> prospectTypeEntities, long selectedProspectTypeId) {
        this.recyclerView = recyclerView;
        this.prospectTypeEntities = prospectTypeEntities;
        this.selectedProspectTypeId = selectedProspectTypeId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(MF1Application.getContext()).inflate(R.layout.recycler_adapter_select_prospect_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // RecyclerView binds only positions below getItemCount, which reads this same list, so the
        // lookup stays in range while the list is unchanged.
        final ProspectTypeEntity prospectTypeEntity = prospectTypeEntities.get(position);

        holder.rbProspectType.setText(prospectTypeEntity.getName());
        // A recycled holder still carries the listener of its previous item
        holder.rbProspectType.setOnCheckedChangeListener(null);
        if (prospectTypeEntity.getLocalId() == selectedProspectTypeId) {
            holder.rbProspectType.setChecked(true);
        } else {
            holder.rbProspectType.setChecked(false);
        }
        // Example: with 5 types, position 4 gets an invisible divider while positions 0 to 3 show
        // theirs.
        if (position == getItemCount() - 1) {
            holder.vDivider.setVisibility(View.INVISIBLE);
        } else {
            holder.vDivider.setVisibility(View.VISIBLE);
        }

        holder.rbProspectType.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Unchecks made by the loop reach this listener with isChecked false and pass through
            // without effect.
            if (isChecked && onProspectTypeSelected != null) {
                for (int i = 0; i < prospectTypeEntities.size(); i++) {
                    ViewHolder viewHolder = (ViewHolder) recyclerView.findViewHolderForLayoutPosition(i);
                    if (viewHolder != null) {
                        viewHolder.rbProspectType.setChecked(false);
                    }
                }
                // The loop also unchecked this row. Rechecking it inside its own callback causes
                // no second notification from CompoundButton.
                ViewHolder viewHolder= (ViewHolder) recyclerView.findViewHolderForLayoutPosition(position);
                if (viewHolder != null) {
                    viewHolder.rbProspectType.setChecked(true);
                }
                onProspectTypeSelected.onProspectTypeSelected(prospectTypeEntity);
                // Saving the id keeps later binds consistent: a row scrolled back into view is
                // checked by the id comparison, not by any stored view state.
                setSelectedProspectTypeId(prospectTypeEntity.getLocalId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return prospectTypeEntities.size();
    }

    public void setOnProspectTypeSelected(OnProspectTypeSelected onProspectTypeSelected) {
        this.onProspectTypeSelected = onProspectTypeSelected;
    }

    public void setSelectedProspectTypeId(long selectedProspectTypeId) {
        this.selectedProspectTypeId = selectedProspectTypeId;
    }

    public interface OnProspectTypeSelected {
        void onProspectTypeSelected(ProspectTypeEntity prospectTypeEntity);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rb_prospect_type)
        protected RadioButton rbProspectType;
        @BindView(R.id.v_divider)
        protected View vDivider;

        protected ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
