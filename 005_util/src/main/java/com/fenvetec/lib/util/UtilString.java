package com.fenvetec.lib.util;

import java.util.List;

/**
 * Utility class to build text
 */
public class UtilString {

	/**
	 * Join the values in order
	 * @param values strings, numbers or any object
	 * @return {@code String.valueOf} of each value, one after another
	 */
	public static String build(Object... values) {
		StringBuilder res = new StringBuilder();

		if (values != null) {
			for (int i = 0; i < values.length; i++) {
				res.append(String.valueOf(values[i]));
			}
		}

		return res.toString();
	}

	/**
	 * @return the text in double quotes
	 */
	public static String quoted(String value) {
		return build("\"", value, "\"");
	}

	/**
	 * @return the macro of the name, e.g. {1}
	 */
	public static String buildMacro(String name) {
		return build("{", name, "}");
	}

	/**
	 * @return key=value
	 */
	public static String keyValue(String key, String value) {
		return build(key, "=", value);
	}

	/**
	 * Join the values in order, separated by |
	 */
	public static String toString(List<Object> values) {
		StringBuilder res = new StringBuilder();

		if (values != null) {
			for (int i = 0; i < values.size(); i++) {
				if (i > 0)
					res.append("|");
				res.append(String.valueOf(values.get(i)));
			}
		}

		return res.toString();
	}
}
