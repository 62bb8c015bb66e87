/*
 * A Robolectric test of the favourites screen. Two favourites are inserted straight into the stub
 * database for a fresh user. The test enters edit mode, checks all rows and removes them through
 * the confirm dialog. It then expects the server rows and the list to empty, the empty-state
 * layout to show and the edit bar to hide.
 */
package cn.talvilia.charger.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.dialog.ConfirmDialog;
import cn.talvilia.luckypower.AppHarness;
import server.Db;

/** My favourites: the list of favourite stations, and removing several at once after confirming. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FavouriteListActivityTest {
    @Test
    public void listsFavouritesAndRemovesTheCheckedOnes() {
        Db db = StationFlow.start();
        JSONObject user = StationFlow.signIn();
        for (String id : new String[]{"101", "103"}) {
            // Rows go straight into the stub database, so the screen's first load is the only
            // thing under test.
            db.insert("favourites", Db.obj("user_id", user.getString("id"), "ev_charging_station_id", id));
        }
        FavouriteListActivity list = AppHarness.launch(FavouriteListActivity.class, new Intent());
        assertTrue(AppHarness.waitUntil(() -> list.stations.size() == 2, 15000));
        // The order of the two stations is not fixed, so either position may hold the named one.
        assertTrue(list.stations.get(0).getName().equals("中山坦洲快充站") || list.stations.get(1).getName().equals("中山坦洲快充站"));

        list.binding.editBtn.performClick();
        assertEquals(View.VISIBLE, list.binding.bottomLayout.getVisibility());
        list.binding.checkAllBtn.performClick();
        list.binding.cancelFavouriteBtn.performClick();
        // Showing the dialog is asynchronous; idling first lets its fragment be added before the
        // lookup by the empty tag.
        AppHarness.idle();
        ConfirmDialog confirm = (ConfirmDialog) list.getFragmentManager().findFragmentByTag("");
        confirm.binding.confirmBtn.performClick();

        // Removal reaches the server asynchronously, so this polls until the user has no
        // favourites rows left.
        assertTrue(AppHarness.waitUntil(() -> db.mine("favourites", user).isEmpty(), 15000));
        assertTrue(AppHarness.waitUntil(() -> list.stations.isEmpty(), 15000));
        assertEquals(View.VISIBLE, list.binding.dataNoneLl.getVisibility());
        assertEquals(View.GONE, list.binding.bottomLayout.getVisibility());
    }
}
