/*
 * Sets up ConfirmDialog with fixed pay-password texts and turns its confirm action into a
 * goSetPayPwd call; with no callback set, confirming does nothing further here.
 */
package com.joe.sangaria.dialog;

/**
 * 未设置支付密码的提示：“去设置”回调 goSetPayPwd
 */
public class SetPayPwdDialog extends ConfirmDialog {
    private SetPayPwdCallBack callBack;

    public SetPayPwdDialog() {
        super("支付密码", "您还未设置支付密码，请先设置支付密码。", "去设置");
    }

    public void setSetPayPwdCallBack(SetPayPwdCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void onConfirm() {
        if (callBack != null) {
            callBack.goSetPayPwd();
        }
    }

    public interface SetPayPwdCallBack {
        void goSetPayPwd();
    }
}
