/*
 * Shows a list of strings as rows of black text and hands each tap back to an OnItemClickListener
 * with the tapped view and its adapter position. The adapter keeps the caller's list object, and
 * each holder finds its text view once and handles its own clicks.
 */
package com.vellalin.mathsncertsolution.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vellalin.mathsncertsolution.ContextUtilsKt;
import com.vellalin.mathsncertsolution.R;
import com.vellalin.mathsncertsolution.ViewIds;

import java.util.ArrayList;

public final class StringAdapter extends RecyclerView.Adapter<StringAdapter.StringViewHolder> {
    private final ArrayList<String> items;
    private final Context context;
    private final OnItemClickListener listener;

    /**
     * Receives the clicked row view as well as its position, so the listener can act on the row
     * itself.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(StringViewHolder stringViewHolder, int position) {
        stringViewHolder.getTextView().setText(this.items.get(position));
        // The colour is set on every bind, so a recycled row shows black text whatever colour it
        // had before.
        stringViewHolder.getTextView().setTextColor(ContextUtilsKt.getColorCompat(this.context, android.R.color.black));
    }

    @Override
    public StringViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.bottom_sheet_recycler, parent, false);

        return new StringViewHolder(view);
    }

    /**
     * Static accessor the inner holder uses to reach the listener.
     */
    public static final OnItemClickListener getListener(StringAdapter adapter) {
        return adapter.listener;
    }

    public StringAdapter(ArrayList<String> items, Context context, OnItemClickListener listener) {
        super();
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    public final class StringViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView textView;

        public StringViewHolder(View view) {
            super(view);
            this.textView = view.findViewById(ViewIds.main_text);
            view.setOnClickListener(this);
        }

        public final TextView getTextView() {
            return this.textView;
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition may be RecyclerView.NO_POSITION (-1) if the holder is no longer
            // tied to an item, and the listener receives that value unchanged.
            int position = getAdapterPosition();
            OnItemClickListener itemClickListener = StringAdapter.getListener(StringAdapter.this);
            itemClickListener.onItemClick(view, position);
        }
    }
}
