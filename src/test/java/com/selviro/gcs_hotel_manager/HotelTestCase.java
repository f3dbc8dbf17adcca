package com.selviro.gcs_hotel_manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selviro.gcs_hotel_manager.ui.home.params.UpdateRoomParams;
import com.selviro.gcs_hotel_manager.ui.home.view.MainActivity;
import com.selviro.gcs_hotel_manager.ui.login.view.LoginActivity;
import com.selviro.gcs_hotel_manager.util.SPHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.selviro.blue.SimulatedLocks;

import hotelback.HotelServer;

/**
 * Runs each test against a fresh hotel back-end stand-in on a free port, which the app reaches
 * through the gcs.base.url setting, and drives the app's own screens as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class HotelTestCase {
    protected HotelServer server;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startBackEnd() throws Exception {
        SPHelper.clear();
        System.setProperty("gcs.locks", "");
        SimulatedLocks.macs();
        server = HotelServer.start(0);
        System.setProperty("gcs.base.url", server.url());
    }

    @After
    public void stopBackEnd() {
        Collections.reverse(controllers);
        for (ActivityController<?> controller : controllers) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        App.getBleDriver().disConnect(false);
        server.stop();
    }

    /** The simulated locks in range, as the gcs.locks setting lists them. */
    protected static void locksInRange(String locks) {
        System.setProperty("gcs.locks", locks);
    }

    /** Lets the lock screen's scan run, then taps the listed lock with that name. */
    protected static void tapLock(Activity screen, String name) {
        idleFor(1000);
        RecyclerView list = screen.findViewById(R.id.recycler);
        waitFor(() -> list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), R.id.item_equip_name).equals(name)) {
                click(list.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no lock " + name);
    }

    /**
     * Waits until the child finishes, destroys it as Android does, then hands its result to the
     * activity that started it.
     */
    protected void returnResult(Activity parent, Activity child) {
        waitFor(child::isFinishing);
        for (ActivityController<?> controller : controllers) {
            if (controller.get() == child) {
                controller.pause().stop().destroy();
            }
        }
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    /** Posts one request to the back end as another client would, with the app's params; the reply. */
    protected String post(String path, com.selviro.gcs_hotel_manager.base.params.BaseParams params) throws java.io.IOException {
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(server.url() + path
                + "?reqData=" + java.net.URLEncoder.encode(params.getAES(), "UTF-8")).openConnection();
        connection.setRequestMethod("POST");
        assertEquals(200, connection.getResponseCode());
        return new String(connection.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    }

    /** Changes a room on the back end as another client would, through updateRoom. */
    protected void updateRoomOnTheBackEnd(String roomId, int roomNo, String name, String mac) throws java.io.IOException {
        UpdateRoomParams update = new UpdateRoomParams();
        update.roomId = roomId;
        update.roomNo = roomNo;
        update.name = name;
        update.mac = mac;
        post("hotelback/hotel/updateRoom", update);
    }

    protected <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        controllers.add(controller);
        idle();
        return controller.get();
    }

    /** The activity of that class launched last, as it is after a recreate. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T current(Class<T> cls) {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            if (cls.isInstance(controllers.get(i).get())) {
                return (T) controllers.get(i).get();
            }
        }
        throw new AssertionError("no " + cls);
    }

    /** Launches the activity that `from` started last, checking its class. */
    protected <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return launch(cls, intent);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** Runs the main looper until the condition holds, the replies of the back end included. */
    protected static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + Duration.ofSeconds(10).toMillis();
        idle();
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }

    /** A tap, then the looper runs, so that Butterknife takes the next tap too. */
    protected static void click(View view) {
        assertTrue(view.performClick());
        idle();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The grid's rooms as shown: number and status label. */
    protected static List<String> grid(MainActivity main) {
        RecyclerView recycler = main.findViewById(R.id.recycler);
        List<String> rooms = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View item = recycler.getChildAt(i);
            rooms.add(text(item, R.id.roomnum) + " " + text(item, R.id.status));
        }
        return rooms;
    }

    protected static View gridItem(MainActivity main, int roomNo) {
        RecyclerView recycler = main.findViewById(R.id.recycler);
        for (int i = 0; i < recycler.getChildCount(); i++) {
            if (text(recycler.getChildAt(i), R.id.roomnum).equals(String.valueOf(roomNo))) {
                return recycler.getChildAt(i);
            }
        }
        throw new AssertionError("no room " + roomNo + " in " + grid(main));
    }

    /** The content of the popup window shown last, laid out so that its rows exist. */
    protected static View popup() {
        View content = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
        return content;
    }

    /** Taps the row of the popup's list that shows that text. */
    protected static void pick(String rowText) {
        RecyclerView list = popup().findViewById(R.id.select);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i)).getText().toString().equals(rowText)) {
                click(list.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no row " + rowText);
    }

    /** Opens the room's menu and taps one of its entries. */
    protected static void menu(MainActivity main, int roomNo, int entry) {
        click(gridItem(main, roomNo).findViewById(R.id.setting));
        click(popup().findViewById(entry));
    }

    /** The room's menu "edit", then the EditRoomDialog that the room's reply opens. */
    protected static android.app.Dialog edit(MainActivity main, int roomNo) {
        android.app.Dialog before = latestDialog();
        menu(main, roomNo, R.id.edit);
        waitFor(() -> latestDialog() != before && latestDialog().isShowing());
        return latestDialog();
    }

    protected static void type(android.app.Dialog dialog, int id, String text) {
        ((TextView) dialog.findViewById(id)).setText(text);
    }

    protected static String field(android.app.Dialog dialog, int id) {
        return text(dialog.getWindow().getDecorView(), id);
    }

    protected static android.app.Dialog latestDialog() {
        return org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    protected static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected LoginActivity startApp() {
        Intent launch = new Intent(Intent.ACTION_MAIN).setClassName(
                "com.selviro.gcs_hotel_manager", LoginActivity.class.getName());
        return launch(LoginActivity.class, launch);
    }

    protected void typeLogin(LoginActivity login, String account, String password) {
        ((TextView) login.findViewById(R.id.account)).setText(account);
        ((TextView) login.findViewById(R.id.password)).setText(password);
        click(login.findViewById(R.id.login));
    }

    /** Logs in as the seed's account and opens the main screen with its first unit and floor. */
    protected MainActivity loginToMain() {
        LoginActivity login = startApp();
        typeLogin(login, "admin", "123456");
        waitFor(login::isFinishing);
        MainActivity main = next(login, MainActivity.class);
        waitFor(() -> grid(main).size() == 4 && text(main, R.id.lived).startsWith("1"));
        return main;
    }
}
