/*
 * Stand-in for the kongzue dialog library's WaitDialog, which no registry serves: one waiting
 * dialog at a time with a spinner and a text, on android.app.Dialog.
 */
package com.kongzue.dialog.v2;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class WaitDialog {

    private static Dialog current;

    public static void show(Context context, String text) {
        dismiss();
        LinearLayout content = new LinearLayout(context);
        content.setPadding(40, 40, 40, 40);
        content.addView(new ProgressBar(context));
        TextView textView = new TextView(context);
        textView.setText(text);
        content.addView(textView);
        current = new Dialog(context);
        current.requestWindowFeature(Window.FEATURE_NO_TITLE);
        current.setCancelable(false);
        current.setContentView(content);
        current.show();
    }

    public static void dismiss() {
        if (current != null) {
            current.dismiss();
            current = null;
        }
    }
}
