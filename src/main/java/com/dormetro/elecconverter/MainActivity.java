/*
 * Builds the app's main screen: a banner ad that appears only once it has loaded, an interstitial
 * ad that is reloaded after each close, and a 16-row list filled from a string array resource and
 * drawn through ColorRowAdapter. Tapping a row tries to show the interstitial, then opens
 * EUnitActivity with the row's position as the "EUNIT" extra. The options menu opens store pages,
 * a share chooser or AboutActivity. The banner follows the activity's lifecycle through onPause,
 * onResume and onDestroy.
 */
package com.dormetro.elecconverter;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends AppCompatActivity {

	// ATTRIBUTES DECLARATIONS
	private ListView listView;
	private AdView adView;
	private AdRequest adRequest;
	/**
	 * Kept as a field so that onAdClosed and showInterstitialAd both act on the same instance.
	 */
	private InterstitialAd interstitialAd;
	/**
	 * Filled from eclist_array in onCreate. The list loop reads indices 0 to 15, so the array must
	 * hold at least 16 entries or that loop throws ArrayIndexOutOfBoundsException.
	 */
	private String[] ecNames;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTheme(R.style.AppTheme);
		setContentView(R.layout.activity_main);
		// Adview initiation and listener
		adView = this.findViewById(R.id.adViewc);
		// The banner's visibility follows the load result: VISIBLE when an ad arrives and GONE
		// when loading fails, so a failed load leaves no empty banner space.
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				adView.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				adView.setVisibility(View.GONE);
			}

		});
		adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		// Interestitial ad setup
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		interstitialAd.loadAd(new AdRequest.Builder().build());
		// Each close starts a new load, so the next row tap can show a fresh ad once that load
		// completes.
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				// reload the interstitial for the next time
				interstitialAd.loadAd(new AdRequest.Builder().build());
			}

		});
		// load row items
		ecNames = getResources().getStringArray(R.array.eclist_array);

		// List view items
		listView = findViewById(R.id.mainlist);
		// SimpleAdapter pairs these arrays by index: the value stored under key "eclist" in each
		// map goes into the view with id econvlist in main_row.
		String[] from = { "eclist" };
		int[] to = { R.id.econvlist };
		List<Map<String, Object>> data = new ArrayList<>();
		// populate the list
		for (int i = 0; i <= 15; i++) {
			Map<String, Object> item = new HashMap<>();
			item.put(from[0], ecNames[i]);
			data.add(item);
		}
		ColorRowAdapter adapter = new ColorRowAdapter(this, data, R.layout.main_row, from, to);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// The ad is requested before the new activity starts. If no ad is loaded yet, the
				// tap still goes straight on to EUnitActivity.
				showInterstitialAd();
				Intent intent;
				// Each case passes its own position as EUNIT. For example, tapping the fourth row
				// (position 3) starts EUnitActivity with EUNIT 3. A position outside 0 to 15 would
				// start nothing.
				switch (position) {
				case 0:
					intent = new Intent(MainActivity.this, EUnitActivity.class);
					intent.putExtra("EUNIT", 0);
					startActivity(intent);
					break;
				case 1:
					intent = new Intent(MainActivity.this, EUnitActivity.class);
					intent.putExtra("EUNIT", 1);
					startActivity(intent);
					break;
				case 2:
					intent = new Intent(MainActivity.this, EUnitActivity.class);
					intent.putExtra("EUNIT", 2);
					startActivity(intent);
					break;
				case 3:
					intent = new Intent(MainActivity.this, EUnitActivity.class);
					intent.putExtra("EUNIT", 3);
					startActivity(intent);
					break;
				case 4:
					intent = new Intent(MainActivity.this, EUnitActivity.class);
					intent.putExtra("EUNIT", 4);
					startActivity(intent);
					break;
				case 5:
					intent = new Intent(MainActivity.this, EUnitActivity.class);
					intent.putExtra("EUNIT", 5);
					startActivity(intent);
					break;
				case 6:
					intent = new Intent(MainActivity.this, EUnitActivity.class);
					intent.putExtra("EUNIT", 6);
					startActivity(intent);
					break;
				case 7:
					intent = new Intent(MainActivity.this, EUnitActivity.class);
					intent.putExtra("EUNIT", 7);
					startActivity(intent);
					break;
				case 8:
					intent = new Intent(MainActivity.this, EUnitActivity.class);
					intent.putExtra("EUNIT", 8);
					startActivity(intent);
					break;
				case 9:
					intent = new Intent(MainActivity.this, EUnitActivity.class);
					intent.putExtra("EUNIT", 9);
					startActivity(intent);
					break;
				case 10:
					intent = new Intent(MainActivity.this, EUnitActivity.class);
					intent.putExtra("EUNIT", 10);
					startActivity(intent);
					break;

				case 11:
					intent = new Intent(MainActivity.this, EUnitActivity.class);
					intent.putExtra("EUNIT", 11);
					startActivity(intent);
					break;
				case 12:
					intent = new Intent(MainActivity.this, EUnitActivity.class);
					intent.putExtra("EUNIT", 12);
					startActivity(intent);
					break;
				case 13:
					intent = new Intent(MainActivity.this, EUnitActivity.class);
					intent.putExtra("EUNIT", 13);
					startActivity(intent);
					break;
				case 14:
					intent = new Intent(MainActivity.this, EUnitActivity.class);
					intent.putExtra("EUNIT", 14);
					startActivity(intent);
					break;
				case 15:
					intent = new Intent(MainActivity.this, EUnitActivity.class);
					intent.putExtra("EUNIT", 15);
					startActivity(intent);
					break;
				}
			}
		});
	}

	/**
	 * show() is called only when isLoaded() returns true; otherwise the tap carries on without it.
	 */
	private void showInterstitialAd() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.mainmenu, menu);
		return true;
	}

	@Override
	public void onDestroy() {
		// The null check covers an activity destroyed before onCreate assigned the banner. The
		// banner is destroyed before super.onDestroy runs.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent intent;
		// Each handled item starts its own activity. Ids not listed fall to default and start
		// nothing.
		switch (item.getItemId()) {
		case R.id.promenu:
			intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("market://details?id=com.dormetro.ElectricalConverter"));
			startActivity(intent);
			break;
		case R.id.adfreemenu:
			intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("market://details?id=com.dormetro.ElectricalConverter"));
			startActivity(intent);
			break;
		case R.id.sharemenu:
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.sharedetails_name));
			sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
			sharingIntent.setDataAndType(Uri.parse(""), "text/plain");
			// Wrapping the send intent in a chooser shows the app picker, titled with via_name,
			// each time the user shares.
			intent = Intent.createChooser(sharingIntent, getResources().getString(R.string.via_name));
			startActivity(intent);
			break;
		case R.id.ratemenu:
			intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("market://details?id=com.dormetro.elecconverter"));
			startActivity(intent);
			break;
		case R.id.aboutmenu:
			intent = new Intent(this, AboutActivity.class);
			startActivity(intent);
			break;
		case R.id.sparklemenu:
			intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("market://search?q=pub:\"Example Studio\""));
			startActivity(intent);
			break;
		default:
			break;
		}
		// Whether or not an item was handled above, the method returns the superclass's answer.
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPause() {
		// The banner is paused before super.onPause runs. onResume reverses this order and resumes
		// the banner after super.onResume.
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}
}
