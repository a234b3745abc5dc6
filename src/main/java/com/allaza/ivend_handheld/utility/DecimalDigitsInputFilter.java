package com.allaza.ivend_handheld.utility;

import android.content.Context;

/**
 * Quantity entry: the same digits and decimals as a price, with the configured decimal separator.
 */
public class DecimalDigitsInputFilter extends PriceDecimalDigitsInputFilter {

	public DecimalDigitsInputFilter(Context context) {
		super(context);
	}
}
