/*
 * Input filter for price fields that accepts an edit only if the resulting text is at most 11
 * integer digits plus an optional decimal separator followed by up to 2 or 3 digits. The decimal
 * count comes from the stored DecimalFormat setting. filter rebuilds the text as it would look
 * after the edit, tests it against a regex, and then accepts it, drops typed input, or cancels a
 * deletion.
 */
package com.allaza.ivend_handheld.utility;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import com.allaza.ivend_handheld.utils.AppPreferences;
import com.allaza.ivend_handheld.utils.AppSharedPreferences;

public class PriceDecimalDigitsInputFilter implements InputFilter {
	final int maxDigitsBeforeDecimalPoint = 11;
	int maxDigitsAfterDecimalPoint = 2;
	private String decimalSeparator;

	public PriceDecimalDigitsInputFilter(Context context) {
		decimalSeparator = AppPreferences.getDecimalSeparator();
		// Only the value "3DecimalFormat" (any case) allows 3 decimals; a missing key or any other
		// value gives 2.
		if(AppSharedPreferences.getString("DecimalFormat", "2DecimalFormat").equalsIgnoreCase("3DecimalFormat")){
			maxDigitsAfterDecimalPoint = 3;
		}else{
			maxDigitsAfterDecimalPoint = 2;
		}
	}


	@Override
	public CharSequence filter(CharSequence source, int start, int end,
							   Spanned dest, int dstart, int dend) {

		StringBuilder builder = new StringBuilder(dest);
		// Builds the full text as it would be after the edit, because the pattern has to be
		// checked on the whole value, not just the inserted piece.
		builder.replace(dstart, dend, source.subSequence(start, end).toString());

		if (decimalSeparator.equalsIgnoreCase(",")) {
			// A comma separator is escaped into the pattern; any other setting is tested against a
			// literal dot in the else branch. The integer part and the fraction are both optional,
			// so empty text or ",5" passes.
			if (!builder.toString().matches("(([0-9]{1})([0-9]{0," + (maxDigitsBeforeDecimalPoint - 1) + "})?)?(\\"+decimalSeparator+"[0-9]{0," + maxDigitsAfterDecimalPoint + "})?")) {
				// Empty source means a deletion. Returning the removed text keeps it, so a delete
				// that would break the pattern is cancelled. Example: removing the dot from
				// 12345678901.5 would leave 12 digits, so the dot stays.
				if (source.length() == 0) {
					return dest.subSequence(dstart, dend);
				}
				return "";
			}
		}else {
			if (!builder.toString().matches("(([0-9]{1})([0-9]{0," + (maxDigitsBeforeDecimalPoint - 1) + "})?)?(\\.[0-9]{0," + maxDigitsAfterDecimalPoint + "})?")) {
				if (source.length() == 0) {
					return dest.subSequence(dstart, dend);
				}
				return "";
			}
		}

		// If the above condition is not satisfied, return *null* to accept the
		// entered value
		return null;
	}

}
