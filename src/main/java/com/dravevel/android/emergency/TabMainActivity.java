/*
 * Hosts the main screen as a bottom bar of tabs over one frame layout, showing only the tabs that
 * the "auth" string stored in SPUtils allows. initView runs the update permission check, builds
 * the fragments array, builds the matching bar, then requests runtime permissions; the bar's
 * listener drives setIndexSelected, which swaps fragments by hiding and showing them. The array
 * and the bar must list tabs in the same order, because a tab position is used directly as an
 * array index.
 */
package com.dravevel.android.emergency;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.dravevel.android.emergency.index.IndexFragment;
import com.dravevel.android.emergency.monitor.MonitorFragment;
import com.dravevel.android.emergency.more.MoreFragment;
import com.dravevel.android.emergency.venues.VenuesFragment;
import com.dravevel.android.emergency.version.VersionCheck;
import com.dravevel.android.emergency.video.VideoFragment;
import com.example.tomasyb.baselib.base.AppManager;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.rx.permission.RxPermissions;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.bottombar.BottomBar;
import com.example.tomasyb.baselib.widget.bottombar.BottomBarTab;

import io.reactivex.functions.Consumer;

public class TabMainActivity extends BaseActivity {
    @BindView(R.id.tab_main_fragment)
    FrameLayout tabMainFragment;
    @BindView(R.id.tab_main_bar)
    BottomBar tabMainBar;
    /**
     * Position in fragments of the tab now shown; it starts at 0 to match the index fragment that
     * initFragment places first, and it is the fragment hidden on the next switch.
     */
    private int mIndex = 0;

