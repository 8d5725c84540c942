/*
 * Shows installment options as a single-choice list of radio buttons and keeps the choice as the
 * local id of the selected entity, not as a position. Binding checks the row whose id matches. A
 * tap clears every laid-out row, re-checks the tapped one, reports the entity through
 * OnInstallmentsSelected and stores its id. The RecyclerView reference lets a row's listener reach
 * other rows; rows not laid out at that moment pick up the new state from the stored id when they
 * are next bound.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.application.MF1Application;
import com.talnonia.marketforceone.data.local.entity.CalculatorProductVariantInstallmentsEntity;

import java.util.List;

public class SelectInstallmentsRecyclerAdapter extends RecyclerView.Adapter<SelectInstallmentsRecyclerAdapter.ViewHolder> {

    private RecyclerView recyclerView;
    private OnInstallmentsSelected onInstallmentsSelected;
    /**
     * Read both by bind and by the listener loop; the caller's reference is kept, not copied.
     */
    private List<CalculatorProductVariantInstallmentsEntity> installmentsEntities;

    /**
     * Local id of the checked option, compared with == against getLocalId, so only an exact id
     * match checks a row.
     */
    private long selectedInstallmentsId;

    public SelectInstallmentsRecyclerAdapter(RecyclerView recyclerView, List<CalculatorProductVariantInstallmentsEntity> installmentsEntities, long selectedInstallmentsId) {
        this.recyclerView = recyclerView;
        this.installmentsEntities = installmentsEntities;
        this.selectedInstallmentsId = selectedInstallmentsId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the application context; the parent only supplies layout parameters
        // because attach is false.
        View view = LayoutInflater.from(MF1Application.getContext()).inflate(R.layout.recycler_adapter_select_installments, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final CalculatorProductVariantInstallmentsEntity installmentsEntity = this.installmentsEntities.get(position);

        // Name.
        holder.rbInstallments.setText(installmentsEntity.getLabel());

        // Detach the previous row's listener before restoring the checked state.
        holder.rbInstallments.setOnCheckedChangeListener(null);

        // If no entity has the stored id, no row is checked.
        if (installmentsEntity.getLocalId() == selectedInstallmentsId) {
            holder.rbInstallments.setChecked(true);
        } else {
            holder.rbInstallments.setChecked(false);
        }

        // Divider.
        if (position == getItemCount() - 1) {
            // INVISIBLE hides the last row's divider but keeps its space; for example, with 3
            // options only position 2 hides it.
            holder.vDivider.setVisibility(View.INVISIBLE);
        } else {
            holder.vDivider.setVisibility(View.VISIBLE);
        }

        // Set OnCheckedChangeListener.
        holder.rbInstallments.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Uncheck events, and taps made while no listener is set, do nothing here, so the
            // stored id changes only on a reported selection.
            if (isChecked && onInstallmentsSelected != null) {
                for (int i = 0; i < installmentsEntities.size(); i++) {
                    // findViewHolderForLayoutPosition returns null for rows that are not laid out,
                    // so only those rows are cleared directly.
                    ViewHolder vh = (ViewHolder) recyclerView.findViewHolderForLayoutPosition(i);

                    if (vh != null) {
                        vh.rbInstallments.setChecked(false);
                    }
                }

                // The loop above also cleared the tapped row, so it is checked again here.
                ViewHolder vh = (ViewHolder) recyclerView.findViewHolderForLayoutPosition(position);

                if (vh != null) {
                    vh.rbInstallments.setChecked(true);
                }

                onInstallmentsSelected.onInstallmentsSelected(installmentsEntity);
                // Without this, a row bound later, for example after scrolling away and back,
                // would not show the new choice.
                setSelectedInstallmentsId(installmentsEntity.getLocalId());
            }
        });

    }

    @Override
    public int getItemCount() {
        return this.installmentsEntities.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rb_installments)
        protected RadioButton rbInstallments;
        @BindView(R.id.v_divider)
        protected View vDivider;

        protected ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Called once per reported choice, with the entity itself rather than its id.
     */
    public interface OnInstallmentsSelected {
        void onInstallmentsSelected(CalculatorProductVariantInstallmentsEntity installmentsEntity);
    }

    public void setOnInstallmentsSelected(OnInstallmentsSelected onInstallmentsSelected) {
        this.onInstallmentsSelected = onInstallmentsSelected;
    }

    /**
     * Changes which row bind will check but does not rebind; rows already shown keep their state
     * until they are bound again.
     */
    public void setSelectedInstallmentsId(long selectedInstallmentsId) {
        this.selectedInstallmentsId = selectedInstallmentsId;
    }

}
