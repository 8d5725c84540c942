/*
 * Supplies the autocomplete popup with prospects that match the typed text, and turns a tap on a
 * row into a click on that prospect. The presenter hands its one list to the adapter by reference.
 * onQuery refills that same list in place and then tells the adapter to redraw. Each row shows a
 * name and a phone, with a divider under every row except the last.
 */
package com.talnonia.marketforceone.ui.autocomplete.recyclerviewpresenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.application.MF1Application;
import com.talnonia.marketforceone.data.local.dao.ProspectDAO;
import com.talnonia.marketforceone.data.local.entity.ProspectEntity;
import com.otaliastudios.autocomplete.RecyclerViewPresenter;

import java.util.ArrayList;
import java.util.List;

public class ProspectsRecyclerViewPresenter extends RecyclerViewPresenter<ProspectEntity> {

    /**
     * Shared with the adapter built in instantiateAdapter; it must be changed in place, never
     * reassigned, or the adapter would keep showing the old list.
     */
    private List<ProspectEntity> prospects = new ArrayList<>();

    public ProspectsRecyclerViewPresenter(Context context) {
        super(context);
    }

    @Override
    protected void onQuery(@Nullable CharSequence query) {
        // Clearing first replaces the earlier results rather than appending to them; a query that
        // matches nothing leaves the adapter with zero rows.
        prospects.clear();
        prospects.addAll(ProspectDAO.getInstance().query(query.toString()));
        // getAdapter() returns the adapter from instantiateAdapter, which wraps this same list, so
        // a full refresh shows the new results.
        getRecyclerView().getAdapter().notifyDataSetChanged();
    }

    @Override
    protected RecyclerView.Adapter instantiateAdapter() {
        return new AutocompleteProspectsRecyclerAdapter(prospects);
    }

    public class AutocompleteProspectsRecyclerAdapter extends RecyclerView.Adapter<AutocompleteProspectsRecyclerAdapter.ViewHolder> {

        private List<ProspectEntity> prospects;

        public AutocompleteProspectsRecyclerAdapter(List<ProspectEntity> prospects) {
            this.prospects = prospects;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            // attachToRoot is false because RecyclerView adds the row itself; the parent only
            // supplies layout params.
            View itemView = LayoutInflater.from(MF1Application.getContext()).inflate(R.layout.recycler_adapter_autocomplete_prospects,
                    viewGroup,
                    false);

            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final ProspectEntity prospectEntity = prospects.get(position);

            holder.tvName.setText(prospectEntity.getName());
            holder.tvPhone.setText(prospectEntity.getPhone());

            // With 3 prospects, position 2 hides its divider and positions 0 and 1 show it. Both
            // branches set visibility because a recycled holder may have been the last row before.
            // INVISIBLE keeps the divider's space.
            if (position == getItemCount() - 1){
                holder.vDivider.setVisibility(View.INVISIBLE);
            } else {
                holder.vDivider.setVisibility(View.VISIBLE);
            }

            // Hands the prospect bound to this row to RecyclerViewPresenter's click dispatch; the
            // entity is captured per bind, so a recycled row reports its current item.
            holder.llProspect.setOnClickListener(v -> dispatchClick(prospectEntity));
        }

        @Override
        public int getItemCount() {
            return prospects.size();
        }

        protected class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.v_divider)
            protected View vDivider;

            @BindView(R.id.ll_prospect)
            protected LinearLayout llProspect;

            @BindView(R.id.tv_name)
            protected TextView tvName;

            @BindView(R.id.tv_phone)
            protected TextView tvPhone;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
