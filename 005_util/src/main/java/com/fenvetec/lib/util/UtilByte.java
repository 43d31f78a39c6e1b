/*
 * Converts between Java numbers, timestamps and byte arrays through ByteBuffer, and between bytes
 * and hex or UTF-8 text. The plain numeric toBytes overloads default to little-endian, while the
 * LocalDateTime form defaults to big-endian; the readers take an explicit order and must be given
 * the one used when writing. Timestamps travel as 8 bytes, 4 for epoch seconds and 4 for
 * microseconds, both in the system default zone, and toStringDateTime decodes them back to text.
 */
package com.fenvetec.lib.util;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;

import javax.xml.bind.DatatypeConverter;

/**
 * Convert primitive data to bytes.
 */
public class UtilByte {

    public static byte[] toPrimitives(Byte[] values) {
        byte[] res = new byte[values.length];

        for (int i = 0; i < values.length; i++) {
            // A null element fails on unboxing with NullPointerException.
            res[i] = values[i];
        }

        return res;
    }

    public static Byte[] toObjects(byte[] values) {
        Byte[] res = new Byte[values.length];

        for (int i = 0; i < values.length; i++) {
            res[i] = values[i];
        }

        return res;
    }

    public static byte[] toBytes(long value) {
        return UtilByte.toBytes(value, ByteOrder.LITTLE_ENDIAN);
    }

    public static byte[] toBytes(int value) {
        return UtilByte.toBytes(value, ByteOrder.LITTLE_ENDIAN);
    }

    public static byte[] toBytes(short value) {
        return UtilByte.toBytes(value, ByteOrder.LITTLE_ENDIAN);
    }

    public static byte[] toBytes(LocalDateTime localdatetime) {
        return UtilByte.toBytes(localdatetime, ByteOrder.BIG_ENDIAN);
    }

    public static byte[] toBytes(long value, ByteOrder byteOrder) {
        return ByteBuffer.allocate(Long.BYTES).order(byteOrder).putLong(value).array();
    }

    public static byte[] toBytes(int value, ByteOrder byteOrder) {
        return ByteBuffer.allocate(Integer.BYTES).order(byteOrder).putInt(value).array();
    }

    public static byte[] toBytes(short value, ByteOrder byteOrder) {
        return ByteBuffer.allocate(Short.BYTES).order(byteOrder).putShort(value).array();
    }

    public static byte[] toBytes(LocalDateTime localdatetime, ByteOrder byteOrder) {
        // Seconds are narrowed to int, so only instants within the signed 32-bit epoch-second
        // range round-trip; microseconds always fit, being below 1,000,000.
        Instant instant = localdatetime.atZone(ZoneId.systemDefault()).toInstant();
        long seconds = instant.getEpochSecond();
        long micros = instant.getNano() / 1000;

        byte[] byteSeconds = UtilByte.toBytes((int) seconds, byteOrder);
        byte[] byteMicros = UtilByte.toBytes((int) micros, byteOrder);

        ByteBuffer bytebuffer = ByteBuffer.allocate(byteSeconds.length + byteMicros.length);

        // Both parts are already in byteOrder, so the buffer's own order does not matter here.
        bytebuffer.put(byteSeconds).put(byteMicros);

        return bytebuffer.array();

    }

    /**
     * The width comes from the Java type, not the value: a boxed Long gives 8 bytes, a primitive
     * long 4, an int 2 and a short 1, so passing a primitive long selects the 4-byte form.
     */
    public static byte[] unsignedToBytes(Long ulong, ByteOrder byteOrder) {
        return ByteBuffer.allocate(Long.BYTES).order(byteOrder).putLong(ulong).array();
    }

    public static byte[] unsignedToBytes(long uint, ByteOrder byteOrder) {
        return ByteBuffer.allocate(Integer.BYTES).order(byteOrder).putInt((int) uint).array();
    }

    public static byte[] unsignedToBytes(int ushort, ByteOrder byteOrder) {
        // Keeps the low 16 bits, e.g. 200 in big-endian gives 0x00, 0xC8.
        return ByteBuffer.allocate(Short.BYTES).order(byteOrder).putShort((short) ushort).array();
    }

    public static byte[] unsignedToBytes(short ubyte, ByteOrder byteOrder) {
        return ByteBuffer.allocate(Byte.BYTES).order(byteOrder).put((byte) ubyte).array();
    }

    public static String toHex(byte[] message) {

        return DatatypeConverter.printHexBinary(message);

    }

    public static long toLong(byte[] bytes, ByteOrder byteOrder) {
        // Reads from the start of the array; extra bytes are ignored, and too few throw
        // BufferUnderflowException.
        return ByteBuffer.wrap(bytes).order(byteOrder).getLong();
    }

    public static int toInt(byte[] bytes, ByteOrder byteOrder) {
        return ByteBuffer.wrap(bytes).order(byteOrder).getInt();
    }

    public static short toShort(byte[] bytes, ByteOrder byteOrder) {
        return ByteBuffer.wrap(bytes).order(byteOrder).getShort();
    }

    public static long toUInt(byte[] bytes, ByteOrder byteOrder) {

        // Masking lifts the signed read into the unsigned range, e.g. four 0xFF bytes give
        // 4294967295 instead of -1.
        return ByteBuffer.wrap(bytes).order(byteOrder).getInt() & 0xffffffffL;
    }

    public static int toUShort(byte[] bytes, ByteOrder byteOrder) {
        return ByteBuffer.wrap(bytes).order(byteOrder).getShort() & 0xffff;

    }

    public static short toUByte(byte[] bytes, ByteOrder byteOrder) {
        // Reads one byte, so byteOrder has no effect.
        return (short) (ByteBuffer.wrap(bytes).order(byteOrder).get() & 0xff);
    }

    public static String toStringDateTime(byte[] bytes, ByteOrder byteOrder) {

        byte[] byteSeconds = Arrays.copyOfRange(bytes, 0, 4);
        byte[] byteMicros = Arrays.copyOfRange(bytes, 4, 8);

        int seconds = UtilByte.toInt(byteSeconds, byteOrder);
        // Turns microseconds into the nanoseconds Instant expects; the pattern shows only
        // milliseconds, so 123456 microseconds print as ".123".
        int micros = UtilByte.toInt(byteMicros, byteOrder) * 1000; // millisecond adalah 3 karakter di belakang koma, sedangkan micro adalah 6 karakter (jadi harus dikali 1000)

        Instant in = Instant.ofEpochSecond(seconds, micros);

        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmss.SSS");

        LocalDateTime dateTime = LocalDateTime.ofInstant(in, ZoneId.systemDefault());

        return dateTime.format(formatter);

    }

    public static byte[] hexToBytes(String hex) {

        return DatatypeConverter.parseHexBinary(hex);

    }

    /**
     * Convert byte to string (UTF-8)
     */
    public static String bytesToString(byte[] bytes) throws Exception {
        String res = "";

        res = new String(bytes, "UTF-8");

        return res;
    }
}
