/*
 * Binds a list of ChapterModel objects to card rows showing each chapter's name and number, and
 * reports row taps to a ChapterClickListener by adapter position. The adapter keeps the caller's
 * list object, so later changes to it appear at the next bind, and each holder handles its own
 * row's clicks.
 */
package com.vellalin.mathsncertsolution.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vellalin.mathsncertsolution.R;
import com.vellalin.mathsncertsolution.ViewIds;
import com.vellalin.mathsncertsolution.model.ChapterModel;

import java.util.ArrayList;

public final class ChapterAdapter extends RecyclerView.Adapter<ChapterAdapter.ChapterViewHolder> {
    private ChapterClickListener listener;
    private final ArrayList<ChapterModel> items;

    /**
     * Receives the adapter position of a tapped row; the implementor decides what that index means
     * in its own list.
     */
    public interface ChapterClickListener {
        void onChapterClick(int position);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(ChapterViewHolder chapterViewHolder, int position) {
        // Reads the item at the bound position on every bind, so a recycled row shows the list's
        // current contents.
        chapterViewHolder.getTitleView().setText(this.items.get(position).getChaptername());
        chapterViewHolder.getNumberView().setText(this.items.get(position).getChapterno());
    }

    @Override
    public ChapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.list_item_card, parent, false);

        return new ChapterViewHolder(view);
    }

    public final ChapterClickListener getListener() {
        return this.listener;
    }

    public ChapterAdapter(ArrayList<ChapterModel> items, Context context, ChapterClickListener listener) {
        super();
        this.items = items;
        this.listener = listener;
    }

    public final class ChapterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView numberView;
        private TextView titleView;

        /**
         * Looks the two text views up once per holder and registers the holder as the row's click
         * handler, so recycled rows reuse both.
         */
        public ChapterViewHolder(View view) {
            super(view);
            this.titleView = view.findViewById(ViewIds.main_text);
            this.numberView = view.findViewById(ViewIds.main_number);
            view.setOnClickListener(this);
        }

        public final TextView getNumberView() {
            return this.numberView;
        }

        public final TextView getTitleView() {
            return this.titleView;
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition gives the row's current index, or RecyclerView.NO_POSITION (-1)
            // when the holder is no longer tied to an item, and that value is passed on as is.
            int position = getAdapterPosition();
            ChapterAdapter.this.getListener().onChapterClick(position);
        }
    }
}
