package com.dravevel.android.emergency.venues;

import com.dravevel.android.emergency.monitor.MonitorFragment;

public class VenuesFragment extends MonitorFragment {
}
