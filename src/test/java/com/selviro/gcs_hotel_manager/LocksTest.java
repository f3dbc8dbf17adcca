/*
 * Drives the lock flows against simulated locks in range, each listed as MAC=password through
 * locksInRange. Binding goes from EditRoomDialog through ConnectActivity, whose result fills the
 * dialog. Setting up a new lock adds SetNewLockActivity before the room is saved, and resetting a
 * passkey goes from the room menu through ResetPassKeyActivity to a new-key dialog. Each flow
 * hands the child's result back to MainActivity with returnResult and then checks both the
 * simulated lock's password and the room as the back end returns it.
 */
package com.selviro.gcs_hotel_manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import com.selviro.blue.SimulatedLocks;
import com.selviro.gcs_hotel_manager.ui.home.view.ConnectActivity;
import com.selviro.gcs_hotel_manager.ui.home.view.MainActivity;
import com.selviro.gcs_hotel_manager.ui.home.view.ResetPassKeyActivity;
import com.selviro.gcs_hotel_manager.ui.home.view.SetNewLockActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * With the simulated locks: bind a lock, set up a new lock, reset a passkey.
 */
public class LocksTest extends HotelTestCase {
    /** EditRoomDialog's "bind" on the unbound room 104, then the lock tapped in ConnectActivity. */
    private ConnectActivity bindFrom104(MainActivity main, Dialog dialog, String lockName) {
        click(dialog.findViewById(R.id.unbind));
        ConnectActivity connect = next(main, ConnectActivity.class);
        tapLock(connect, lockName);
        returnResult(main, connect);
        return connect;
    }

    @Test
    public void bindALockFillsTheDialogAndSureBindsTheRoom() {
        locksInRange("C0:FF:EE:00:00:10=101010,C0:FF:EE:00:00:99=999999");
        MainActivity main = loginToMain();
        Dialog dialog = edit(main, 104);

        // Lock GCS-0010 is listed as C0:FF:EE:00:00:10=101010, and the dialog ends up with that
        // MAC in lower case and the lock's password.
        ConnectActivity connect = bindFrom104(main, dialog, "GCS-0010");
        assertEquals(45, shadowOf(connect).getResultCode());
        assertEquals("c0:ff:ee:00:00:10", field(dialog, R.id.roomMac));
        assertEquals("101010", field(dialog, R.id.pwd));

        // Only the tap on sure saves the binding; the room then shows as Vacant instead of
        // Unbound.
        click(dialog.findViewById(R.id.btn_sure));
        waitFor(() -> grid(main).contains("104 Vacant"));
    }

    @Test
    public void aLockThatRefusesThePassKeyIsBondedWithThePrePassKey() throws Exception {
        locksInRange("C0:FF:EE:00:00:13=313131");
        MainActivity main = loginToMain();
        Dialog dialog = edit(main, 104);

        bindFrom104(main, dialog, "GCS-0013");

        // This lock refuses the passkey, so the bind is retried with the pre-passkey, and the
        // password field still ends up holding 313131.
        assertTrue(ShadowToast.showedToast(main.getString(R.string.tryagainwithprepasskey)));
        assertEquals("313131", field(dialog, R.id.pwd));
        // the retry succeeded, so its 1.5 s timer neither reports an error nor drops the link
        Thread.sleep(2000);
        // Runs the callbacks that came due during the sleep, the 1.5 s timer among them.
        idle();
        assertFalse(ShadowToast.showedToast(main.getString(R.string.equipmenterror)));
        assertNotNull(App.getBleDriver().getConnectDevice());
    }

    @Test
    public void setUpANewLockStoresThePasswordInTheLockAndTheBackEnd() {
        // This lock has nothing after the equals sign, and the test expects ConnectActivity to end
        // with 587 and the password field to stay editable.
        locksInRange("C0:FF:EE:00:00:11=");
        MainActivity main = loginToMain();
        Dialog dialog = edit(main, 104);

        ConnectActivity connect = bindFrom104(main, dialog, "GCS-0011");
        assertEquals(587, shadowOf(connect).getResultCode());
        assertTrue(dialog.findViewById(R.id.pwd).isEnabled());
        type(dialog, R.id.pwd, "654321");
        click(dialog.findViewById(R.id.btn_sure));

        // Sure on this dialog starts SetNewLockActivity instead of saving at once; the room is
        // saved only after its result, code 4723, comes back.
        SetNewLockActivity setNewLock = next(main, SetNewLockActivity.class);
        idleFor(1000);
        returnResult(main, setNewLock);
        assertEquals(4723, shadowOf(setNewLock).getResultCode());
        waitFor(() -> !dialog.isShowing() && grid(main).contains("104 Vacant"));
        // The typed password must reach both the simulated lock and the back end, the latter read
        // back through a fresh edit dialog.
        assertEquals("654321", SimulatedLocks.password("C0:FF:EE:00:00:11"));
        assertEquals("654321", field(edit(main, 104), R.id.pwd));
    }

