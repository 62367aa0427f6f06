/*
 * Lists protocol titles from a Protocol response, one row per entry of getData(). The adapter
 * keeps the Protocol object and reads its data list at bind and count time, so the rows follow
 * whatever that list holds. Tapping a row opens ProtocolDetailActivity with that entry's id as the
 * "proId" extra.
 */
package com.joe.sangaria.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.joe.sangaria.R;
import com.joe.sangaria.bean.Protocol;
import com.joe.sangaria.databinding.ItemHelpBinding;
import com.joe.sangaria.mvvm.register.protocoldetail.ProtocolDetailActivity;

/**
 * @Description : 协议
 */
public class ProtocolAdapter extends RecyclerView.Adapter<ProtocolAdapter.ViewHolder>{
    /**
     * Protected, so subclasses can reach the context used for inflating rows and starting
     * activities.
     */
    protected Context context;
    private Protocol protocol;

    public ProtocolAdapter(Context context, Protocol protocol) {
        this.context = context;
        this.protocol = protocol;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses the item_help row layout, read through ItemHelpBinding.
        View view = LayoutInflater.from(context).inflate(R.layout.item_help,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.binding.title.setText(protocol.getData().get(position).getTitle());
        holder.binding.contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(context,ProtocolDetailActivity.class);
                // The id comes from the data entry at the bind-time position.
                intent.putExtra("proId",protocol.getData().get(position).getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count equals the size of the Protocol's data list.
        return protocol.getData().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        ItemHelpBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = ItemHelpBinding.bind(itemView);
        }
    }
}
