/*
 * Builds a device identifier from the secure Android ID and the build serial, hashed with MD5 and
 * returned as lowercase hex.
 */
package app.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DeviceIdUtils {

    public static String computeDeviceId(Context context) {
        StringBuilder sb = new StringBuilder();
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // A null Android ID is appended as the text "null" by StringBuilder, so a result is
            // still produced.
            sb.append(id);
        sb.append(Build.SERIAL);
        String uniqueId = sb.toString();

        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] md5Bytes = md.digest(uniqueId.getBytes());

            StringBuilder hexCode = new StringBuilder();
            for (int i = 0; i < md5Bytes.length; i++) {
                // Masking with 0xFF stops negative bytes from sign-extending; byte 0x0A gives "a",
                // padded below to "0a", so the 16 digest bytes always give 32 hex characters.
                String hex = Integer.toHexString(0xFF & md5Bytes[i]);
                if (hex.length() < 2) {
                    hexCode.append(0);
                }
                hexCode.append(hex);
            }
            return hexCode.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        // Reached only if MD5 is unavailable, in which case the raw unhashed concatenation is
        // returned instead.
        return uniqueId;
    }
}
