package com.fenvetec.lib.util;

import com.fasterxml.uuid.EthernetAddress;
import com.fasterxml.uuid.Generators;
import com.fasterxml.uuid.impl.TimeBasedGenerator;

import java.net.InetSocketAddress;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Generator {
    private static final Logger logger = LogManager.getLogger(Generator.class);
    /**
     * Created once at class load from a local network interface address, so every time-based UUID
     * this class returns comes from this one generator.
     */
    private static final TimeBasedGenerator tbGenerator = Generators.timeBasedGenerator(EthernetAddress.fromInterface());

    public static String TransportKey(String protocolType, InetSocketAddress address) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(protocolType);
        stringBuilder.append("://");
        stringBuilder.append(UtilSocketAddress.toString(address));
        return stringBuilder.toString();
    }

    public static String genTimeBasedUuid() {
        return tbGenerator.generate().toString();
    }

    public static String genUuid() {
        return UUID.randomUUID().toString();
    }

    /**
     * Null data gives null without looking up the algorithm; otherwise an unknown provider name
     * raises NoSuchAlgorithmException.
     */
    public static byte[] encrypt(byte[] data, String provider) throws NoSuchAlgorithmException {
        byte[] res = null;

        if(data != null) {

            MessageDigest d = MessageDigest.getInstance(provider);
            d.reset();
            d.update(data);
            res = d.digest();

        }

        return res;
    }

    public static byte[] encryptSha1(byte[] data) throws NoSuchAlgorithmException {
        return encrypt(data, "SHA-1");
    }

    public static String encryptSha1AsHex(byte[] data) throws NoSuchAlgorithmException {
        return UtilByte.toHex(encryptSha1(data));
    }

    public static byte[] encryptMd5(byte[] data) throws NoSuchAlgorithmException {
        return encrypt(data, "MD5");
    }

    /**
     * Unlike encryptSha1AsHex, a failure here is logged and returned as an empty string; a success
     * is 32 hex characters for MD5's 16 bytes.
     */
    public static String encryptMd5AsHex(byte[] data) {
        String res = "";
        try {
            res = UtilByte.toHex(encryptMd5(data));
        } catch (Exception e) {
            logger.error("Exception!!!",e);
        }
        return res;
    }
}
