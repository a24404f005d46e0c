/*
 * Converts between pixel and sp sizes using the system display's scaledDensity, and renders a
 * string in two font sizes split at the first occurrence of a marker substring. setSubsection
 * relies on sp2px to turn its sp sizes into the pixel sizes that AbsoluteSizeSpan expects.
 */
package com.braravik.ye.utils;

import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

/**
 * 文字大小工具类
 */
public class FontSizeUtils {

    // 像素转sp 从大转小
    public static int px2sp(float pxValue) {
        // Resources.getSystem gives the system-wide metrics, not an app's own resources, so no
        // Context is needed.
        final float fontScale = Resources.getSystem().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before truncation rounds to the nearest integer: with scaledDensity 3, 31px
        // gives 10.83 and becomes 10, while 32px gives 11.17 and becomes 11.
        return (int) (pxValue / fontScale + 0.5f);
    }

    // sp转像素 小到大
    public static int sp2px(float spValue) {
        final float fontScale = Resources.getSystem().getDisplayMetrics().scaledDensity;
        // Same rounding as px2sp: 13sp at scaledDensity 2.75 gives 35.75 + 0.5 = 36.25, so 36px.
        return (int) (spValue * fontScale + 0.5f);
    }

    // 设置分段字段大小
    public static void setSubsection(String content, String specField, TextView textView, int size1, int size2) {
        // 控件为空直接返回
        if (textView == null) {
            return;
        }
        if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(specField)) {
            // Only the first occurrence counts. For content "12分" and specField "分", indexOf is 2.
            int indexOf = content.indexOf(specField);
            if (indexOf == -1) {
                textView.setText(content);
                return;
            }
            SpannableStringBuilder ssb = new SpannableStringBuilder(content);
            // The text before the marker, range [0, indexOf), gets size1; in the example that is
            // "12". If the marker starts the string, the range is empty.
            ssb.setSpan(new AbsoluteSizeSpan(FontSizeUtils.sp2px(size1)), 0, indexOf, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The marker and everything after it get size2, so a later occurrence of the marker
            // keeps the same size.
            ssb.setSpan(new AbsoluteSizeSpan(FontSizeUtils.sp2px(size2)), indexOf, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(ssb);
        } else {
            // Reached when content or specField is null or empty, and shows content with no
            // sizing.
            textView.setText(content);
        }
    }
}
