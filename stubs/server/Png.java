// Stand-in for the app's own server (not served here): writes small PNG images (placeholder pictures, the image
// captcha) without java.awt, with a 3x5 pixel font for the captcha sum.
package server;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Builds 24-bit RGB PNG files in memory with Deflater and CRC32 and no imaging library. solid
 * fills the image with one colour derived from the name's hash code, and text paints each
 * character found in GLYPHS from its 3x5 bitmap in FONT, leaving a blank cell for any other
 * character. Both hand a row-major pixel array to encode, which puts a zero filter byte before
 * each row, compresses the rows and wraps them in IHDR, IDAT and IEND chunks.
 */
public final class Png {
    private Png() {
    }

    static final String GLYPHS = "0123456789+=?";
    static final String[] FONT = {
            "111101101101111", "010110010010111", "111001111100111", "111001111001111", "101101111001001",
            "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111",
            "000010111010000", "000111000111000", "111001011000010"};

    /** A solid image whose colour is taken from the name, so different pictures look different. */
    public static byte[] solid(String name, int w, int h) {
        int c = name.hashCode();
        int r = 80 + (c & 0x7f), g = 80 + ((c >> 8) & 0x7f), b = 80 + ((c >> 16) & 0x7f);
        int[] px = new int[w * h];
        for (int i = 0; i < px.length; i++) {
            px[i] = (r << 16) | (g << 8) | b;
        }
        return encode(px, w, h);
    }

    /** Dark text on a light background, each font pixel drawn as a scale x scale block. */
    public static byte[] text(String s, int scale) {
        int w = (s.length() * 4 + 1) * scale, h = 7 * scale;
        int[] px = new int[w * h];
        java.util.Arrays.fill(px, 0xF2F2F2);
        for (int k = 0; k < s.length(); k++) {
            int gi = GLYPHS.indexOf(s.charAt(k));
            if (gi < 0) {
                continue;
            }
            String glyph = FONT[gi];
            for (int gy = 0; gy < 5; gy++) {
                for (int gx = 0; gx < 3; gx++) {
                    if (glyph.charAt(gy * 3 + gx) == '1') {
                        for (int dy = 0; dy < scale; dy++) {
                            for (int dx = 0; dx < scale; dx++) {
                                int x = (1 + k * 4 + gx) * scale + dx, y = (1 + gy) * scale + dy;
                                px[y * w + x] = 0x1A3A6A;
                            }
                        }
                    }
                }
            }
        }
        return encode(px, w, h);
    }

    static byte[] encode(int[] px, int w, int h) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < h; y++) {
                raw.write(0);
                for (int x = 0; x < w; x++) {
                    int p = px[y * w + x];
                    raw.write((p >> 16) & 0xff);
                    raw.write((p >> 8) & 0xff);
                    raw.write(p & 0xff);
                }
            }
            Deflater d = new Deflater();
            d.setInput(raw.toByteArray());
            d.finish();
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            while (!d.finished()) {
                z.write(buf, 0, d.deflate(buf));
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream o = new DataOutputStream(out);
            o.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream ih = new DataOutputStream(ihdr);
            ih.writeInt(w);
            ih.writeInt(h);
            ih.write(new byte[]{8, 2, 0, 0, 0});
            chunk(o, "IHDR", ihdr.toByteArray());
            chunk(o, "IDAT", z.toByteArray());
            chunk(o, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static void chunk(DataOutputStream o, String type, byte[] data) throws IOException {
        o.writeInt(data.length);
        byte[] t = type.getBytes("US-ASCII");
        o.write(t);
        o.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        o.writeInt((int) crc.getValue());
    }
}
