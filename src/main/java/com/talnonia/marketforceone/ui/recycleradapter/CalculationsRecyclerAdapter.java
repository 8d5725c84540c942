/*
 * Shows calculations as value and label rows. The context handed in is used both to inflate rows
 * and to read the chr_hyphen string shown for a null value or label. The list is read on each
 * bind, so changes to it appear only after the adapter is notified.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.data.type.Calculation;

import java.util.List;

public class CalculationsRecyclerAdapter extends RecyclerView.Adapter<CalculationsRecyclerAdapter.ViewHolder> {

    private Context context;
    private List<Calculation> calculations;

    public CalculationsRecyclerAdapter(Context context, List<Calculation> calculations) {
        this.context = context;
        this.calculations = calculations;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent still
        // supplies layout params.
        View itemView = LayoutInflater.from(context).inflate(R.layout.recycler_adapter_calculations,
                parent,
                false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Calculation calculation = calculations.get(position);

        // Value and label fall back independently, and both branches set text, so a recycled row
        // never keeps old text.
        if (calculation.getValue() != null){
            holder.tvValue.setText(calculation.getValue());
        } else {
            holder.tvValue.setText(context.getString(R.string.chr_hyphen));
        }

        if (calculation.getLabel() != null){
            holder.tvLabel.setText(calculation.getLabel());
        } else {
            holder.tvLabel.setText(context.getString(R.string.chr_hyphen));
        }
    }

    @Override
    public int getItemCount() {
        return calculations.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_value)
        protected TextView tvValue;

        @BindView(R.id.tv_label)
        protected TextView tvLabel;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
