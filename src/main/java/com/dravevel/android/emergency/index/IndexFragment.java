package com.dravevel.android.emergency.index;

import com.dravevel.android.emergency.R;
import com.example.tomasyb.baselib.base.BaseFragment;

public class IndexFragment extends BaseFragment {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_index;
    }
}
