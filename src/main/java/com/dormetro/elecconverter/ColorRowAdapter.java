package com.dormetro.elecconverter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;

import java.util.List;
import java.util.Map;

/**
 * SimpleAdapter that colors its rows in alternating color. There are two
 * alternating colors, which can be specified in the color array.
 */
public class ColorRowAdapter extends SimpleAdapter {

	// fully transparent white (alpha 0)
	private int[] rowColors = { 0x00FFFFFF, 0x00FFFFFF };

	public ColorRowAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from,
			int[] to) {
		super(context, data, resource, from, to);
	}

	@Override
	public View getView(int pos, View inView, ViewGroup parent) {
		final View view = super.getView(pos, inView, parent);
		// The color is set on every call because a recycled row keeps its old background. Example:
		// positions 0, 2, 4 take rowColors[0], and positions 1, 3, 5 take rowColors[1].
		view.setBackgroundColor(this.rowColors[pos % this.rowColors.length]);

		return view;
	}
}
