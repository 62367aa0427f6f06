/*
 * Sets up ConfirmDialog with fixed real-name verification texts and forwards confirm to
 * goVerified; it does nothing further here when no callback has been set.
 */
package com.joe.sangaria.dialog;

/**
 * 未实名认证的提示：“去认证”回调 goVerified
 */
public class VerifiedDialog extends ConfirmDialog {
    private VerifiedDialogCallBack callBack;

    public VerifiedDialog() {
        super("实名认证", "您还未进行实名认证，完成认证后才能购买和提现。", "去认证");
    }

    public void setVerifiedDialogCallBack(VerifiedDialogCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void onConfirm() {
        if (callBack != null) {
            callBack.goVerified();
        }
    }

    public interface VerifiedDialogCallBack {
        void goVerified();
    }
}
