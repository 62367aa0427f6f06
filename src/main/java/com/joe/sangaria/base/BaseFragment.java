/*
 * Fragment counterpart of the activity base, offering the same toast, progress dialog, four-state
 * view switch, keyboard hiding and broadcast helpers through the host activity. The progress
 * dialog is shown with DialogFragment.show on the fragment manager rather than a state-loss
 * transaction. onDestroy hides the keyboard.
 */
package com.joe.sangaria.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.joe.sangaria.R;
import com.joe.sangaria.dialog.DefaultProgress;
import com.joe.sangaria.utils.T;

public class BaseFragment extends Fragment {

    private FragmentTransaction ft;
    public View progress;//进度条
    public View content;//内容
    public View error;//网络或服务器异常
    public View empty;//empty页面

    private DefaultProgress defaultProgress;

    //显示toast
    public void showT(String s) {
        // getActivity() returns null once the fragment is detached, so these helpers need an
        // attached fragment.
        T.showShort(getActivity(), s);
    }

    public void showProgress() {
        if (defaultProgress == null) {
            defaultProgress = new DefaultProgress();
            defaultProgress.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentDialogStyle);
            if (defaultProgress.isAdded() || defaultProgress.isVisible() || defaultProgress.isRemoving()) {
            } else {
                // show commits a normal transaction, so calling this after the host has saved its
                // state throws an IllegalStateException.
                defaultProgress.show(getFragmentManager(), "dialog");
            }
        } else {
            if (defaultProgress.isAdded() || defaultProgress.isVisible() || defaultProgress.isRemoving()) {
            } else {
                // A dismissed dialog is shown again only when it is not attached, visible or being
                // removed.
                defaultProgress.show(getFragmentManager(), "dialog");
            }
        }
    }

    //关闭加载框
    public void hideProgress() {
        if (defaultProgress != null) {
            // The instance is kept so the next showProgress can reuse it.
            defaultProgress.dismissAllowingStateLoss();
        }
    }

    /**
     * 状态切换：1 加载中，2 内容，3 异常，4 空页面
     *
     * @param type
     */
    public void showView(int type) {
        // progress, content and error must be set first; empty may be null. Any other type does
        // nothing.
        switch (type) {
            case 1:
                progress.setVisibility(View.VISIBLE);
                content.setVisibility(View.GONE);
                error.setVisibility(View.GONE);
                if (empty != null) {
                    empty.setVisibility(View.GONE);
                }
                break;
            case 2:
                progress.setVisibility(View.GONE);
                content.setVisibility(View.VISIBLE);
                error.setVisibility(View.GONE);
                if (empty != null) {
                    empty.setVisibility(View.GONE);
                }
                break;
            case 3:
                progress.setVisibility(View.GONE);
                content.setVisibility(View.GONE);
                error.setVisibility(View.VISIBLE);
                if (empty != null) {
                    empty.setVisibility(View.GONE);
                }
                break;
            case 4:
                progress.setVisibility(View.GONE);
                content.setVisibility(View.GONE);
                error.setVisibility(View.GONE);
                if (empty != null) {
                    empty.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    //    关闭键盘
    public void hideInput(Activity activity, View v) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token comes from the given activity's decor view.
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * 发送广播
     */
    public void broadcast(String action) {
        Intent intent = new Intent();
        intent.setAction(action);
        // Sent through the host activity, with only the action set.
        getActivity().sendBroadcast(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and still reaches the activity, so the fragment must be
        // attached at this point.
        hideInput(getActivity(), getActivity().
                getWindow().
                getDecorView().
                findViewById(android.R.id.content));
    }
}