    /** The room's menu "reset", then the listed lock tapped in ResetPassKeyActivity. */
    private ResetPassKeyActivity reset(MainActivity main, int roomNo, String lockName) {
        menu(main, roomNo, R.id.reset);
        // The reset screen is started only after an asynchronous step, so the test waits until a
        // start is pending before taking it.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        ResetPassKeyActivity reset = next(main, ResetPassKeyActivity.class);
        tapLock(reset, lockName);
        return reset;
    }

    /**
     * Waits for a shown dialog other than the one captured before the reset, so an older dialog is
     * never mistaken for the new-key dialog.
     */
    private static Dialog newKeyDialog(Dialog before) {
        waitFor(() -> latestDialog() != before && latestDialog().isShowing());
        return latestDialog();
    }

    private static void enterKey(Dialog dialog, String key, String again) {
        type(dialog, R.id.newpasskey, key);
        type(dialog, R.id.newpasskeyagain, again);
        click(dialog.findViewById(R.id.btn_sure));
    }

    @Test
    public void resetAPassKeyPutsTheNewKeyInTheLockAndTheBackEnd() {
        locksInRange("C0:FF:EE:00:00:02=222222");
        MainActivity main = loginToMain();
        // Captured before the reset starts, so newKeyDialog can tell the new-key dialog apart from
        // it.
        Dialog before = latestDialog();
        ResetPassKeyActivity reset = reset(main, 102, "GCS-0002");

        enterKey(newKeyDialog(before), "565656", "565656");
        returnResult(main, reset);

        assertEquals(743, shadowOf(reset).getResultCode());
        assertEquals(main.getString(R.string.resetingsucceed), latestToast());
        assertEquals("565656", SimulatedLocks.password("C0:FF:EE:00:00:02"));
        assertEquals("565656", field(edit(main, 102), R.id.pwd));
    }

    @Test
    public void resetALockThatTakesOnlyThePrePassKeyOutlastsTheRetrysTimer() throws Exception {
        locksInRange("C0:FF:EE:00:00:13=313131");
        MainActivity main = loginToMain();
        // Binds room 102 to lock 13 on the back end, so the reset talks to a lock that takes only
        // the pre-passkey.
        updateRoomOnTheBackEnd("r102", 102, "102", "c0:ff:ee:00:00:13");
        Dialog before = latestDialog();
        ResetPassKeyActivity reset = reset(main, 102, "GCS-0013");
        Dialog dialog = newKeyDialog(before);

        // The key is entered only after 2 s, past the retry's timer, and must still be accepted.
        Thread.sleep(2000);
        enterKey(dialog, "464646", "464646");
        returnResult(main, reset);

        assertEquals(743, shadowOf(reset).getResultCode());
        assertEquals("464646", SimulatedLocks.password("C0:FF:EE:00:00:13"));
    }

    @Test
    public void resetPassKeyDialogNoticesLengthMismatchAndLetters() {
        locksInRange("C0:FF:EE:00:00:02=222222");
        MainActivity main = loginToMain();
        Dialog before = latestDialog();
        reset(main, 102, "GCS-0002");
        Dialog dialog = newKeyDialog(before);

        // Five digits, mismatched entries and a letter each leave a notice in the dialog, and the
        // lock keeps 222222 throughout.
        enterKey(dialog, "12345", "12345");
        assertEquals("请输入6位密码", field(dialog, R.id.notice));
        enterKey(dialog, "123456", "123457");
        assertEquals("两次输入的密码不一致", field(dialog, R.id.notice));
        enterKey(dialog, "12345a", "12345a");
        assertEquals("请输入数字密码", field(dialog, R.id.notice));
        assertEquals("222222", SimulatedLocks.password("C0:FF:EE:00:00:02"));
    }

    @Test
    public void aLockWithoutAKeyOnTheBackEndIsResetThroughResetNullDialog() {
        // Lock 12 has nothing after the equals sign; room 202 on floor 2 is bound to it, and its
        // reset goes through ResetNullDialog.
        locksInRange("C0:FF:EE:00:00:12=");
        MainActivity main = loginToMain();
        click(main.findViewById(R.id.choose_floor));
        pick("Floor 2");
        waitFor(() -> grid(main).contains("202 Vacant"));
        Dialog before = latestDialog();
        ResetPassKeyActivity reset = reset(main, 202, "GCS-0012");

        enterKey(newKeyDialog(before), "777777", "777777");
        returnResult(main, reset);

        assertEquals(743, shadowOf(reset).getResultCode());
        assertEquals("777777", SimulatedLocks.password("C0:FF:EE:00:00:12"));
        assertEquals("777777", field(edit(main, 202), R.id.pwd));
    }

    @Test
    public void resetOnARoomWhoseLockWasUnboundMeanwhileShowsLockError() throws Exception {
        MainActivity main = loginToMain();
        // Removes 102's MAC on the back end while the grid still shows the room bound, so the
        // reset finds no lock.
        updateRoomOnTheBackEnd("r102", 102, "102", "");

        menu(main, 102, R.id.reset);

        waitFor(() -> main.getString(R.string.lockerror).equals(latestToast()));
        // The lock error stops the flow before any screen is started.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }
}
