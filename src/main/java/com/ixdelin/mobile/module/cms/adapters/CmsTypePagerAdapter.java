/*
 * Creates one CmsListFragment per CmsType tab and titles each tab with the type's name. When the
 * two-argument constructor is used, showAllTabs stays false.
 */
package com.ixdelin.mobile.module.cms.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.text.TextUtils;

import com.ixdelin.mobile.module.cms.config.CmsConfig;
import com.ixdelin.mobile.module.cms.fragments.CmsListFragment;
import com.ixdelin.mobile.module.cms.models.CmsType;

import java.util.ArrayList;

public class CmsTypePagerAdapter extends FragmentStatePagerAdapter {

	private ArrayList<CmsType> types;
	private boolean showAllTabs;

	public CmsTypePagerAdapter(FragmentManager fm,
                               ArrayList<CmsType> types) {
		super(fm);
		this.types = types;
	}


	public CmsTypePagerAdapter(FragmentManager fm, ArrayList<CmsType> list, boolean showAllTabs) {
		this(fm, list);
		this.showAllTabs = showAllTabs;
	}

	@Override
	public int getCount() {
		return types.size();
	}

	@Override
	public Fragment getItem(int i) {
		CmsType type = types.get(i);
		// When CmsConfig's style is 2 and the type id is empty, the two-argument newInstance is
		// used with false. Otherwise the fragment gets whether the flag differs from 1, along with
		// showAllTabs. For example, a type with flag 1 passes false.
		if(CmsConfig.getStyle()==2&&TextUtils.isEmpty(type.getId())){
			return CmsListFragment.newInstance(type.getId(),false);
		}
		return CmsListFragment.newInstance(type.getId(), type.getFlag() != 1,showAllTabs);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return types.get(position).getName();
	}
}
