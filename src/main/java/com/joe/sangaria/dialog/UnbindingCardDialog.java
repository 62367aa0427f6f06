/*
 * Sets up ConfirmDialog with fixed bank-card unbinding texts and forwards its confirm action to
 * onDelete; the null check turns a missing listener into a silent no-op instead of a crash.
 */
package com.joe.sangaria.dialog;

/**
 * 解绑银行卡的确认：“确定解绑”回调 onDelete
 */
public class UnbindingCardDialog extends ConfirmDialog {
    private OnUnbindingCardDialogClickListener callBack;

    public UnbindingCardDialog() {
        super("解绑银行卡", "确定要解绑这张银行卡吗？", "确定解绑");
    }

    public void setOnUnbindingCardDialogClickListener(OnUnbindingCardDialogClickListener callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void onConfirm() {
        if (callBack != null) {
            callBack.onDelete();
        }
    }

    public interface OnUnbindingCardDialogClickListener {
        void onDelete();
    }
}
