package com.fenvetec.lib.util;

/**
 * Utility class to convert integer
 */
public class UtilInteger {

	/**
	 * Parse a decimal int
	 * @param value text to parse
	 * @param defaultValue returned when value is null, empty or not a number
	 * @return the int value
	 */
	public static int fromString(String value, int defaultValue) {
		int res = defaultValue;

		if (Validation.hasValue(value)) {
			try {
				res = Integer.parseInt(value);
			} catch (NumberFormatException e) {
				// not a number keeps the default
			}
		}

		return res;
	}
}
