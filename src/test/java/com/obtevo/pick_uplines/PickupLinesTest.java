/*
 * Drives the app through MainActivity under Robolectric and checks each user job end to end:
 * seeding, listing, copying a row, toggling a favourite, the Liked tab and recreation. Every step
 * that posts work idles the main looper before the asserts read views.
 */
package com.obtevo.pick_uplines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Every job through MainActivity's start, as the app joins its parts.
 */
@RunWith(RobolectricTestRunner.class)
public class PickupLinesTest {

    /**
     * Runs create, start, resume and visible, then idles so the first fragment transaction and
     * list layout have finished.
     */
    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * setSelectedItemId notifies the selection listener as a tap would; the idle lets the fragment
     * swap finish before the list is looked up.
     */
    private static void select(MainActivity activity, int itemId) {
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(itemId);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Both tabs' lists share this id, so this returns the list of whichever fragment is in the
     * container now.
     */
    private static RecyclerView list(MainActivity activity) {
        return activity.findViewById(R.id.main_recycler_view);
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row not laid out, so far rows must be
     * scrolled to first.
     */
    private static View row(MainActivity activity, int position) {
        return list(activity).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row) {
        return ((TextView) row.findViewById(R.id.textView)).getText().toString();
    }

    /**
     * The shadow records the resource id the drawable was created from, so hearts compare against
     * R.drawable ids.
     */
    private static int heart(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.imageView)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void firstStartSeedsOnceAndHomeListsEveryLine() {
        MainActivity activity = start();
        assertEquals(R.id.navigation_home,
                ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).getSelectedItemId());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MainFragment);
        assertEquals(101, list(activity).getAdapter().getItemCount());
        View first = row(activity, 0);
        assertEquals("You sound busy…any chance of adding me to your to-do list?", text(first));
        assertEquals(R.drawable.ic_unfavorited, heart(first));
        // Row 100 is off screen at start; scrolling and idling lays it out so row() finds a
        // holder.
        list(activity).scrollToPosition(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("If we were to go out for dinner, where would we go?", text(row(activity, 100)));

        // A second launch and a fresh helper on the same file still count 101 lines, so starting
        // again does not seed twice.
        assertEquals(101, list(start()).getAdapter().getItemCount());
        assertEquals(101, new SqliteDatabase(activity).listContacts().size());
    }

    @Test
    public void rowTapCopiesItsText() {
        MainActivity activity = start();
        View second = row(activity, 1);
        second.performClick();

        String line = "I’m new in town. Could you give me directions to your apartment?";
        ClipData clip = ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        // The label carries a trailing space, and the toast wraps the line between "Pickup line :
        // " and " copied".
        assertEquals("Pickup line ", clip.getDescription().getLabel().toString());
        assertEquals(line, clip.getItemAt(0).getText().toString());
        assertEquals("Pickup line : " + line + " copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void heartTapsAlternateAndTheStateIsStored() {
        MainActivity activity = start();
        View third = row(activity, 2);
        SqliteDatabase database = new SqliteDatabase(activity);

        // The same held row view is tapped twice, so alternation is checked on one bound holder.
        third.findViewById(R.id.imageView).performClick();
        assertEquals("Pickup line added to favorited", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_favorited, heart(third));
        assertEquals(text(third), database.findContacts("R.drawable.ic_favorited").get(0).getDescription());
        // A new activity reads row 2 from the database and shows it favourited, so the state
        // outlives this screen.
        assertEquals(R.drawable.ic_favorited, heart(row(start(), 2)));
        // Rebinding row 2 from the adapter's own list shows the in-memory item was updated too.
        list(activity).getAdapter().notifyItemChanged(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.ic_favorited, heart(row(activity, 2)));

        third.findViewById(R.id.imageView).performClick();
        assertEquals("Pickup line removed from favorited", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_unfavorited, heart(third));
        // The second tap writes the unfavourited string back, so no row matches the favourited
        // one.
        assertEquals(0, database.findContacts("R.drawable.ic_favorited").size());
    }

    @Test
    public void likedTabFollowsTheFavourites() {
        MainActivity activity = start();
        select(activity, R.id.navigation_liked);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof LikedFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyTV).getVisibility());
        assertEquals(0, list(activity).getAdapter().getItemCount());

        select(activity, R.id.navigation_home);
        // The kept row view still holds its text after leaving Home, naming the line expected in
        // Liked.
        View fourth = row(activity, 3);
        fourth.findViewById(R.id.imageView).performClick();

        select(activity, R.id.navigation_liked);
        assertEquals(View.GONE, activity.findViewById(R.id.emptyTV).getVisibility());
        assertEquals(1, list(activity).getAdapter().getItemCount());
        assertEquals(text(fourth), text(row(activity, 0)));
        assertEquals(R.drawable.ic_favorited, heart(row(activity, 0)));

        select(activity, R.id.navigation_home);
        // Home's view is created again from the database, so row 3 keeps the heart set earlier.
        assertEquals(R.drawable.ic_favorited, heart(row(activity, 3)));
    }

    @Test
    public void likedTabStaysAfterRecreation() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        select(controller.get(), R.id.navigation_liked);
        // recreate rebuilds the activity from its saved state, and the asserts require Liked, not
        // Home, afterwards.
        MainActivity activity = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.navigation_liked,
                ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).getSelectedItemId());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof LikedFragment);
    }
}
