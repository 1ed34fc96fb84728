package app.common.base.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The form in which the private space's password is stored: Base64 of its UTF-8 bytes. The same
 * input always gives the same encoding, so two encodings can be compared directly.
 */
public class PasswordCodec {

    public static String encode(String plain) {
        if (plain == null) {
            return null;
        }
        return Base64.encodeToString(plain.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decode(String encoded) {
        return new String(Base64.decode(encoded, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
