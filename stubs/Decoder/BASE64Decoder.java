package Decoder;

import java.io.IOException;
import java.util.Base64;

/**
 * Stand-in for the BASE64Decoder jar; java.util.Base64's MIME decoder does the work.
 */
public class BASE64Decoder {
    public byte[] decodeBuffer(String text) throws IOException {
        try {
            return Base64.getMimeDecoder().decode(text);
        } catch (IllegalArgumentException e) {
            throw new IOException(e);
        }
    }
}
