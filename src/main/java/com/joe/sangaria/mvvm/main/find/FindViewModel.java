/*
 * Mediates between FindFragment and FindModel: it binds itself to both layout bindings, starts
 * requests on the model and, as the model's four callback receiver, turns responses into fragment
 * calls. pageNum tracks the last page requested: first load, refresh and the error retry reset it
 * to 1, while load-more increments it before requesting and rolls it back when the page fails. A
 * response counts as usable only when its code is 200.
 */
package com.joe.sangaria.mvvm.main.find;

import android.content.Intent;
import android.view.View;

import com.joe.sangaria.base.BaseViewModel;
import com.joe.sangaria.bean.FindCarousel;
import com.joe.sangaria.bean.FindNewsRe;
import com.joe.sangaria.databinding.FragmentFindBinding;
import com.joe.sangaria.databinding.HeaderFindBinding;
import com.joe.sangaria.mvvm.main.find.contactmine.ContactMineActivity;
import com.joe.sangaria.mvvm.main.find.findnews.FindNewsActivity;
import com.joe.sangaria.mvvm.main.find.notice.NoticeActivity;
import com.joe.sangaria.mvvm.main.find.weixin.WeiXinActivity;
import com.joe.sangaria.utils.T;

public class FindViewModel implements BaseViewModel, FindModel.GetCarouselCallBack, FindModel.GetFindNewsReCallBack,
        FindModel.RefreshCallBack, FindModel.LoadmoreCallBack {

    private final FindModel model;
    private FindFragment view;
    private FragmentFindBinding binding;
    private HeaderFindBinding headerBinding;

    private int pageNum;

    public FindViewModel(FindFragment view,FragmentFindBinding binding,HeaderFindBinding headerBinding)
    {
        this.view = view;
        this.binding = binding;
        this.headerBinding = headerBinding;

        model = new FindModel();

        // Makes this object available to both layouts as their viewModel variable.
        headerBinding.setViewModel(this);
        binding.setViewModel(this);

        model.setGetCarouselCallBack(this);
        model.setGetFindNewsReCallBack(this);
        model.setRefreshCallBack(this);
        model.setLoadmoreCallBack(this);
    }

    public void back(View v)
    {
        view.getActivity().finish();
    }

    public void getCarousel()
    {
        model.getCarousel();
    }

    @Override
    public void setCarouselSuccess(FindCarousel carousel)
    {
        view.setCarouselSuccess(carousel);
    }

    @Override
    public void setCarouselError()
    {
        T.showShort(view.getContext() , "服务器繁忙，请稍后重试");
    }

    public void getFindNewsRe()
    {
        // Called before the request; setFindNewsReSuccess and setFindNewsReError later switch to 2
        // or 3.
        view.showView(1);
        pageNum = 1;
        model.getFindNewsRe(pageNum);
    }

    @Override
    public void setFindNewsReSuccess(FindNewsRe re)
    {
        // A delivered response with any other code gets the same page state as a failed request,
        // though without the toast.
        if (re.getCode() == 200)
        {
            view.showView(2);
            view.setFindNewsRe(re);
        }
        else
        {
            view.showView(3);
        }
    }

    @Override
    public void setFindNewsReError()
    {
        view.showView(3);
        T.showShort(view.getContext() , "服务器繁忙，请稍后重试");
    }

    public void refresh()
    {
        pageNum = 1;
        model.refresh(pageNum);
    }

    @Override
    public void refreshSuccess(FindNewsRe re)
    {
        view.refreshComplete();
        // Non-200 refresh results only end the indicator and leave the list as it was.
        if (re.getCode() == 200)
        {
            view.setFindNewsRe(re);
            // A short page means nothing follows: 7 items disables load-more, while 10 or more
            // keeps it on.
            if (re.getData().size() < 10)
            {
                view.setEnableLoadmore(false);
            }
            else
            {
                view.setEnableLoadmore(true);
            }
        }
    }

    @Override
    public void refreshError() {
        view.refreshComplete();
        T.showShort(view.getContext() , "服务器繁忙，请稍后重试");
    }

    public void loadmore()
    {
        // Incremented before the request so the model asks for the next page; from page 2 this
        // requests 3.
        pageNum++;
        model.loadmore(pageNum);
    }

    @Override
    public void loadmoreSuccess(FindNewsRe re)
    {
        view.loadMoreComplete();
        if (re.getCode() != 200)
        {
            // Rolls back so the next load-more retries the same page.
            pageNum--;
        }
        else
        {
            // A page under 10 items is still appended and then marks the end of the list.
            if (re.getData().size() < 10)
            {
                view.add(re);
                view.setNoMore(true);
            }
            else
            {
                view.add(re);
            }
        }
    }

    @Override
    public void loadmoreError()
    {
        // A network failure also rolls back, e.g. a failed request for page 3 leaves pageNum at 2.
        pageNum--;
        view.loadMoreComplete();
    }

    /**
     * Retry from the error state; unlike getFindNewsRe it skips showView(1) and reuses the
     * first-load callback.
     */
    public void error(View v)
    {
        pageNum = 1;
        model.getFindNewsRe(pageNum);
    }

    public void notice(View v)
    {
        //通告
        Intent intent = new Intent(view.getActivity(),NoticeActivity.class);
        view.startActivity(intent);
    }

    public void findNews(View v)
    {
        Intent intent = new Intent(view.getActivity(),FindNewsActivity.class);
        view.startActivity(intent);
    }

    public void weixin(View v)
    {
        //微信推荐
        Intent intent = new Intent(view.getActivity(), WeiXinActivity.class);
        view.startActivity(intent);
    }

    public void contactMine(View v)
    {
        //联系我
        Intent intent = new Intent(view.getActivity(), ContactMineActivity.class);
        view.startActivity(intent);
    }

    @Override
    public void onDestroy()
    {
        // Forwards teardown so the model drops its subscriptions.
        model.onDestroy();
    }
}
