/*
 * Shows a search history list with two row kinds chosen by each SearchHistory's type: a type of 1
 * gives a title row, and any other value gives a delete-all row. getItemViewType feeds
 * onCreateViewHolder, which inflates the matching layout into a ContentVH or DeleteVH.
 * onBindViewHolder then wires each row's taps to the single OnDeleteClickListener, which must be
 * set before any row is tapped. The list is held by reference, so callers change it and then
 * notify the adapter.
 */
package com.joe.sangaria.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.joe.sangaria.R;
import com.joe.sangaria.bean.SearchHistory;
import com.joe.sangaria.databinding.ItemSearchhistoryDeleteBinding;
import com.joe.sangaria.databinding.ItemSearchhistroyBinding;

import java.util.List;

public class SearchHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The caller's own list, stored without copying; its order decides row order and getItemCount
     * reads its size.
     */
    List<SearchHistory> searchHistoryList;
    private OnDeleteClickListener onDeleteClickListener;

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    public SearchHistoryAdapter(Context context, List<SearchHistory> modelList) {
        this.context = context;
        this.searchHistoryList = modelList;
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's type doubles as the view type, so a type 1 entry becomes a ContentVH and, for
        // example, a type 2 entry becomes a DeleteVH in onCreateViewHolder.
        return searchHistoryList.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_searchhistroy, parent, false);
            return new ContentVH(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_searchhistory_delete, parent, false);
            return new DeleteVH(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Content rows report actions by position or by title; the position is the one captured at
        // bind time, so the listener gets the index the row had when it was last bound.
        if (holder instanceof ContentVH) {
            ((ContentVH) holder).searchhistroyBinding.title.setText(searchHistoryList.get(position).getTitle());
            ((ContentVH) holder).searchhistroyBinding.close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDeleteClickListener.onDelete(position);
                }
            });
            ((ContentVH) holder).searchhistroyBinding.contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDeleteClickListener.onClick(searchHistoryList.get(position).getTitle());
                }
            });
        }

        // The delete-all row shows no data from its bean and only forwards taps to onDeleteAll.
        if (holder instanceof DeleteVH) {
            ((DeleteVH) holder).searchhistoryDeleteBinding.contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDeleteClickListener.onDeleteAll();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return searchHistoryList.size();
    }


    public class ContentVH extends RecyclerView.ViewHolder {
        ItemSearchhistroyBinding searchhistroyBinding;

        public ContentVH(View itemView) {
            super(itemView);
            searchhistroyBinding = (ItemSearchhistroyBinding) DataBindingUtil.bind(itemView);
        }
    }

    public class DeleteVH extends RecyclerView.ViewHolder {
        ItemSearchhistoryDeleteBinding searchhistoryDeleteBinding;

        public DeleteVH(View itemView) {
            super(itemView);
            searchhistoryDeleteBinding = (ItemSearchhistoryDeleteBinding) DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Receives row actions: onDelete with a row index from the close button, onDeleteAll from the
     * delete-all row, and onClick with the tapped row's title.
     */
    public interface OnDeleteClickListener {

        void onDelete(int position);

        void onDeleteAll();

        void onClick(String title);
    }

}
