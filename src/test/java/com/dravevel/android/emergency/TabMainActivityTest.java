package com.dravevel.android.emergency;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TabMainActivityTest {
    private TabMainActivity launch(String auth) {
        RuntimeEnvironment.getApplication().getSharedPreferences("spUtils", 0).edit().putString("auth", auth).commit();
        return Robolectric.setupActivity(TabMainActivity.class);
    }

    private int tap(TabMainActivity activity, int tab) {
        activity.tabMainBar.getChildAt(tab).performClick();
        ShadowLooper.idleMainLooper();
        return activity.tabMainBar.getChildCount();
    }

    @Test
    public void tabsSwitchAndFollowAuth() {
        TabMainActivity activity = launch("");
        assertTrue(activity.indexFragment.isVisible());
        assertEquals(4, tap(activity, 1));
        assertTrue(activity.videoFragment.isVisible() && activity.indexFragment.isHidden());
        activity = launch("app_video");
        assertEquals(3, tap(activity, 2));
        assertTrue(activity.moreFragment.isVisible());
        assertEquals(2, tap(launch("x"), 1));
        // 重建后页面不重叠
        activity = Robolectric.buildActivity(TabMainActivity.class).setup().recreate().get();
        assertEquals(1, activity.tabMainFragment.getChildCount());
    }

    @Test
    public void secondBackExits() {
        TabMainActivity activity = launch("");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        activity.dispatchKeyEvent(back);
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.dispatchKeyEvent(back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void permissionsAskedAndAnswerLogged() {
        TabMainActivity activity = launch("");
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(6, request.requestedPermissions.length);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0, -1, 0, 0, 0, 0});
        assertEquals("获取权限失败", ShadowLog.getLogsForTag("LogUtils").get(0).msg);
    }

    @Test
    public void newerVersionOffered() throws Exception {
        // 版本服务器替代件只应答 appid=82726
        Class.forName("VersionServer").getMethod("main", String[].class).invoke(null, (Object) new String[]{"18080", "stubs/releases.txt"});
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "18080");
        ShadowActivity activity = shadowOf(launch(""));
        activity.receiveResult(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:com.dravevel.android.emergency")), TabMainActivity.RESULT_OK, null);
        for (int i = 0; i < 50 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("http://app.example/emergency.apk", activity.getNextStartedActivity().getDataString());
    }
}
