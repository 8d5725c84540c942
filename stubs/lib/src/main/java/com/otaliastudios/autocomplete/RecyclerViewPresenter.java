// Stand-in for the Autocomplete library (com.otaliastudios.autocomplete, not served by any
// registry): the popup's content, a RecyclerView with the subclass's adapter. Subclasses refill it
// in onQuery and report a chosen item through dispatchClick.
package com.otaliastudios.autocomplete;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewPresenter<T> {

    interface ClickListener<T> {
        void onClick(T item);
    }

    private final Context context;
    private RecyclerView recyclerView;
    ClickListener<T> clickListener;

    public RecyclerViewPresenter(Context context) {
        this.context = context;
    }

    RecyclerView getView() {
        if (recyclerView == null) {
            recyclerView = new RecyclerView(context);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(instantiateAdapter());
        }
        return recyclerView;
    }

    protected RecyclerView getRecyclerView() {
        return recyclerView;
    }

    protected void dispatchClick(T item) {
        if (clickListener != null) clickListener.onClick(item);
    }

    protected abstract RecyclerView.Adapter instantiateAdapter();

    protected abstract void onQuery(@Nullable CharSequence query);
}
