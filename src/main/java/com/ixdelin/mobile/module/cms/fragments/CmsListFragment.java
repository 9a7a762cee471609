package com.ixdelin.mobile.module.cms.fragments;

import android.os.Bundle;
import android.support.v4.app.ListFragment;

import com.google.gson.reflect.TypeToken;
import com.ixdelin.mobile.module.business.api.BusinessApi;
import com.ixdelin.mobile.module.cms.adapters.CmsListAdapter;
import com.ixdelin.mobile.module.cms.models.Cms;
import com.ixdelin.mobile.module.common.utils.LogUtils;

import java.util.ArrayList;

/**
 * The articles of one type, from the backend, listed with CmsListAdapter.
 */
public class CmsListFragment extends ListFragment {

    public static CmsListFragment newInstance(String id, boolean flag) {
        return newInstance(id, flag, false);
    }

    public static CmsListFragment newInstance(String id, boolean flag, boolean showAllTabs) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putBoolean("flag", flag);
        args.putBoolean("show_all_tabs", showAllTabs);
        CmsListFragment fragment = new CmsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        BusinessApi.getInstance().get("cms_items/" + getArguments().getString("id"), new TypeToken<ArrayList<Cms>>() {
        }.getType(), new BusinessApi.Callback<ArrayList<Cms>>() {
            @Override
            public void onSuccess(ArrayList<Cms> items) {
                if (isAdded()) {
                    setListAdapter(new CmsListAdapter(getActivity(), items));
                }
            }

            @Override
            public void onFail(Throwable t) {
                if (isAdded()) {
                    LogUtils.showMessage(getActivity(), t.getMessage());
                }
            }
        });
    }
}
