/*
 * Supplies the Alipay authorisation title, message and button text to ConfirmDialog, and turns its
 * confirm tap into the goAliPayAuth callback.
 */
package com.joe.sangaria.dialog;

/**
 * 未授权支付宝的提示：“去授权”回调 goAliPayAuth
 */
public class AliPayAuthDialog extends ConfirmDialog {
    private AliPayAuthDialogCallback callBack;

    public AliPayAuthDialog() {
        super("支付宝授权", "您还未授权支付宝，授权后才能使用支付宝支付和提现。", "去授权");
    }

    public void setAliPayAuthDialogCallback(AliPayAuthDialogCallback callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void onConfirm() {
        // With no callback set, confirm just closes the dialog.
        if (callBack != null) {
            callBack.goAliPayAuth();
        }
    }

    public interface AliPayAuthDialogCallback {
        void goAliPayAuth();
    }
}
