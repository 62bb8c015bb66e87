/*
 * Handles the two buttons of the unpaid-order dialog on the wallet screen: confirming opens
 * TordeRexActivity through LoginRouter.startIfLoggedIn with no extra bundle, and cancelling does
 * nothing.
 */
package cn.talvilia.wallet.activity;

import android.content.Intent;

import app.base.LoginRouter;

import cn.talvilia.charger.activity.TordeRexActivity;

import app.dialog.ConfirmDialog;

public class PaymentDialogListener implements ConfirmDialog.ButtonListener {
    public final WalletActivity walletActivity;

    public PaymentDialogListener(WalletActivity walletActivity) {
        this.walletActivity = walletActivity;
    }

    @Override
    public void onConfirm() {
        LoginRouter.startIfLoggedIn(walletActivity, new Intent(walletActivity, TordeRexActivity.class), null);
    }

    @Override
    public void onCancel() {
    }
}
