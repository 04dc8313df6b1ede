package com.dravevel.android.emergency.video;

import com.dravevel.android.emergency.R;
import com.example.tomasyb.baselib.base.BaseFragment;

public class VideoFragment extends BaseFragment {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_video;
    }
}
