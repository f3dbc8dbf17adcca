/*
 * Checks that switching the language changes what the login screen and the main screen show,
 * including which of the two expired labels is visible. Also checks that setting 2 yields the
 * traditional Chinese locale, and that the register button shows the phone-registration heading.
 */
package com.selviro.gcs_hotel_manager;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.selviro.gcs_hotel_manager.ui.home.view.MainActivity;
import com.selviro.gcs_hotel_manager.ui.login.view.LoginActivity;
import com.selviro.gcs_hotel_manager.util.LanguageUtil;

import org.junit.Test;

import java.util.Locale;

/**
 * The language switch and the register-by-phone screen.
 */
public class LanguageTest extends HotelTestCase {
    /**
     * Taps the language button, then that language's entry in the dialog that opens.
     */
    private LoginActivity choose(LoginActivity login, int language) {
        click(login.findViewById(R.id.language));
        click(latestDialog().findViewById(language));
        // The screen passed in is not returned; the last launched LoginActivity is looked up
        // instead, so a recreate after the choice still yields the screen now shown.
        return current(LoginActivity.class);
    }

    @Test
    public void chineseAndBackToEnglishChangeTheLoginTextsAndMainsExpiredLabel() {
        LoginActivity login = choose(startApp(), R.id.chinese);
        assertEquals("登录", text(login, R.id.login));

        MainActivity main = loginToMain();
        // In Chinese the count shows in the expired view and expired1 is hidden; the English check
        // below expects the reverse.
        assertEquals(View.VISIBLE, main.findViewById(R.id.expired).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.expired1).getVisibility());
        assertEquals("1 已过期", text(main, R.id.expired));

        // A fresh login screen is launched before switching back, and loginToMain launches yet
        // another, so each language is checked on newly built screens.
        LoginActivity again = choose(startApp(), R.id.english);
        assertEquals("Log in", text(again, R.id.login));
        MainActivity english = loginToMain();
        assertEquals(View.GONE, english.findViewById(R.id.expired).getVisibility());
        assertEquals("1 Expired", text(english, R.id.expired1));
    }

    @Test
    public void traditionalChineseSetsTheTaiwanLocale() {
        LanguageUtil.setLanguageSetting(2);

        assertEquals(Locale.TRADITIONAL_CHINESE, startApp().getResources().getConfiguration().locale);
    }

    @Test
    public void registerByPhoneOpensFromTheLoginScreen() {
        LoginActivity login = startApp();
        click(login.findViewById(R.id.register));

        assertEquals(login.getString(R.string.registerbyphone), text(login, R.id.heading));
    }
}
