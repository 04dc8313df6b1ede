package com.dravevel.android.emergency.more;

import com.dravevel.android.emergency.R;
import com.example.tomasyb.baselib.base.BaseFragment;

public class MoreFragment extends BaseFragment {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_more;
    }
}
