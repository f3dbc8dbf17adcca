package com.selviro.gcs_hotel_manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.selviro.gcs_hotel_manager.ui.login.view.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start: the manifest's launcher activity, launched under Robolectric through App, with
 * the back-end stand-in running. The README's start command runs this test.
 */
public class AppStartTest extends HotelTestCase {
    @Test
    public void launcherActivityStartsThroughAppAndShows() {
        App app = (App) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());

        Activity activity = launch(LoginActivity.class, launch);

        assertSame(app, App.getInstance());
        assertSame(app, activity.getApplication());
        assertTrue(activity.getWindow().getDecorView().isShown());
    }
}
