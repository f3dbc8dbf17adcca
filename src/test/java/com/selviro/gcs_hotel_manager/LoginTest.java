/*
 * Checks login, logout and how the app shows the server's error codes. The seed's admin account
 * logs in and receives a token, while a wrong password leaves the app on the login screen with
 * error 11001's text. An empty field is refused before any request, leaving the token empty. After
 * logout, and with a token the back end never issued, MainActivity shows error 11009's text.
 */
package com.selviro.gcs_hotel_manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.selviro.gcs_hotel_manager.ui.home.view.MainActivity;
import com.selviro.gcs_hotel_manager.ui.login.view.LoginActivity;

import org.junit.Test;

/**
 * Log in, log out, and the server's error codes.
 */
public class LoginTest extends HotelTestCase {
    @Test
    public void loginOpensMainWithTheSeedsHotelAndUnits() {
        MainActivity main = loginToMain();

        // The token the back end issues for the seed's account is 36 characters long.
        assertEquals(36, App.getInstance().getToken().length());
        assertEquals("Seaside Garden Hotel", text(main, R.id.title_text));
        assertEquals("Unit A", text(main, R.id.choose_unit));
        assertEquals("Floor 1", text(main, R.id.choose_floor));
    }

    @Test
    public void wrongPasswordShowsTheServersErrorAndStays() {
        LoginActivity login = startApp();
        typeLogin(login, "admin", "654321");

        // The error arrives asynchronously, so the test waits for any toast before checking its
        // text.
        waitFor(() -> latestToast() != null);
        assertEquals(login.getString(R.string.return_error_11001_text), latestToast());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void emptyFieldIsRefusedOnScreen() {
        LoginActivity login = startApp();
        typeLogin(login, "admin", "");

        assertEquals(login.getString(R.string.loginempty), latestToast());
        // The empty-field check runs on screen, so no token is stored.
        assertEquals("", App.getInstance().getToken());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void logoutReturnsToLoginAndEndsTheToken() {
        MainActivity main = loginToMain();
        String token = App.getInstance().getToken();

        click(main.findViewById(R.id.title_right));
        click(latestDialog().findViewById(R.id.right));
        // Logout is confirmed in the dialog's right button and finishes MainActivity, which must
        // start LoginActivity.
        waitFor(main::isFinishing);
        next(main, LoginActivity.class);

        // the back end no longer knows the token: a request with it is refused
        MainActivity again = launch(MainActivity.class, new android.content.Intent());
        // The logged-out token is still kept by the app, so a new MainActivity sends it and
        // receives 11009.
        waitFor(() -> latestToast() != null && latestToast().equals(again.getString(R.string.return_error_11009_text)));
        assertEquals(token, App.getInstance().getToken());
    }

    @Test
    public void expiredTokenShowsItsTextAndReturnsToLogin() {
        // A token stored directly in settings that the back end never issued.
        com.selviro.gcs_hotel_manager.util.SPHelper.put("token", "not-issued");
        MainActivity main = launch(MainActivity.class, new android.content.Intent());

        waitFor(() -> main.getString(R.string.return_error_11009_text).equals(latestToast()));
        // Gives the screen a second of looper time after the toast, before checking that it
        // started LoginActivity.
        idleFor(1000);
        next(main, LoginActivity.class);
    }
}
