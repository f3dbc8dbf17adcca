/*
 * Screen fragment built on the BaseFragment template, which calls back into it for its presenter,
 * its layout (fragment_registerbyphone) and its data setup; it serves as the view side of
 * IRegisterByPhoneContract.
 */
package com.selviro.gcs_hotel_manager.ui.login.view;

import com.selviro.gcs_hotel_manager.R;
import com.selviro.gcs_hotel_manager.base.BaseFragment;
import com.selviro.gcs_hotel_manager.ui.login.contract.IRegisterByPhoneContract;
import com.selviro.gcs_hotel_manager.ui.login.presenter.RegisterByPhonePresenter;

public class RegisterByPhoneFragment extends BaseFragment<RegisterByPhonePresenter> implements IRegisterByPhoneContract.View {
	@Override
	protected RegisterByPhonePresenter createPresenter() {
		return null;
	}
	@Override
	protected int getLayoutId() {
		return R.layout.fragment_registerbyphone;
	}
	@Override
	protected void initData() {

	}
}
