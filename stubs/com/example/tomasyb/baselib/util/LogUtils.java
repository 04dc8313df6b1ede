// baselib 替代件
package com.example.tomasyb.baselib.util;

import android.util.Log;

public class LogUtils {
    public static void e(String msg) {
        Log.e("LogUtils", msg);
    }
}