    Fragment[] fragments;
    FragmentManager fragmentManager;
    FragmentTransaction transaction;
    IndexFragment indexFragment;
    VideoFragment videoFragment;
    BaseFragment monitorFragment;
    MoreFragment moreFragment;
    String[] tags;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab_main;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        VersionCheck.checkUpdatePermission(this);
        // initFragment must run before setTabBottomBar, since the bar's listener calls
        // setIndexSelected, which reads fragments and tags.
        initFragment();
        setTabBottomBar();
        requestPermissions();
    }
    /**
     * 创建fragment
     */
    public void initFragment() {
        // On a fresh activity these fields are all still null, so the else branch builds new
        // fragments; the tag lookups run only when all four fields already hold fragments.
        if (ObjectUtils.isNotEmpty(indexFragment) &&
                ObjectUtils.isNotEmpty(videoFragment) &&
                ObjectUtils.isNotEmpty(monitorFragment) &&
                ObjectUtils.isNotEmpty(moreFragment)) {
            indexFragment = (IndexFragment) getSupportFragmentManager().findFragmentByTag("index");
            videoFragment = (VideoFragment) getSupportFragmentManager().findFragmentByTag("video");
            monitorFragment = (BaseFragment) getSupportFragmentManager().findFragmentByTag("monitor");
            moreFragment = (MoreFragment) getSupportFragmentManager().findFragmentByTag("more");
        } else {
            indexFragment = new IndexFragment();
            videoFragment = new VideoFragment();
            // With ProjectConfig.APPID set to "82726" this test fails, so the monitor tab uses
            // MonitorFragment; only an APPID of "69366" selects VenuesFragment.
            if ("69366".equals(ProjectConfig.APPID)) {
                monitorFragment = new VenuesFragment();
            } else {
                monitorFragment = new MonitorFragment();
            }
            moreFragment = new MoreFragment();
        }
        // The stored "auth" string is matched by substring: an empty string gives all four tabs,
        // otherwise "app_video" and "app_monitor" each add their tab, e.g. a string holding only
        // "app_monitor" gives index, monitor, more. setTabBottomBar must repeat this same order.
        if (!SPUtils.getInstance().getString("auth").isEmpty()){
            if (SPUtils.getInstance().getString("auth").contains("app_video") &&
                    SPUtils.getInstance().getString("auth").contains("app_monitor")) {
                fragments = new Fragment[]{indexFragment,videoFragment,monitorFragment,moreFragment};
            } else if (!SPUtils.getInstance().getString("auth").contains("app_video") &&
                    !SPUtils.getInstance().getString("auth").contains("app_monitor")) {
                fragments = new Fragment[]{indexFragment,moreFragment};
            } else if (SPUtils.getInstance().getString("auth").contains("app_video")) {
                fragments = new Fragment[]{indexFragment,videoFragment,moreFragment};
            } else if (SPUtils.getInstance().getString("auth").contains("app_monitor")) {
                fragments = new Fragment[]{indexFragment,monitorFragment,moreFragment};
            }
        } else {
            fragments = new Fragment[]{indexFragment,videoFragment,monitorFragment,moreFragment};
        }
        // Tags are picked by tab position in setIndexSelected, so with a shortened array a
        // fragment takes the tag at its position, e.g. with only index and more, moreFragment is
        // added as "video".
        tags = new String[]{"index", "video", "monitor", "more"};
        transaction = getSupportFragmentManager().beginTransaction();
        // replace puts only the index fragment in the frame; the others are added on their first
        // selection, which is why mIndex starts at 0.
        transaction.replace(R.id.tab_main_fragment, indexFragment, tags[0]);
        transaction.commit();
    }

    /**
     * fragment页面跳转
     */
    public void setIndexSelected(int index) {
        if (mIndex == index) {
            return;
        }
        fragmentManager = getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        // Fragments are hidden rather than replaced, so each keeps its view and state while off
        // screen.
        transaction.hide(fragments[mIndex]);
        // A fragment is added on its first visit only, because adding an already added fragment
        // makes the FragmentManager throw.
        if (!fragments[index].isAdded()) {
            transaction.add(R.id.tab_main_fragment, fragments[index], tags[index]).show(fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }
        transaction.commit();
        mIndex = index;
        tabMainBar.setCurrentItem(index);
    }

    /**
     * Time of the last back press that showed the toast; starting at 0 means the first press
     * always shows it.
     */
    private long exitTime = 0;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the first down event of a back press counts; key repeats from a held button, the up
        // event and all other keys go to the default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
            // Two presses within 2000 ms exit: a press at t shows the toast and stores t, a press
            // at t+1500 calls AppManager's AppExit, while one at t+2500 shows the toast again and
            // restarts the window.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                ToastUtils.showLong("再按一次退出");
                exitTime = System.currentTimeMillis();
            } else {
                AppManager.getAppManager().AppExit(this, false);
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 底部bar布局
     */
    public void setTabBottomBar() {
        // Adds the same tabs, in the same order, that initFragment put in fragments for the stored
        // "auth" string, so every tab position is a valid index into that array.
        if (SPUtils.getInstance().getString("auth").isEmpty()) {
            tabMainBar.addItem(new BottomBarTab(this, R.mipmap.tab_home_normal, getString(R.string.index)))
                    .addItem(new BottomBarTab(this, R.mipmap.tab_video_normal, getString(R.string.video)))
                    .addItem(new BottomBarTab(this, R.mipmap.tab_monitor_normal, getString(R.string.monitor)))
                    .addItem(new BottomBarTab(this, R.mipmap.tab_more_normal, getString(R.string.more)));
        } else {
            if (SPUtils.getInstance().getString("auth").contains("app_video") &&
                    SPUtils.getInstance().getString("auth").contains("app_monitor")) {
                tabMainBar.addItem(new BottomBarTab(this, R.mipmap.tab_home_normal, getString(R.string.index)))
                        .addItem(new BottomBarTab(this, R.mipmap.tab_video_normal, getString(R.string.video)))
                        .addItem(new BottomBarTab(this, R.mipmap.tab_monitor_normal, getString(R.string.monitor)))
                        .addItem(new BottomBarTab(this, R.mipmap.tab_more_normal, getString(R.string.more)));
            } else if (!SPUtils.getInstance().getString("auth").contains("app_video") &&
                    !SPUtils.getInstance().getString("auth").contains("app_monitor")) {
                tabMainBar.addItem(new BottomBarTab(this, R.mipmap.tab_home_normal, getString(R.string.index)))
                        .addItem(new BottomBarTab(this, R.mipmap.tab_more_normal, getString(R.string.more)));
            } else if (SPUtils.getInstance().getString("auth").contains("app_video")) {
                tabMainBar.addItem(new BottomBarTab(this, R.mipmap.tab_home_normal, getString(R.string.index)))
                        .addItem(new BottomBarTab(this, R.mipmap.tab_video_normal, getString(R.string.video)))
                        .addItem(new BottomBarTab(this, R.mipmap.tab_more_normal, getString(R.string.more)));
            } else if (SPUtils.getInstance().getString("auth").contains("app_monitor")) {
                tabMainBar.addItem(new BottomBarTab(this, R.mipmap.tab_home_normal, getString(R.string.index)))
                        .addItem(new BottomBarTab(this, R.mipmap.tab_monitor_normal, getString(R.string.monitor)))
                        .addItem(new BottomBarTab(this, R.mipmap.tab_more_normal, getString(R.string.more)));
            }
        }
        tabMainBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position, int prePosition) {
                setIndexSelected(position);
            }

            @Override
            public void onTabUnselected(int position) {

            }

            @Override
            public void onTabReselected(int position) {

            }
        });
    }

    /**
     * Lint's CheckResult warning is suppressed because the Disposable returned by subscribe is not
     * kept.
     */
    @SuppressLint("CheckResult")
    public void requestPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // The subscriber receives one Boolean and only logs it; nothing in this activity changes
        // when it is false.
        rxPermissions.request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.CALL_PHONE,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            LogUtils.e("获取权限成功");
                        } else {
                            LogUtils.e("获取权限失败");
                        }
                    }

                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 1001 re-runs VersionCheck.checkUpdate; any other
        // result is left to the superclass.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            VersionCheck.checkUpdate(this);
        }
    }

}
