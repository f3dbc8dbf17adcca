/*
 * Checks room management from the main screen. It adds a room through the add dialog and edits or
 * unbinds one through EditRoomDialog, reached from the room's menu. It deletes a room after
 * confirming, and opens a checked-in or expired room's details. Results are read from the grid and
 * counts, from the dialogs' notice texts and toasts, and from the back end itself through
 * getRoomById.
 */
package com.selviro.gcs_hotel_manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.selviro.gcs_hotel_manager.ui.home.params.GetRoomByIdParams;
import com.selviro.gcs_hotel_manager.ui.home.view.LivedRoomMessageActivity;
import com.selviro.gcs_hotel_manager.ui.home.view.MainActivity;

import org.junit.Test;

import java.io.IOException;

/**
 * Add, edit and delete a room, and a room's check-in details.
 */
public class RoomsTest extends HotelTestCase {
    /**
     * The add dialog is taken as the latest dialog right after the tap, with no wait, so it opens
     * synchronously.
     */
    private static Dialog openAddRoom(MainActivity main) {
        click(main.findViewById(R.id.btn_addroom));
        return latestDialog();
    }

    @Test
    public void addRoomReloadsTheGridWithTheNewUnboundRoom() {
        MainActivity main = loginToMain();
        Dialog dialog = openAddRoom(main);
        // The add dialog shows the floor currently chosen on the main screen.
        assertEquals("Floor 1", field(dialog, R.id.layer));

        type(dialog, R.id.addroom, "105");
        click(dialog.findViewById(R.id.btn_sure));

        // The new room is unbound, so the unbound count goes from 1 to 2.
        waitFor(() -> text(main, R.id.unbind).equals("2 Unbound"));
        assertEquals(main.getString(R.string.addroomsuccess), latestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void addRoomClearsTextThatIsNoNumberAndRefusesATakenNumber() {
        MainActivity main = loginToMain();
        Dialog dialog = openAddRoom(main);

        // Text that is not a number is cleared on sure, and the cleared field leaves the sure
        // button disabled.
        type(dialog, R.id.addroom, "10a");
        click(dialog.findViewById(R.id.btn_sure));
        assertEquals("", field(dialog, R.id.addroom));
        assertFalse(dialog.findViewById(R.id.btn_sure).isEnabled());

        // Room 101 already exists, so the back end refuses it with error 11012.
        type(dialog, R.id.addroom, "101");
        click(dialog.findViewById(R.id.btn_sure));
        waitFor(() -> main.getString(R.string.return_error_11012_text).equals(latestToast()));
    }

    @Test
    public void editShowsTheRoomAndSavesANewNumber() {
        MainActivity main = loginToMain();
        Dialog dialog = edit(main, 102);
        View view = dialog.getWindow().getDecorView();
        // The dialog shows the room's number, lower-case MAC and lock password, loaded from the
        // room's reply.
        assertEquals("102", text(view, R.id.roomName));
        assertEquals("c0:ff:ee:00:00:02", text(view, R.id.roomMac));
        assertEquals("222222", text(view, R.id.pwd));

        type(dialog, R.id.roomName, "106");
        click(dialog.findViewById(R.id.btn_sure));

        waitFor(() -> grid(main).contains("106 Vacant"));
        assertFalse(grid(main).contains("102 Vacant"));
    }

    @Test
    public void unbindAndSureLeaveTheRoomUnbound() {
        MainActivity main = loginToMain();
        Dialog dialog = edit(main, 102);

        // Unbind turns the button's text into bind; the unbinding reaches the back end only on
        // sure.
        click(dialog.findViewById(R.id.unbind));
        assertEquals(main.getString(R.string.bind), field(dialog, R.id.unbind));
        click(dialog.findViewById(R.id.btn_sure));

        waitFor(() -> grid(main).contains("102 Unbound") && text(main, R.id.unbind).equals("2 Unbound"));
    }

    /**
     * Reads the room's stored name straight from the back end's getRoomById reply, under
     * data.name.
     */
    private String nameOnTheBackEnd(String roomId) {
        GetRoomByIdParams byId = new GetRoomByIdParams();
        byId.roomId = roomId;
        try {
            return JsonParser.parseString(post("hotelback/hotel/getRoomById", byId))
                    .getAsJsonObject().getAsJsonObject("data").get("name").getAsString();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void editARoomWithoutANameSavesNoneOfTheRoomEditedBefore() throws Exception {
        MainActivity main = loginToMain();
        // Clears room 104's name and MAC on the back end.
        updateRoomOnTheBackEnd("r104", 104, "", "");
        // Opens and cancels 102's dialog first, so its values have been loaded once before 104 is
        // edited.
        click(edit(main, 102).findViewById(R.id.btn_cancel));

        click(edit(main, 104).findViewById(R.id.btn_sure));

        // The save is asynchronous, so the back end is polled until the name is no longer empty.
        waitFor(() -> !nameOnTheBackEnd("r104").isEmpty());
        // The stored name is a single space, not 102's number, so nothing from the earlier dialog
        // carries over.
        assertEquals(" ", nameOnTheBackEnd("r104"));
    }

    @Test
    public void editNoticesAnEmptyNumberAndAnEmptyOrShortPassword() {
        MainActivity main = loginToMain();
        Dialog dialog = edit(main, 102);
        // An empty room number is refused with a notice.
        type(dialog, R.id.roomName, "");
        click(dialog.findViewById(R.id.btn_sure));
        assertEquals(main.getString(R.string.roomnameemptyerror), field(dialog, R.id.notice));
        dialog.dismiss();

        // Room 104 is unbound, so its password field is disabled, and typing a MAC alone leaves
        // the password empty.
        dialog = edit(main, 104);
        assertFalse(dialog.findViewById(R.id.pwd).isEnabled());
        type(dialog, R.id.roomMac, "c0:ff:ee:00:00:10");
        click(dialog.findViewById(R.id.btn_sure));
        assertEquals(main.getString(R.string.lockpwdemptyerror), field(dialog, R.id.notice));
        dialog.dismiss();

        click(main.findViewById(R.id.choose_floor));
        pick("Floor 2");
        waitFor(() -> grid(main).contains("202 Vacant"));
        dialog = edit(main, 202);
        // On bound room 202 the password is editable, and five digits are refused as too short
        // while the dialog stays open.
        assertTrue(dialog.findViewById(R.id.pwd).isEnabled());
        type(dialog, R.id.pwd, "12345");
        click(dialog.findViewById(R.id.btn_sure));
        assertEquals(main.getString(R.string.locklengtherror), field(dialog, R.id.notice));
        assertTrue(dialog.isShowing());
    }

    @Test
    public void deleteRemovesTheRoomFromTheGrid() {
        MainActivity main = loginToMain();
        menu(main, 104, R.id.delete);
        // Delete asks for confirmation; only sure removes the room, leaving three rooms and no
        // unbound ones.
        click(latestDialog().findViewById(R.id.btn_sure));

        waitFor(() -> grid(main).size() == 3 && text(main, R.id.unbind).equals("0 Unbound"));
        assertFalse(grid(main).contains("104 Unbound"));
    }

    @Test
    public void checkInDetailsShowTheGuestAndToggleTheOtherOccupants() {
        MainActivity main = loginToMain();
        // Tapping checked-in room 101 opens its details screen, which loads the guest
        // asynchronously.
        click(gridItem(main, 101));
        LivedRoomMessageActivity details = next(main, LivedRoomMessageActivity.class);

        waitFor(() -> text(details, R.id.name).equals("Li Lei"));
        assertEquals("13800000001", text(details, R.id.phone));
        assertEquals("2026-12-15 14:00", text(details, R.id.timestart));
        assertEquals("2099-12-20 12:00", text(details, R.id.timeend));
        RecyclerView others = details.findViewById(R.id.recycler);
        assertEquals("Han Meimei", text(others.getChildAt(0), R.id.name));
        assertEquals("13800000002", text(others.getChildAt(0), R.id.phone));

        // Each tap on extraname toggles the other occupants' list, hiding it first and showing it
        // again.
        click(details.findViewById(R.id.extraname));
        assertEquals(View.GONE, others.getVisibility());
        click(details.findViewById(R.id.extraname));
        assertEquals(View.VISIBLE, others.getVisibility());
    }

    @Test
    public void anExpiredRoomWithoutOtherOccupantsShowsNone() {
        MainActivity main = loginToMain();
        click(gridItem(main, 103));
        LivedRoomMessageActivity details = next(main, LivedRoomMessageActivity.class);

        waitFor(() -> text(details, R.id.name).equals("Wang Fang"));
        // Room 103 has no other occupants, so extraname shows the none text instead.
        assertEquals(details.getString(R.string.none1), text(details, R.id.extraname));
    }
}
