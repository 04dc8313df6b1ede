// baselib 替代件
package com.example.tomasyb.baselib.base;

import android.app.Activity;
import android.content.Context;
import android.os.Process;

import java.util.Stack;

public class AppManager {
    private static final AppManager appManager = new AppManager();
    private final Stack<Activity> activities = new Stack<>();

    public static AppManager getAppManager() {
        return appManager;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void AppExit(Context context, boolean isBackground) {
        for (Activity activity : activities) {
            activity.finish();
        }
        if (!isBackground) {
            Process.killProcess(Process.myPid());
        }
    }
}
