/*
 * Checks what the main screen shows after login: the first floor's four rooms with status labels,
 * backgrounds and counts. It also checks that the unit and floor dropdowns reload floors, rooms
 * and counts, and that a pull to refresh brings in a room added by another client. With the back
 * end stopped, it checks that the floor dropdown and add room ask for a choice first.
 */
package com.selviro.gcs_hotel_manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.selviro.gcs_hotel_manager.ui.home.params.AddRoomParams;
import com.selviro.gcs_hotel_manager.ui.home.view.MainActivity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;

/**
 * The main screen's grid, counts, dropdowns and pull to refresh.
 */
public class MainScreenTest extends HotelTestCase {
    @Test
    public void showsTheFirstFloorsRoomsWithStatusColoursAndCounts() {
        MainActivity main = loginToMain();

        // The seed's first floor has one room in each of the four states, so each count below
        // reads 1.
        assertEquals(Arrays.asList("101 Checked in", "102 Vacant", "103 Expired", "104 Unbound"), grid(main));
        // Each status has its own background drawable: checked in blue, vacant red, expired yellow
        // and unbound grey.
        assertEquals(R.drawable.shape_mainitem_bgblue, background(main, 101));
        assertEquals(R.drawable.shape_mainitem_bgred, background(main, 102));
        assertEquals(R.drawable.shape_mainitem_bgyellow, background(main, 103));
        assertEquals(R.drawable.shape_mainitem_bggrey, background(main, 104));
        assertEquals("1 Checked in", text(main, R.id.lived));
        assertEquals("1 Vacant", text(main, R.id.restroom));
        assertEquals("1 Unbound", text(main, R.id.unbind));
        assertEquals("1 Expired", text(main, R.id.expired1));
    }

    private static int background(MainActivity main, int roomNo) {
        // Robolectric records which drawable resource the item's background was built from.
        return shadowOf(gridItem(main, roomNo).getBackground()).getCreatedFromResId();
    }

    @Test
    public void unitAndFloorDropdownsReloadFloorsRoomsAndCounts() {
        MainActivity main = loginToMain();

        click(main.findViewById(R.id.choose_unit));
        pick("Unit B");
        // Unit B's first floor is B1 and holds no rooms, so the grid empties and the checked-in
        // count drops to 0.
        waitFor(() -> text(main, R.id.choose_floor).equals("Floor B1") && grid(main).isEmpty()
                && text(main, R.id.lived).startsWith("0"));

        click(main.findViewById(R.id.choose_unit));
        pick("Unit A");
        waitFor(() -> grid(main).size() == 4);
        click(main.findViewById(R.id.choose_floor));
        pick("Floor 2");
        waitFor(() -> grid(main).equals(Arrays.asList("201 Unbound", "202 Vacant")));
        assertEquals("Floor 2", text(main, R.id.choose_floor));
        assertEquals("1 Unbound", text(main, R.id.unbind));
    }

    @Test
    public void pullToRefreshShowsAnotherClientsRoom() throws Exception {
        MainActivity main = loginToMain();
        AddRoomParams params = new AddRoomParams();
        // Adds room 105 to floor f1 directly on the back end, which the open screen does not yet
        // show.
        params.floorId = "f1";
        params.roomNo = 105;
        post("hotelback/hotel/addRoom", params);

        SwipeRefreshLayout swipe = main.findViewById(R.id.swiperefreshlayout);
        // SwipeRefreshLayout keeps its listener in a private field, which is read by reflection so
        // onRefresh can be called as a pull would call it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        idleFor(100);

        RecyclerView recycler = main.findViewById(R.id.recycler);
        // The adapter count is checked instead of grid(), because grid() sees only laid-out
        // children and the fifth room may be off screen.
        waitFor(() -> recycler.getAdapter().getItemCount() == 5 && text(main, R.id.unbind).equals("2 Unbound"));
        // Scrolling lays out the fifth item, so it becomes the last child that grid() reads.
        recycler.scrollToPosition(4);
        idle();
        assertEquals("105 Unbound", grid(main).get(grid(main).size() - 1));
    }

    @Test
    public void withNothingLoadedFloorAndAddRoomAskToChooseFirst() {
        // With the back end stopped before launch, no unit or floor loads; the wait is for the
        // failure toast.
        server.stop();
        MainActivity main = launch(MainActivity.class, new android.content.Intent());
        waitFor(() -> latestToast() != null);

        click(main.findViewById(R.id.choose_floor));
        assertEquals(main.getString(R.string.choseUnitfirst), latestToast());
        click(main.findViewById(R.id.btn_addroom));
        assertEquals(main.getString(R.string.chosefloorfirst), latestToast());
        assertEquals(Collections.emptyList(), grid(main));
    }
}
