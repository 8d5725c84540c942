/*
 * Lists CalculatorProductEntity names as radio buttons, with the checked row tracked by
 * selectedCalculatorProductId. Binding sets each row's check from that id and its divider from the
 * row's position. A user check walks the visible holders of the RecyclerView given at
 * construction, unchecks them, rechecks the tapped row, hands its entity to
 * OnCalculatorProductSelected and records its id. All of this check handling runs only after a
 * callback has been set with setOnCalculatorProductSelected.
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
import com.talnonia.marketforceone.data.local.entity.CalculatorProductEntity;

import java.util.List;

public class SelectCalculatorProductRecyclerAdapter extends RecyclerView.Adapter<SelectCalculatorProductRecyclerAdapter.ViewHolder> {

    /**
     * Held so the row listener can find the holders of other visible rows by layout position.
     */
    private RecyclerView recyclerView;
    private List<CalculatorProductEntity> calculatorProductEntities;

    private OnCalculatorProductSelected onCalculatorProductSelected;

    /**
     * Matched against getLocalId() in onBindViewHolder; starts at the value passed to the
     * constructor.
     */
    private long selectedCalculatorProductId;

    public SelectCalculatorProductRecyclerAdapter(RecyclerView recyclerView,
                                                  List<CalculatorProductEntity> calculatorProductEntities, long selectedCalculatorProductId) {
        this.recyclerView = recyclerView;
        this.calculatorProductEntities = calculatorProductEntities;
        this.selectedCalculatorProductId = selectedCalculatorProductId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i) {
        // Inflated with the application context; attachToRoot is false because the RecyclerView
        // adds the row itself.
        LayoutInflater inflater = LayoutInflater.from(MF1Application.getContext());
        View view = inflater.inflate(R.layout.recycler_adapter_select_product, viewgroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        final CalculatorProductEntity calculatorProductEntity = calculatorProductEntities.get(i);
        viewHolder.rbProduct.setText(calculatorProductEntity.getName());

        // Detaching the listener first matters for recycled holders. Otherwise setChecked below
        // would trigger a listener bound to an earlier row, which would uncheck rows and report
        // the wrong product.
        viewHolder.rbProduct.setOnCheckedChangeListener(null);
        if (calculatorProductEntity.getLocalId() == selectedCalculatorProductId) {
            viewHolder.rbProduct.setChecked(true);
        } else {
            viewHolder.rbProduct.setChecked(false);
        }

        // Only the final position hides its divider, and INVISIBLE still reserves its height; for
        // 4 products that is i = 3.
        if (i == getItemCount() - 1) {
            viewHolder.vDivider.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.vDivider.setVisibility(View.VISIBLE);
        }

        viewHolder.rbProduct.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {
                if (onCalculatorProductSelected != null) {
                    // The bounds come from the list, but findViewHolderForLayoutPosition returns
                    // null for rows not laid out, so only visible rows are touched.
                    for (int x = 0; x < calculatorProductEntities.size(); x++) {
                        SelectCalculatorProductRecyclerAdapter.ViewHolder holder = (SelectCalculatorProductRecyclerAdapter.ViewHolder) recyclerView.findViewHolderForLayoutPosition(x);
                        if (holder != null) {
                            holder.rbProduct.setChecked(false);
                        }
                    }
                    // Row i was also unchecked by the loop above, so it is checked again here.
                    SelectCalculatorProductRecyclerAdapter.ViewHolder holder = (SelectCalculatorProductRecyclerAdapter.ViewHolder) recyclerView.findViewHolderForLayoutPosition(i);
                    if (holder != null) {
                        holder.rbProduct.setChecked(true);
                    }
                    onCalculatorProductSelected.onCalculatorProductSelected(calculatorProductEntity);
                    // Stored after the callback so that rows bound later, for example after
                    // scrolling, show this product as checked.
                    setSelectedCalculatorProductId(calculatorProductEntity.getLocalId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return calculatorProductEntities.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rb_product)
        protected RadioButton rbProduct;

        @BindView(R.id.v_divider)
        protected View vDivider;

        protected ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnCalculatorProductSelected {
        void onCalculatorProductSelected(CalculatorProductEntity calculatorProductEntity);
    }

    public void setOnCalculatorProductSelected(OnCalculatorProductSelected onCalculatorProductSelected) {
        this.onCalculatorProductSelected = onCalculatorProductSelected;
    }

    public void setSelectedCalculatorProductId(long selectedCalculatorProductId) {
        this.selectedCalculatorProductId = selectedCalculatorProductId;
    }
}
