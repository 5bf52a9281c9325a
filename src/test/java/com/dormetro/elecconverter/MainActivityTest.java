/*
 * Checks the main screen under Robolectric. Each test gets a freshly launched MainActivity from
 * Start, then taps list rows or fires menu items and inspects the intents the activity queues
 * instead of following them. selectMenuItem is shared with EUnitActivityTest. The last test drives
 * both activities' controllers through a full lifecycle with the ad stubs in place.
 */
package com.dormetro.elecconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Kept so the lifecycle test can pause, stop and destroy the same activity that setUp
	 * launched.
	 */
	private ActivityController<? extends Activity> launched;
	private MainActivity activity;

	@Before
	public void setUp() throws Exception {
		launched = Start.launch();
		activity = (MainActivity) launched.get();
	}

	/** Selects a menu item through the options menu that the action bar holds. */
	static void selectMenuItem(Activity activity, int id) {
		// The appcompat action_bar view is the Toolbar that holds the support action bar's menu.
		Toolbar bar = activity.findViewById(android.support.v7.appcompat.R.id.action_bar);
		// Asserting the item first makes a missing id fail here, whereas performIdentifierAction
		// alone would just return false.
		assertNotNull(bar.getMenu().findItem(id));
		bar.getMenu().performIdentifierAction(id, 0);
	}

	private Intent startedBy(int menuItem) {
		selectMenuItem(activity, menuItem);
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void startListsTheSixteenFamiliesUnderTheActionBar() {
		assertNotNull(activity.getSupportActionBar());
		assertEquals(activity.getString(R.string.app_name), activity.getTitle());
		ListView list = activity.findViewById(R.id.mainlist);
		assertEquals(16, list.getCount());
		String[] names = activity.getResources().getStringArray(R.array.eclist_array);
		// getView with a null convertView builds each row afresh; every row must be a TextView
		// showing the matching entry of eclist_array.
		for (int i = 0; i < 16; i++) {
			assertEquals(names[i], ((TextView) list.getAdapter().getView(i, null, list)).getText().toString());
		}
		assertEquals("Power", names[15]);
	}

	@Test
	public void tappingARowOpensItsFamily() {
		ListView list = activity.findViewById(R.id.mainlist);
		for (int row : new int[] { 0, 15 }) {
			list.performItemClick(null, row, row);
			Intent intent = shadowOf(activity).getNextStartedActivity();
			assertEquals(EUnitActivity.class.getName(), intent.getComponent().getClassName());
			// The default -1 makes a missing EUNIT extra fail instead of matching row 0.
			assertEquals(row, intent.getIntExtra("EUNIT", -1));
		}
	}

	@Test
	public void storeMenuItemsOpenTheirMarketAddresses() {
		int[] items = { R.id.promenu, R.id.adfreemenu, R.id.ratemenu, R.id.sparklemenu };
		// Parallel to items: address i belongs to item i, and the first two items share one
		// address.
		String[] addresses = { "market://details?id=com.dormetro.ElectricalConverter",
				"market://details?id=com.dormetro.ElectricalConverter", "market://details?id=com.dormetro.elecconverter",
				"market://search?q=pub:\"Example Studio\"" };
		for (int i = 0; i < items.length; i++) {
			Intent intent = startedBy(items[i]);
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals(addresses[i], intent.getDataString());
		}
	}

	@Test
	public void shareMenuSendsTheAppDetails() {
		Intent chooser = startedBy(R.id.sharemenu);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(activity.getString(R.string.via_name), chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(activity.getString(R.string.sharedetails_name), send.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(activity.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void aboutMenuOpensTheAboutScreen() {
		Intent intent = startedBy(R.id.aboutmenu);
		assertEquals(AboutActivity.class.getName(), intent.getComponent().getClassName());
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
		ViewGroup content = about.findViewById(android.R.id.content);
		// The about layout's root is the content view's first child and must be a TextView showing
		// about_text.
		assertEquals(about.getString(R.string.about_text), ((TextView) content.getChildAt(0)).getText().toString());
	}

	@Test
	public void bannersHideWithoutAnAdAndFollowTheLifecycle() {
		// The banner is GONE on both screens; with the stub AdView every load fails immediately.
		assertEquals(View.GONE, activity.findViewById(R.id.adViewc).getVisibility());
		ListView list = activity.findViewById(R.id.mainlist);
		list.performItemClick(null, 3, 3);
		ActivityController<EUnitActivity> unit = Robolectric.buildActivity(EUnitActivity.class,
				shadowOf(activity).getNextStartedActivity()).setup();
		assertEquals(View.GONE, unit.get().findViewById(R.id.adViewc).getVisibility());
		// Runs each activity through a full lifecycle, with a repeated pause and resume, and
		// checks that it ends destroyed without throwing.
		unit.pause().resume().pause().stop().destroy();
		assertTrue(unit.get().isDestroyed());
		launched.pause().resume().pause().stop().destroy();
		assertTrue(activity.isDestroyed());
	}
}
