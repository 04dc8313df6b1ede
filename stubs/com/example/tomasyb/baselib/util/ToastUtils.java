// baselib 替代件
package com.example.tomasyb.baselib.util;

import android.widget.Toast;

import com.example.tomasyb.baselib.base.BaseApplication;

public class ToastUtils {
    public static void showLong(String text) {
        Toast.makeText(BaseApplication.context, text, Toast.LENGTH_LONG).show();
    }
}
