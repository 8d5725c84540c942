/*
 * Shows a list of AreaEntity rows as single-choice radio buttons whose checked state comes from
 * selectedAreaId rather than from the buttons themselves. Each bind sets the row's check from that
 * id. When the user checks a row, the listener unchecks every visible row through the RecyclerView
 * passed in, rechecks the chosen one, reports the entity to the OnAreaSelected callback and stores
 * its id, so rows rebound after scrolling agree. With no callback set, a check does none of this.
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
import com.talnonia.marketforceone.data.local.entity.AreaEntity;

import java.util.List;

public class SelectAreaRecyclerAdapter extends RecyclerView.Adapter<SelectAreaRecyclerAdapter.ViewHolder> {

    /**
     * Used only by the checked listener to reach the holders of other on-screen rows.
     */
    private RecyclerView recyclerView;
    private List<AreaEntity> areaEntities;

    private OnAreaSelected onAreaSelected;

    /**
     * Local id of the checked area, compared with each entity's getLocalId() on bind.
     */
    private long selectedAreaId;

    public SelectAreaRecyclerAdapter(RecyclerView recyclerView,
                                     List<AreaEntity> areaEntities, long selectedAreaId) {
        this.recyclerView = recyclerView;
        this.areaEntities = areaEntities;
        this.selectedAreaId = selectedAreaId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(MF1Application.getContext());
        View view = inflater.inflate(R.layout.recycler_adapter_select_area, viewgroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        final AreaEntity areaEntity = areaEntities.get(i);
        viewHolder.rbArea.setText(areaEntity.getName());
        // Cleared before setChecked so that a recycled holder's old listener does not fire. That
        // listener still holds another row's entity and position, and would report that row.
        viewHolder.rbArea.setOnCheckedChangeListener(null);

        if (areaEntity.getLocalId() == selectedAreaId) {
            viewHolder.rbArea.setChecked(true);
        } else {
            viewHolder.rbArea.setChecked(false);
        }

        // The last row hides its divider but keeps its space; with 3 areas, only i == 2 gets
        // INVISIBLE.
        if (i == getItemCount() - 1) {
            viewHolder.vDivider.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.vDivider.setVisibility(View.VISIBLE);
        }

        viewHolder.rbArea.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {
                if (onAreaSelected != null) {
                    // Off-screen positions return null and are skipped; they get the right state
                    // when rebound from selectedAreaId. This loop also unchecks row i itself,
                    // hence the recheck below.
                    for (int x = 0; x < areaEntities.size(); x++) {
                        SelectAreaRecyclerAdapter.ViewHolder holder = (SelectAreaRecyclerAdapter.ViewHolder) recyclerView.findViewHolderForLayoutPosition(x);
                        if (holder != null) {
                            holder.rbArea.setChecked(false);
                        }
                    }
                    SelectAreaRecyclerAdapter.ViewHolder holder = (SelectAreaRecyclerAdapter.ViewHolder) recyclerView.findViewHolderForLayoutPosition(i);
                    if (holder != null) {
                        holder.rbArea.setChecked(true);
                    }
                    onAreaSelected.onAreaSelected(areaEntity);
                    setSelectedAreaId(areaEntity.getLocalId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return areaEntities.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rb_area)
        protected RadioButton rbArea;

        @BindView(R.id.v_divider)
        protected View vDivider;

        protected ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnAreaSelected {
        void onAreaSelected(AreaEntity areaEntity);
    }

    public void setOnAreaSelected(OnAreaSelected onAreaSelected) {
        this.onAreaSelected = onAreaSelected;
    }

    /**
     * Changes only the stored id; visible rows are not redrawn until they are rebound.
     */
    public void setSelectedAreaId(long selectedAreaId) {
        this.selectedAreaId = selectedAreaId;
    }
}
