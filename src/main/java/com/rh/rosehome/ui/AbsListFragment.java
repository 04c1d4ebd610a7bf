package com.rh.rosehome.ui;

import androidx.paging.PagedListAdapter;

/**
 * Base of the list pages. Each page inflates its own binding and wires its own refresh layout to
 * the onRefresh/onLoadMore it inherits from BaseListFragment.
 */
public abstract class AbsListFragment extends BaseListFragment {

    public abstract PagedListAdapter getAdapter();
}
