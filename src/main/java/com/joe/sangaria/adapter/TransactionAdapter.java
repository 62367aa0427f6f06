/*
 * Shows a list of DealLog.DataBean records in a RecyclerView, one item_transaction row per record.
 * onCreateViewHolder inflates the row and the ViewHolder binds it with data binding.
 * onBindViewHolder then copies the record at the row's position into the bound views.
 */
package com.joe.sangaria.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.joe.sangaria.R;
import com.joe.sangaria.bean.DealLog;
import com.joe.sangaria.databinding.ItemTransactionBinding;

import java.util.List;

public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference, not copied, so changes to the caller's list appear after a notify call.
     * getItemCount reads its size, so it must not be null.
     */
    private List<DealLog.DataBean> dataBeans;

    public TransactionAdapter(Context context, List<DealLog.DataBean> dataBeans) {
        this.context = context;
        this.dataBeans = dataBeans;
    }

    @Override
    public TransactionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_transaction, parent,false));
    }

    @Override
    public void onBindViewHolder(TransactionAdapter.ViewHolder holder, int position) {
        holder.binding.dealType.setText(dataBeans.get(position).getDealTypeName());
        holder.binding.dealMoney.setText(dataBeans.get(position).getFlag()+dataBeans.get(position).getDealMoney());
        holder.binding.createdate.setText(dataBeans.get(position).getCreateDate());
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemTransactionBinding binding;
        public ViewHolder(View view) {
            super(view);
            // The binding's dealType, dealMoney and createdate fields are the views that
            // onBindViewHolder fills.
            binding= DataBindingUtil.bind(view);
        }
    }
}
