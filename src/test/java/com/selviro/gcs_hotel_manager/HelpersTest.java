/*
 * Checks the shared building blocks of screens. A CommonDialog with its single button hands itself
 * to its callback when that button is tapped. A loading dialog cancelled on a closed screen does
 * not reappear on the next one. A set committed through SPHelper reads back equal.
 */
package com.selviro.gcs_hotel_manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.ContextWrapper;

import com.selviro.gcs_hotel_manager.dialog.CommonDialog;
import com.selviro.gcs_hotel_manager.ui.login.view.LoginActivity;
import com.selviro.gcs_hotel_manager.util.SPHelper;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The shared dialogs and settings that screens build on: CommonDialog, the loading dialog and
 * SPHelper.
 */
public class HelpersTest extends HotelTestCase {
    @Test
    public void commonDialogsSingleButtonRunsItsCallback() {
        List<CommonDialog> tapped = new ArrayList<>();
        CommonDialog dialog = new CommonDialog.Builder(startApp())
                .setOneBtShow(true)
                .setOnlyOneCallback((view, commonDialog) -> tapped.add(commonDialog))
                .build();
        dialog.show();

        click(dialog.findViewById(R.id.one_bt));

        // The callback ran exactly once, and it received the dialog that was shown.
        assertEquals(List.of(dialog), tapped);
    }

    @Test
    public void aLoadingDialogCancelledOnAClosedScreenIsNotShownOnTheNext() {
        LoginActivity first = startApp();
        first.showLoading();
        latestDialog().cancel();
        first.finish();

        LoginActivity next = startApp();
        next.showLoading();

        // The dialog's context is a wrapper, so its base context is compared, and it must be the
        // second screen rather than the finished first one.
        assertSame(next, ((ContextWrapper) latestDialog().getContext()).getBaseContext());
        next.hideLoading();
    }

    @Test
    public void aSavedSetIsReadBack() {
        SPHelper.commit("rooms", new HashSet<>(List.of("101", "102")));

        assertEquals(Set.of("101", "102"), SPHelper.get("rooms", new HashSet<String>()));
    }
}
