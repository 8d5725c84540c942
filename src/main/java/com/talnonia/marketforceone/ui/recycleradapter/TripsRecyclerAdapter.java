/*
 * Lists trips for a RecyclerView, each row a card showing start and end point names and start and
 * end times. onCreateViewHolder inflates the row with the context given to the constructor.
 * onBindViewHolder copies one TripEntity into that row and shows a hyphen for any missing point or
 * time. Point names are shown after the chr_tab resource string. Tapping a card passes that trip
 * to the Onclick listener.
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

import com.google.android.material.card.MaterialCardView;
import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.data.local.entity.TripEndPointEntity;
import com.talnonia.marketforceone.data.local.entity.TripEntity;
import com.talnonia.marketforceone.data.local.entity.TripStartPointEntity;

import java.util.List;

public class TripsRecyclerAdapter extends RecyclerView.Adapter<TripsRecyclerAdapter.ViewHolder> {

    /**
     * Used both to inflate rows and for every string resource lookup while binding.
     */
    private Context context;
    private List<TripEntity> tripEntities;
    private Onclick onclick;

    public TripsRecyclerAdapter(Context context, List<TripEntity> tripEntities){
        this.context = context;
        this.tripEntities = tripEntities;
    }

    @NonNull
    @Override
    public TripsRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_adapter_trips, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TripsRecyclerAdapter.ViewHolder holder, int position) {
        TripEntity tripEntity = tripEntities.get(position);

        // getTarget() returns null when no start point is linked, and that case shows the hyphen.
        // getStartPoint() itself must return a non-null relation, or binding throws.
        TripStartPointEntity startPointEntity = tripEntity.getStartPoint().getTarget();
        if(startPointEntity != null){
            // The chr_tab string comes first and the point name is appended after it. The
            // missing-point branch below keeps the same prefix in front of the hyphen.
            holder.tvStartPoint.setText(context.getString(R.string.chr_tab).concat(startPointEntity.getName()));
        }
        else{
            holder.tvStartPoint.setText(context.getString(R.string.chr_tab).concat(context.getString(R.string.chr_hyphen)));
        }

        TripEndPointEntity endPointEntity = tripEntity.getEndPoint().getTarget();
        if(endPointEntity != null){
            holder.tvEndPoint.setText(context.getString(R.string.chr_tab).concat(endPointEntity.getName()));
        }
        else{
            holder.tvEndPoint.setText(context.getString(R.string.chr_tab).concat(context.getString(R.string.chr_hyphen)));
        }

        if(tripEntity.getStartTime() != null){
            // The getter with no arguments is used only as the null test. The displayed text comes
            // from the overload that takes the "MMM dd | HH:mm" pattern.
            holder.tvStartTime.setText(tripEntity.getStartTime("MMM dd | HH:mm"));
        }
        else{
            holder.tvStartTime.setText(context.getString(R.string.chr_hyphen));
        }

        if(tripEntity.getEndTime() != null){
            holder.tvEndTime.setText(tripEntity.getEndTime("MMM dd | HH:mm"));
        }
        else{
            holder.tvEndTime.setText(context.getString(R.string.chr_hyphen));
        }

        // A new listener is set on every bind, so a recycled card passes on the trip now at this
        // position and not the one it showed before.
        holder.mcvTrip.setOnClickListener(v -> {
            // The listener field is read when the click happens, so a listener set after binding
            // still works and taps are ignored while it is null.
            if(onclick != null) onclick.onClick(tripEntity);
        });
    }

    @Override
    public int getItemCount() {
        return tripEntities.size();
    }

    /**
     * Replaces any earlier listener. Rows already on screen pick it up on their next tap because
     * their lambdas read this field.
     */
    public void setOnclick(Onclick onclick){
        this.onclick = onclick;
    }

    public interface Onclick{
        void onClick(TripEntity tripEntity);
    }

    /**
     * Keeps the card and four text views of one row. ButterKnife fills them in the constructor.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder{
        //Material Card Views

        @BindView(R.id.mcv_trip)
        protected MaterialCardView mcvTrip;

        //Text Views

        @BindView(R.id.tv_start_point)
        protected TextView tvStartPoint;

        @BindView(R.id.tv_end_point)
        protected TextView tvEndPoint;

        @BindView(R.id.tv_start_time)
        protected TextView tvStartTime;

        @BindView(R.id.tv_end_time)
        protected TextView tvEndTime;

        //Constructor
        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
