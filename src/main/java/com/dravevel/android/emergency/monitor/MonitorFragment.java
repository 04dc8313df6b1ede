package com.dravevel.android.emergency.monitor;

import com.dravevel.android.emergency.R;
import com.example.tomasyb.baselib.base.BaseFragment;

public class MonitorFragment extends BaseFragment {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_monitor;
    }
}
