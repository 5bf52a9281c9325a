/*
 * Drives EUnitActivity under Robolectric as a user would. open launches the main screen through
 * Start, taps a family row and builds the conversion activity from the intent that tap started.
 * The helpers then set the two spinners, type input and read output, so every assertion checks
 * what the screen shows. Output is read right after setText with no looper idle, so conversion
 * must happen within the text change itself.
 */
package com.dormetro.elecconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EUnitActivityTest {

	private EUnitActivity activity;

	/** Opens a family by tapping its row on the main screen, as a user would. */
	private void open(int row) throws Exception {
		// Going through the main screen also checks that a row starts the right family, and the
		// built activity gets the same extras a device would pass.
		MainActivity main = (MainActivity) Start.launch().get();
		ListView list = main.findViewById(R.id.mainlist);
		list.performItemClick(null, row, row);
		activity = Robolectric.buildActivity(EUnitActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
	}

	private EditText field(int id) {
		return activity.findViewById(id);
	}

	private Spinner spinner(int id) {
		return activity.findViewById(id);
	}

	private void select(int from, int to) {
		spinner(R.id.eufromspinner).setSelection(from);
		spinner(R.id.eutospinner).setSelection(to);
		// Spinner selection callbacks are posted to the main looper; idling runs them so the
		// activity sees the new pair before input is typed or output is read.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void type(String text) {
		field(R.id.eufromtext).setText(text);
	}

	private String output() {
		return field(R.id.eutotext).getText().toString();
	}

	private void assertPair(String from, String to) {
		assertEquals(from, spinner(R.id.eufromspinner).getSelectedItem());
		assertEquals(to, spinner(R.id.eutospinner).getSelectedItem());
	}

	@Test
	public void openingAFamilyShowsItsTitleUnitsAndDefaultPair() throws Exception {
		// Row 15 is Power, the last of the sixteen families; both spinners list the same 11 units.
		open(15);
		assertEquals("Power", activity.getTitle());
		assertEquals(11, spinner(R.id.eufromspinner).getCount());
		assertEquals(11, spinner(R.id.eutospinner).getCount());
		assertPair("watts (joules/sec)", "horsepower");
	}

	@Test
	public void eachFamilyConvertsAsTyped() throws Exception {
		// family, from position, to position, input, expected output by the physical relation
		Object[][] cases = {
				{ 0, 1, 0, "2.5", 2500.0 }, // kilovolt/meter to volt/meter
				{ 1, 1, 0, "2", 2000.0 }, // kilovolt to volt
				{ 2, 1, 0, "3", 3e6 }, // megohm to ohm
				{ 3, 0, 1, "1", 100.0 }, // ohm meter to ohm centimeter
				{ 4, 2, 0, "1", 1000.0 }, // kilosiemens to siemens
				{ 5, 3, 0, "1", 100.0 }, // mho/centimeter to siemens/meter
				{ 6, 16, 8, "1", 1e-6 }, // microfarad to farad
				{ 7, 11, 0, "5", 0.005 }, // millihenry to henry
				{ 8, 12, 0, "1", 3600.0 }, // ampere-hour to coulomb
				{ 9, 1, 0, "1", 100.0 }, // coulomb/centimeter to coulomb/meter
				{ 10, 1, 0, "1", 1e4 }, // coulomb/square centimeter to coulomb/square meter
				{ 11, 1, 0, "1", 1e6 }, // coulomb/cubic centimeter to coulomb/cubic meter
				{ 12, 3, 0, "2", 20.0 }, // biot to ampere
				{ 13, 6, 0, "1", 1000 / (4 * Math.PI) }, // oersted to ampere/meter
				{ 14, 1, 0, "1", 1e4 }, // ampere/square centimeter to ampere/square meter
				{ 15, 7, 2, "1", 746.0 }, // horsepower to watts
		};
		for (Object[] c : cases) {
			open((Integer) c[0]);
			select((Integer) c[1], (Integer) c[2]);
			type((String) c[3]);
			double expected = (Double) c[4];
			// The delta is relative: for 3e6 the allowed error is 3.0, and for 1e-6 it is 1e-12,
			// so tiny and huge results are held to the same relative precision.
			assertEquals("family " + c[0], expected, Double.parseDouble(output()), expected * 1e-6);
		}
	}

	@Test
	public void spinnersReconvertAndTheInputRulesHold() throws Exception {
		open(0);
		select(1, 0);
		type("2.5");
		assertEquals("2500.0", output());
		// Only the target spinner changes; the existing input is reconverted without retyping.
		select(1, 2);
		assertEquals("0.025", output());
		// A lone "." is rewritten to "0." in the input field and converts as zero.
		type(".");
		assertEquals("0.", field(R.id.eufromtext).getText().toString());
		assertEquals("0.0", output());
		type("");
		assertEquals("", output());
	}

	@Test
	public void clearEmptiesBothFieldsAndRestoresTheDefaultPair() throws Exception {
		open(7);
		// The first pass clears through the button and the second through the clr menu item, so
		// both paths must reset the same state.
		for (int i = 0; i < 2; i++) {
			select(0, 1);
			type("4");
			if (i == 0) {
				activity.findViewById(R.id.euclearbutton).performClick();
			} else {
				MainActivityTest.selectMenuItem(activity, R.id.clrmenu);
			}
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals("", field(R.id.eufromtext).getText().toString());
			assertEquals("", output());
			assertPair("kilohenry", "weber/ampere");
		}
	}

	@Test
	public void shareSendsTheResultAndSkipsBlankInput() throws Exception {
		open(0);
		type("2.5");
		for (int i = 0; i < 2; i++) {
			if (i == 0) {
				activity.findViewById(R.id.eusharebutton).performClick();
			} else {
				MainActivityTest.selectMenuItem(activity, R.id.rsharemenu);
			}
			// getNextStartedActivity removes the intent it returns, so each pass sees only the
			// chooser its own click started.
			Intent chooser = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
			Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(Intent.ACTION_SEND, send.getAction());
			String text = send.getStringExtra(Intent.EXTRA_TEXT);
			assertTrue(text, text.startsWith("Electric field strength\n"));
			assertTrue(text, text.contains("2.5 volt/centimeter"));
			assertTrue(text, text.contains("250000.0 millivolt/meter"));
			assertTrue(text, text.contains("https://play.google.com/store/apps/details?id=com.dormetro.elecconverter"));
			assertTrue(send.getStringExtra(Intent.EXTRA_SUBJECT).startsWith(activity.getString(R.string.app_name) + " - "));
		}
		// With blank input the share button starts nothing, so the queue is empty and null comes
		// back.
		type("");
		activity.findViewById(R.id.eusharebutton).performClick();
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void adFreeMenuOpensTheStorePage() throws Exception {
		open(2);
		// Here the ad-free item's id is adfmenu, not the main menu's adfreemenu, yet it opens the
		// same store address.
		MainActivityTest.selectMenuItem(activity, R.id.adfmenu);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.dormetro.ElectricalConverter", intent.getDataString());
	}
}
