/*
 * Fits a string to an exact width: longer input is cut to maxLength, and shorter input is filled
 * with the pad string on the side away from the alignment. The string-alignment overload resolves
 * through EAlignment.getAlignment, and padRight and padLeft map to LEFT and RIGHT alignment
 * respectively.
 */
package com.fenvetec.lib.util;

import com.fenvetec.lib.constant.EAlignment;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 *
 * Utility function to pad a string.
 */
public class Pad {

    private static final Logger logger = LogManager.getLogger(Pad.class);

    public static String pad(String data,
            String alignment, String pad, int maxLength) {
        String res = "";

        EAlignment align = EAlignment.getAlignment(alignment);

        res = pad(data, align, pad, maxLength);

        return res;

    }

    /**
     * Pads on the right because the text is left-aligned, e.g. ("7", "0", 3) gives "700".
     */
    public static String padRight(String data, String pad, int maxLength) {
        return pad(data, EAlignment.LEFT, pad, maxLength);
    }

    public static String padLeft(String data, String pad, int maxLength) {
        return pad(data, EAlignment.RIGHT, pad, maxLength);
    }

    public static String pad(String data,
            EAlignment alignment, String pad, int maxLength) {
        // Null data is treated as empty, so a positive maxLength yields a string made only of
        // padding.
        if (data == null) {
            data = "";
        }

        String res = data;

		//bisa di pad
        if (maxLength > 0) {
            //truncate kalo kepanjangan
            if (maxLength < data.length()) {
                // Truncation keeps the first maxLength characters, e.g. "ABCDE" at width 3 becomes
                // "ABC".
                logger.warn(UtilString.build("Data length [", data.length(),
                        "] >= ", maxLength, ". Data will be truncated!!!"));

                res = data.substring(0, maxLength);
                
			//pad
            } else if ((maxLength > data.length()) && Validation.hasValue(pad)) {
                // An alignment other than LEFT or RIGHT leaves the data unpadded, while a null
                // alignment pads on the left as RIGHT does; equal length, or a pad rejected by
                // Validation.hasValue, also returns the data unchanged.
                if (alignment != null) {
                    if (alignment == EAlignment.LEFT) {
                        res = StringUtils.rightPad(data, maxLength, pad);
                    } else if (alignment == EAlignment.RIGHT) {
                        res = StringUtils.leftPad(data, maxLength, pad);
                    }
                } else {
                    res = StringUtils.leftPad(data, maxLength, pad);
                }
            }
        }

        return res;
    }
}
