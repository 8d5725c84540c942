/*
 * Shows attachment thumbnails, each with a remove button. Picasso loads each row's image from the
 * attachment's media file, cropped to 128 by 128 pixels. A tap on remove reports the row's current
 * position to the OnImageRemoved listener. The adapter never changes the attachments list itself,
 * so the listener has to remove the item and notify the adapter.
 */
package com.talnonia.marketforceone.ui.recycleradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforceone.R;
import com.talnonia.marketforceone.data.remote.model.response.Attachment;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ImageUploadRecyclerAdapter extends RecyclerView.Adapter<ImageUploadRecyclerAdapter.ViewHolder> {

    private Context context;
    /**
     * The caller's list, held as given; getItemCount and binding read it directly.
     */
    private List<Attachment> attachments;
    private OnImageRemoved onImageRemoved;

    public ImageUploadRecyclerAdapter(Context context, List<Attachment> attachments) {
        this.context = context;
        this.attachments = attachments;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_adapter_image_upload, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Attachment attachment = attachments.get(position);
        // centerCrop needs a target size, which resize supplies. Loading into the holder's view
        // lets Picasso replace an earlier pending load when the row is reused.
        Picasso.get().load(attachment.getMediaFile().getFile()).centerCrop().resize(128, 128).into(holder.ivImage);
        holder.btnRemove.setOnClickListener((v) -> {
            if (onImageRemoved != null) {
                // getAdapterPosition is read at tap time rather than captured at bind time, so the
                // index stays correct after earlier rows are removed. It can be
                // RecyclerView.NO_POSITION (-1) if the row has already left the adapter.
                onImageRemoved.onImageRemoved(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return attachments.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.btn_remove)
        ImageButton btnRemove;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnImageRemoved(OnImageRemoved onImageRemoved) {
        this.onImageRemoved = onImageRemoved;
    }

    /**
     * Receives the list index of the row whose remove button was tapped.
     */
    public interface OnImageRemoved {
        void onImageRemoved(int position);
    }
}
