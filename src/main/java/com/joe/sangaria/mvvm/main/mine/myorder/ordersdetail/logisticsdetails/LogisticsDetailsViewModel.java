/*
 * Acts as the data-binding target for the logistics screen: the constructor registers itself on
 * the binding, and back closes the owning activity.
 */
package com.joe.sangaria.mvvm.main.mine.myorder.ordersdetail.logisticsdetails;

import android.view.View;

import com.joe.sangaria.databinding.ActivityLogisticsDetailsBinding;

public class LogisticsDetailsViewModel {

    private LogisticsDetailsActivity view;
    private ActivityLogisticsDetailsBinding binding;

    public LogisticsDetailsViewModel(LogisticsDetailsActivity logisticsDetailsActivity, ActivityLogisticsDetailsBinding binding) {
        view = logisticsDetailsActivity;
        this.binding = binding;
        binding.setViewModel(this);
    }

    public void back(View view){
        this.view.finish();
    }
}
