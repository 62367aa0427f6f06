/*
 * Drives the order-list fragment: it starts loads through the model, receives every reply on the
 * main thread through the five callback interfaces it implements, and turns response codes into
 * view states, list updates and toasts. pageNum and state form the shared paging cursor: ordersMy
 * and setRefresh reset the page to 1, setLoadmore advances it, and failed appends step it back. A
 * reply code of 5001 on any list call starts a re-login with the phone and password kept in
 * SPUtils. getTokenSuccess then stores the new token and reloads the current page.
 */
package com.joe.sangaria.mvvm.main.mine.myorder;

import android.view.View;

import com.joe.sangaria.R;
import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.BaseRespond;
import com.joe.sangaria.bean.Login;
import com.joe.sangaria.bean.MyOrder;
import com.joe.sangaria.databinding.FragmentMyOrderBinding;
import com.joe.sangaria.utils.SPUtils;
import com.joe.sangaria.utils.T;

/**
 * 功  能： VM层 = ViewModel & V <=> M 桥梁,(需要给对应的xml传递数据,逻辑内V必须传递过来.)
 * 类  名： MyOrderViewModel
 */
public class MyOrderViewModel implements BaseViewModel,
        MyOrderModel.OrderMyCallBack,
        MyOrderModel.GetTokenCallBack,
        MyOrderModel.GetRefreshCallBack,
        MyOrderModel.GetLoadmoreCallBack,
        MyOrderModel.CloseOrdersCallBack {
    // VM通知V需要提供Fragment, V也需要提供
    private MyOrderFragment view;
    // VM向M请求数据
    private final MyOrderModel model;
    private FragmentMyOrderBinding binding;
    /**
     * A 1-based page cursor shared by the first load, refresh, append, error retry and re-login
     * retry.
     */
    private int pageNum;
    private int state; //订单状态
    /**
     * A reply with fewer items than this is treated as the last page.
     */
    private int pageSize = 10;

    /**
     * Registers this object for all five model callbacks before any request can be made, so no
     * callback is null when a reply arrives.
     */
    public MyOrderViewModel(MyOrderFragment myOrderFragment, FragmentMyOrderBinding binding) {
        this.view = myOrderFragment;
        this.binding = binding;
        model = new MyOrderModel(); // 不为空
        binding.setViewModel(this); // 绑定
        model.setOrderMyCallBack(this);
        model.setGetTokenCallBack(this);
        model.setGetRefreshCallBack(this);
        model.setGetLoadmoreCallBack(this);
        model.setCloseOrdersCallBack(this);
    }

    /**
     * Starts a fresh load: it records the order state used by later refresh, append and retry
     * calls, and resets the cursor to page 1.
     */
    public void ordersMy(String token, int state) {
        this.state = state;
        view.showView(1);
        pageNum = 1;
        model.ordersMy(token, pageNum, state);
    }

    /**
     * Reads the token from SPUtils instead of taking it as a parameter, with an empty string as
     * the fallback when none is stored.
     */
    public void getCloseOrders(String orderNo, int goodsId) {
        view.showProgress();
        model.getCloseOrders((String) SPUtils.get(view.getContext(), "com.saneki.starday.token", ""), orderNo, goodsId);
    }

    @Override
    public void orderMySuccess(MyOrder myOrder) {

        // Code 200 with a null or empty list shows state 4; otherwise it shows state 2 and passes
        // the data on. Code 5001 re-logs in, and any other code shows state 3.
        switch (myOrder.getCode()) {
            case 200:
                if (myOrder.getData() == null || myOrder.getData().size() == 0) {
                    view.showView(4);
                } else {
                    view.showView(2);
                    view.orderMySuccess(myOrder);
                }
                break;
            case 5001:
                view.showView(1);
                // The login flag is cleared before the token request, so it stays false if
                // re-login fails; getTokenSuccess sets it back to true.
                SPUtils.put(view.getContext(), "com.saneki.starday.login", false);
                String phone = (String) SPUtils.get(view.getContext(), "com.saneki.starday.phone", "");
                String pwd = (String) SPUtils.get(view.getContext(), "com.saneki.starday.pwd", "");
                model.getToken(phone, pwd);
                break;
            default:
                view.showView(3);
                break;
        }
    }

    @Override
    public void orderMyError() {
        view.showView(3);
        T.showShort(view.getContext(), "服务器繁忙，请稍后重试");
    }

    @Override
    public void getTokenSuccess(Login login) {
        if (login.getCode() == 200) {
            SPUtils.put(view.getContext(), "com.saneki.starday.token", login.getData().getToken());
            SPUtils.put(view.getContext(), "com.saneki.starday.login", true);
            // Retries with the new token at the current pageNum and state. The reply always goes
            // to orderMySuccess, even when the request that failed was a refresh or an append.
            model.ordersMy((String) SPUtils.get(view.getContext(), "com.saneki.starday.token", ""), pageNum, state);
        } else {
            view.showView(3);
            T.showShort(view.getActivity(), R.string.token_error);
        }
    }

    @Override
    public void getTokenError() {
        view.showView(3);
        T.showShort(view.getContext(), "服务器繁忙，请稍后重试");
    }

    /**
     * Retries the current page and state with the stored token, through the first-load callback.
     */
    public void error(View view) {
        model.ordersMy((String) SPUtils.get(this.view.getContext(), "com.saneki.starday.token", ""), pageNum, state);
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
    }

    /**
     * Increments before the request so the next page is fetched. For example, after a first load
     * pageNum goes from 1 to 2, and loadmoreError or an unexpected code steps it back to 1 so the
     * same page is requested again.
     */
    public void setLoadmore(String token) {
        pageNum++;
        model.getLoadmore(token, pageNum, state);
    }

    public void setRefresh(String token) {
        pageNum = 1;
        model.getRefresh(token, pageNum, state);
    }

    @Override
    public void refreshSuccess(MyOrder myOrder) {

        switch (myOrder.getCode()) {
            case 200:
                view.finishRefresh(true);
                // A null list turns appending off and shows state 4. An empty list instead reaches
                // setRefresh and, being shorter than pageSize, also turns appending off.
                if (myOrder.getData() == null) {
                    view.setEnableLoadmore(false);
                    view.showView(4);
                    break;
                }
                view.setRefresh(myOrder);
                // Example: 7 items with pageSize 10 means there is no further page, so appending
                // is turned off. Exactly 10 items keep it on, even if the next page turns out to
                // be empty.
                if (myOrder.getData().size() < pageSize) {
                    view.setEnableLoadmore(false);
                } else {
                    view.setEnableLoadmore(true);
                }
                break;
            case 5001:
                view.finishRefresh(false);
                view.showView(1);
                SPUtils.put(view.getContext(), "com.saneki.starday.login", false);
                String phone = (String) SPUtils.get(view.getContext(), "com.saneki.starday.phone", "");
                String pwd = (String) SPUtils.get(view.getContext(), "com.saneki.starday.pwd", "");
                model.getToken(phone, pwd);
                break;
            default:
                view.finishRefresh(false);
                break;
        }
    }

    @Override
    public void refreshError() {
        view.finishRefresh(false);
    }

    @Override
    public void loadmoreSuccess(MyOrder myOrder) {
        switch (myOrder.getCode()) {
            case 200:
                view.finishLoadmore(true);
                //不足一页说明没有更多数据
                if (myOrder.getData() == null) {
                    view.finishLoadmoreWithNoMoreData();
                } else if (myOrder.getData().size() < pageSize) {
                    view.add(myOrder);
                    view.finishLoadmoreWithNoMoreData();
                } else {
                    view.add(myOrder);
                }
                break;
            case 5001:
                view.finishLoadmore(false);
                // Resets to page 1 because the re-login retry goes through ordersMy and
                // orderMySuccess, which replace the list rather than append to it.
                pageNum = 1;
                view.showView(1);
                SPUtils.put(view.getContext(), "com.saneki.starday.login", false);
                String phone = (String) SPUtils.get(view.getContext(), "com.saneki.starday.phone", "");
                String pwd = (String) SPUtils.get(view.getContext(), "com.saneki.starday.pwd", "");
                model.getToken(phone, pwd);
                break;
            default:
                // Undoes the increment from setLoadmore so that a later append requests the same
                // page again.
                pageNum--;
                view.finishLoadmore(false);
                break;
        }
    }

    @Override
    public void loadmoreError() {
        pageNum--;
        view.finishLoadmore(false);
    }

    @Override
    public void closeOrdersSuccess(BaseRespond baseRespond) {
        // Hidden first so the progress indicator closes whatever code comes back.
        view.hideProgress();
        switch (baseRespond.getCode()) {
            case 200:
                T.showShort(view.getActivity(), "取消成功");
                //取消成功之后，刷新订单列表
                pageNum = 1;
                // Reloads page 1 through getRefresh, so the reply lands in refreshSuccess, which
                // also decides again whether appending is enabled.
                model.getRefresh((String) SPUtils.get(view.getContext(), "com.saneki.starday.token", ""), pageNum, state);
                break;
            // Unlike the list calls, 5001 here does not start a re-login; the user only sees a
            // message.
            case 5001:
                T.showShort(view.getActivity(), "请刷新后重试！");
                break;
            default:
                T.showShort(view.getActivity(), baseRespond.getMessage());
                break;
        }
    }

    @Override
    public void closeOrdersError() {
        // The error path also hides the progress indicator, so it never stays visible after a
        // failed cancel.
        view.hideProgress();
        T.showShort(view.getContext(), "服务器繁忙，请稍后重试");
    }
}
