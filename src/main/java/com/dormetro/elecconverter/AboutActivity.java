/*
 * Shows the about layout and nothing more; it holds no state and reads nothing from its intent.
 */
package com.dormetro.elecconverter;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Shows a short text about the app; the main menu's aboutmenu opens it.
 */
public class AboutActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
	}
}
