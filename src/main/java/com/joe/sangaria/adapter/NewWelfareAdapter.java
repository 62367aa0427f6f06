/*
 * Shows one row per ticket in the NewTicktsRespond given at construction, with its value, a
 * formatted usage condition and a count. Both the row count and each row's content come from
 * respond.getData(), read fresh on every call, so that list must be non-null.
 */
package com.joe.sangaria.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.joe.sangaria.R;
import com.joe.sangaria.bean.NewTicktsRespond;
import com.joe.sangaria.databinding.ItemNewWelfareBinding;

public class NewWelfareAdapter extends RecyclerView.Adapter<NewWelfareAdapter.ViewHolder> {
    /**
     * The whole response object is kept, and every bind and count goes through getData() on it.
     */
    private NewTicktsRespond respond;
    protected Context context;

    public NewWelfareAdapter(Context context, NewTicktsRespond respond) {
        this.context = context;
        this.respond = respond;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_new_welfare, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Appending an empty string turns the numeric value into text for setText.
        holder.binding.ticketValue.setText(respond.getData().get(position).getTicketValue() + "");
        // effectValue is passed as the format argument of the service_conditions string resource,
        // which controls the final wording.
        holder.binding.effectValue.setText(context.getString(R.string.service_conditions, respond.getData().get(position).getEffectValue()));
        holder.binding.num.setText(respond.getData().get(position).getNum() + "");
    }

    @Override
    public int getItemCount() {
        // A null data list makes this throw; an empty one shows no rows.
        return respond.getData().size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemNewWelfareBinding binding;

        public ViewHolder(View view) {
            super(view);
            binding = ItemNewWelfareBinding.bind(view);
        }
    }
}
