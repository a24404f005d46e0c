/*
 * Stand-in for the kongzue dialog library's CustomDialog, which no registry serves: shows a dialog
 * with the given layout and hands its views to the caller, on android.app.Dialog.
 */
package com.kongzue.dialog.v2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

public class CustomDialog {

    private final Dialog dialog;

    private CustomDialog(Context context, int layoutId, BindView bindView) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        // Inflated against a parent so the layout keeps the size it gives itself.
        View rootView = LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
        dialog.setContentView(rootView, rootView.getLayoutParams());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (bindView != null) {
            bindView.onBind(this, rootView);
        }
    }

    public static CustomDialog show(Context context, int layoutId, BindView bindView) {
        CustomDialog customDialog = new CustomDialog(context, layoutId, bindView);
        customDialog.dialog.show();
        return customDialog;
    }

    public void doDismiss() {
        dialog.dismiss();
    }

    public interface BindView {
        void onBind(CustomDialog dialog, View rootView);
    }
}
