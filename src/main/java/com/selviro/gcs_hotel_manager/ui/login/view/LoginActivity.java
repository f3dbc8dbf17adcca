/*
 * A tap on login checks that both fields have text, hashes the password with Md5AES and asks
 * LoginPresenter to send it. setLogin then stores the returned token under "token" in SPHelper,
 * where App.getToken reads it, and moves on to MainActivity. The language dialog calls changeCH or
 * changeEN back on this activity. The register button stacks RegisterByPhoneFragment over the
 * content.
 */
package com.selviro.gcs_hotel_manager.ui.login.view;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.selviro.gcs_hotel_manager.R;
import com.selviro.gcs_hotel_manager.base.BaseActivity;
import com.selviro.gcs_hotel_manager.dialog.ChangeLanguageDialog;
import com.selviro.gcs_hotel_manager.encrypt.Md5AES;
import com.selviro.gcs_hotel_manager.ui.home.view.MainActivity;
import com.selviro.gcs_hotel_manager.ui.login.contract.ILoginContract;
import com.selviro.gcs_hotel_manager.ui.login.model.LoginDto;
import com.selviro.gcs_hotel_manager.ui.login.presenter.LoginPresenter;
import com.selviro.gcs_hotel_manager.util.LanguageUtil;
import com.selviro.gcs_hotel_manager.util.SPHelper;

/**
 * Launcher screen: logs in with the account and the password's MD5, keeps the token and opens
 * MainActivity; also switches the language and opens the register-by-phone screen.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements ILoginContract.View {
    @BindView(R.id.account)
    EditText account;
    @BindView(R.id.password)
    EditText password;
    /**
     * Kept as a field because changeLanguage dismisses it later; it is null until the language
     * button is first tapped.
     */
    ChangeLanguageDialog changeLanguageDialog;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected void init() {
    }

    @OnClick({R.id.login, R.id.language, R.id.register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login:
                String accountStr = account.getText().toString();
                String passwordStr = password.getText().toString();
                // Empty text in either field stops here with a toast; whitespace is not trimmed,
                // so a single space counts as filled.
                if (accountStr.isEmpty() || passwordStr.isEmpty()) {
                    showToast(R.string.loginempty);
                } else {
                    // Only the hash is sent; LoginParams then encrypts it along with the account.
                    mPresenter.getLogin(accountStr, Md5AES.encryption(passwordStr));
                }
                break;
            case R.id.language:
                changeLanguageDialog = new ChangeLanguageDialog(this);
                changeLanguageDialog.show();
                break;
            case R.id.register:
                // Added over android.R.id.content and on the back stack, so Back pops the fragment
                // and returns to this login form.
                getSupportFragmentManager().beginTransaction()
                        .add(android.R.id.content, new RegisterByPhoneFragment())
                        .addToBackStack(null)
                        .commit();
                break;
        }
    }

    @Override
    public void setLogin(LoginDto loginDto) {
        // Stored before the next screen starts, so later requests that read App.getToken find it.
        SPHelper.put("token", loginDto.getToken());
        showActivity(MainActivity.class);
        // Finishing removes this screen from the task, so Back from MainActivity does not return
        // to the login form.
        finish();
    }

    public void changeCH() {
        changeLanguage(0);
    }

    public void changeEN() {
        changeLanguage(1);
    }

    /**
     * Keeps LanguageUtil's setting (0 Chinese, 1 English) and shows the screen again in it.
     */
    private void changeLanguage(int language) {
        LanguageUtil.setLanguageSetting(language);
        // Expects changeLanguageDialog to have been set by the language button, and would throw if
        // called before it; the dialog is dismissed before recreate destroys this activity
        // instance.
        changeLanguageDialog.dismiss();
        recreate();
    }
}
