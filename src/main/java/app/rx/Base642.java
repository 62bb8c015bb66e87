/*
 * Converts between bytes and standard Base64 text that uses the A–Z, a–z, 0–9, '+', '/' alphabet
 * and '=' padding. A static initializer fills ENCODE_TABLE (6-bit value to character) and
 * DECODE_TABLE (character code to 6-bit value, -1 for anything outside the alphabet) before any
 * call. encode walks the input in 3-byte groups, emits 4 characters for each, and then pads a 1-
 * or 2-byte tail. decode strips whitespace, checks each 4-character group with isValidChar and
 * isPadChar, and reports malformed input by returning null.
 */
package app.rx;

public final class Base642 {
    static public final int BITS_PER_GROUP = 24;   // 4 6-bit characters = 24 bits
    static public final int BITS_PER_BYTE = 8;   // 8 bits in a byte
    /**
     * Used as a bit count in encode: the 16 bits left over when the input ends with two unpaired
     * bytes.
     */
    static public final int BYTES_PER_GROUP_HALF = 16;
    /**
     * As an int this is 0x80, so ANDing a byte with it tests the sign bit, that is, whether the
     * byte is negative.
     */
    static public final int SIGN_BIT_MASK = -128;

    static public final int BYTES_PER_QUAD = 4;  // Quads are four bytes (4 6-bit groups map to 3 8-bit groups)
    static public char PAD_CHAR = '=';
    static public final int ENCODE_TABLE_SIZE = 64;
    static public final int DECODE_TABLE_SIZE = 128;
    /**
     * Indexed by character code, so only codes below 128 may be looked up; isValidChar enforces
     * that before any lookup in decode.
     */
    static public byte[] DECODE_TABLE = new byte[DECODE_TABLE_SIZE];
    static public char[] ENCODE_TABLE = new char[ENCODE_TABLE_SIZE];

    static {
        int i;
        // Every entry starts at -1 so characters outside the alphabet read as invalid; the loops
        // below then overwrite only the alphabet's own slots.
        for (i = 0; i < DECODE_TABLE_SIZE; i++)
            DECODE_TABLE[i] = -1;
        for (i = 'Z'; i >= 'A'; i--)
            DECODE_TABLE[i] = (byte) (i - 'A');
        for (i = 'z'; i >= 'a'; i--)
            DECODE_TABLE[i] = (byte) (i - 'a' + 26);
        for (i = '9'; i >= '0'; i--)
            DECODE_TABLE[i] = (byte) (i - '0' + 52);
        DECODE_TABLE['+'] = 62;
        DECODE_TABLE['/'] = 63;

        for (i = 'A'; i <= 'Z'; i++)
            ENCODE_TABLE[i - 'A'] = (char) i;
        for (i = 'a'; i <= 'z'; i++)
            ENCODE_TABLE[26 + i - 'a'] = (char) i;
        for (i = '0'; i <= '9'; i++)
            ENCODE_TABLE[52 + i - '0'] = (char) i;
        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';
    }

    public static boolean isValidChar(char octect) {
        // The size check comes first, so a character at or above 128 never indexes past the table.
        return (octect < DECODE_TABLE_SIZE) && (DECODE_TABLE[octect] != -1);
    }

    public static boolean isPadChar(char octect) {
        return octect == PAD_CHAR;
    }

    public static boolean isWhitespace(char octect) {
        return (octect == ' ' || octect == '\r' || octect == '\n' || octect == '\t');
    }

    /**
     * Moves the non-whitespace characters to the front of the same array and returns how many were
     * kept, so "ab c" leaves "abc" and returns 3. Entries past that count keep their old content.
     * Null input returns 0.
     */
    public static int stripWhitespace(char[] data) {
        if (data == null) {
            return 0;
        }
        int bytes = data.length, index = 0;
        for (int i = 0; i < bytes; i++) {
            if (!isWhitespace(data[i])) {
                data[index++] = data[i];
            }
        }
        return index;
    }

    /**
     * For non-null input the output length is 4 * ceil(n / 3) characters. For example, 5 bytes
     * give one full group plus a 2-byte tail, 8 characters in all. Null input gives null and an
     * empty array gives an empty string.
     */
    public static String encode(byte[] binaryData) {
        // Just check if it's null and return null in that case. no symbolic
        // constants and no processing.
        if (binaryData == null) {
            return null;
        }

        // These declarations can't be put up top because they are a function
        // of input array size which can vary
        int lengthDataBits = binaryData.length * BITS_PER_BYTE;
        if (lengthDataBits == 0) {
            return "";
        }

        int numTriples = lengthDataBits % BITS_PER_GROUP; // bits left after the full groups: 0, 8 or 16
        int fullEncodings = lengthDataBits / BITS_PER_GROUP; // number of complete 3-byte groups
        // A partial group still needs a whole 4-character quad, which is filled out with '='.
        int numEncodings = (numTriples != 0) ? fullEncodings + 1 : fullEncodings;

        char[] encodedChars = new char[BYTES_PER_QUAD * numEncodings];
        int startBlockIndex = 0;
        int encodedIndex = 0;
        int bits;
        byte nibble;

        for (int i = 0; i < fullEncodings; i++) {
            byte byte1 = binaryData[startBlockIndex];
            byte byte2 = binaryData[startBlockIndex + 1];
            byte byte3 = binaryData[startBlockIndex + 2];
            startBlockIndex += 3;

            // The 24 bits split as 6+6+6+6. lowBits holds byte1's bottom 2 bits and nibble holds
            // byte2's bottom 4 bits; each joins the next byte's top bits in character 2 or 3.
            nibble = (byte) (byte2 & 0x0f);
            byte lowBits = (byte) (byte1 & 0x03);

            // right shifts keep the sign, so the copied sign bits are cleared again
            bits = byte1 >> 2;
            // For byte1 = -1 (0xFF), -1 >> 2 is still -1. XOR with 0xC0 clears bits 6 and 7, so
            // the byte cast yields 63 instead of a negative table index.
            if ((byte1 & SIGN_BIT_MASK) != 0)
                bits ^= 0xC0;
            byte value1 = (byte) bits;

            bits = byte2 >> 4;
            if ((byte2 & SIGN_BIT_MASK) != 0)
                bits ^= 0xF0;
            byte value2 = (byte) bits;

            // The same correction for the top 2 bits: byte3 = -1 gives 3.
            byte value3 = (byte) ((byte3 & SIGN_BIT_MASK) == 0 ? byte3 >> 6 : (byte3 >> 6) ^ 0xFC);

            // Worked example: the bytes 77, 97, 110 give the indices 19, 22, 5, 46, which encode
            // as "TWFu".
            encodedChars[encodedIndex] = ENCODE_TABLE[value1];
            encodedChars[encodedIndex + 1] = ENCODE_TABLE[value2 | (lowBits << 4)];
            encodedChars[encodedIndex + 2] = ENCODE_TABLE[(nibble << 2) | value3];
            encodedChars[encodedIndex + 3] = ENCODE_TABLE[byte3 & 0x3F];
            encodedIndex += 4;
        }

        // One leftover byte: its 8 bits fill the first character and the top 2 bits of the second
        // character, whose low 4 bits stay zero. Two pad characters follow.
        if (numTriples == BITS_PER_BYTE) {
            byte byte1 = binaryData[startBlockIndex];
            byte lowBits = (byte) (byte1 & 0x03);
            bits = byte1 >> 2;
            byte value1 = (byte) ((byte1 & SIGN_BIT_MASK) != 0 ? bits ^ 0xC0 : bits);

            encodedChars[encodedIndex] = ENCODE_TABLE[value1];
            encodedChars[encodedIndex + 1] = ENCODE_TABLE[lowBits << 4];
            encodedChars[encodedIndex + 3] = encodedChars[encodedIndex + 2] = PAD_CHAR;
        } else if (numTriples == BYTES_PER_GROUP_HALF) {
            byte byte1 = binaryData[startBlockIndex];
            byte byte2 = binaryData[startBlockIndex + 1];
            nibble = (byte) (byte2 & 0x0F);
            byte lowBits = (byte) (byte1 & 0x03);

            bits = byte1 >> 2;
            byte value1 = (byte) ((byte1 & SIGN_BIT_MASK) != 0 ? bits ^ 0xC0 : bits);
            bits = byte2 >> 4;
            byte value2 = (byte) ((byte2 & SIGN_BIT_MASK) != 0 ? bits ^ 0xF0 : bits);

            encodedChars[encodedIndex] = ENCODE_TABLE[value1];
            encodedChars[encodedIndex + 1] = ENCODE_TABLE[value2 | (lowBits << 4)];
            encodedChars[encodedIndex + 2] = ENCODE_TABLE[nibble << 2];
            encodedChars[encodedIndex + 3] = PAD_CHAR;
        }

        return new String(encodedChars);
    }

    /**
     * Returns null in these cases: null input; a length that is not a multiple of 4 after
     * whitespace is stripped; any character outside the alphabet; '=' anywhere except the last one
     * or two positions; or a padded ending whose unused low bits are not zero. Empty or
     * whitespace-only input gives an empty array.
     */
    public static byte[] decode(String still_encoded) {
        if (still_encoded == null)
            return null;

        // toCharArray yields a copy, so the in-place whitespace stripping never changes the
        // caller's string.
        char[] cStill_Encoded = still_encoded.toCharArray();
        int siz = stripWhitespace(cStill_Encoded);

        if (siz % BYTES_PER_QUAD != 0)
            return null;

        if (siz == 0)
            return new byte[0];

        int grps = (siz / BYTES_PER_QUAD);
        int ix = 0;
        int nxt = 0;
        int out = 0;

        char chunk_1 = 0, chunk_2 = 0, chunk_3 = 0, chunk_4 = 0;

        // Sized for the unpadded case; a padded ending copies the filled prefix into a shorter
        // array.
        byte[] answer = new byte[grps * 3];

        // Every group except the last must be four alphabet characters, because padding may only
        // close the final group.
        for (; ix < grps - 1; ix++) {
            chunk_1 = cStill_Encoded[nxt++];
            if (!isValidChar(chunk_1))
                return null;
            chunk_2 = cStill_Encoded[nxt++];
            if (!isValidChar(chunk_2))
                return null;
            chunk_3 = cStill_Encoded[nxt++];
            if (!isValidChar(chunk_3))
                return null;
            chunk_4 = cStill_Encoded[nxt++];
            if (!isValidChar(chunk_4))
                return null;

            byte ch_1 = DECODE_TABLE[chunk_1];
            byte ch_2 = DECODE_TABLE[chunk_2];
            byte ch_3 = DECODE_TABLE[chunk_3];
            byte ch_4 = DECODE_TABLE[chunk_4];

            // Rebuilds 3 bytes from four 6-bit values. Table values are 0..63, so the right shifts
            // need no sign masking, and the byte casts drop the extra high bits.
            answer[out++] = (byte) ((ch_1 << 2) | (ch_2 >> 4));
            answer[out++] = (byte) (((ch_2 & 15) << 4) | ((ch_3 >> 2) & 15));
            answer[out++] = (byte) ((ch_3 << 6) | ch_4);
        }

        chunk_1 = cStill_Encoded[nxt++];
        if (isValidChar(chunk_1))
            chunk_2 = cStill_Encoded[nxt++];
        else
            return null;
        if (isValidChar(chunk_2)) {
            byte ch_1 = DECODE_TABLE[chunk_1];
            byte ch_2 = DECODE_TABLE[chunk_2];

            chunk_3 = cStill_Encoded[nxt++];
            chunk_4 = cStill_Encoded[nxt++];
            if (isValidChar(chunk_3) && isValidChar(chunk_4)) {
                byte ch_3 = DECODE_TABLE[chunk_3];
                byte ch_4 = DECODE_TABLE[chunk_4];
                answer[out++] = (byte) ((ch_1 << 2) | (ch_2 >> 4));
                answer[out++] = (byte) (((ch_2 & 15) << 4) | ((ch_3 >> 2) & 15));
                answer[out++] = (byte) ((ch_3 << 6) | ch_4);
                return answer;
            } else if (isPadChar(chunk_3) && isPadChar(chunk_4)) {
                // "xx==" carries one byte, and ch_2's low 4 bits are unused and must be zero. So
                // "QQ==" decodes to the single byte 65, while "QR==" is rejected.
                if ((ch_2 & 0xF) != 0x0)
                    return null;
                // Here ix equals grps - 1, so ix * 3 is the number of bytes the loop already
                // wrote.
                byte[] temp = new byte[ix * 3 + 1];
                System.arraycopy(answer, 0, temp, 0, ix * 3);
                temp[out++] = (byte) ((ch_1 << 2) | (ch_2 >> 4));
                return temp;
            } else if (!isPadChar(chunk_3) && isPadChar(chunk_4)) {
                // "xxx=" carries two bytes, and ch_3's low 2 bits are unused and must be zero.
                byte ch_3 = DECODE_TABLE[chunk_3];
                if ((ch_3 & 0x03) != 0)
                    return null;

                byte[] temp = new byte[ix * 3 + 2];
                System.arraycopy(answer, 0, temp, 0, ix * 3);
                temp[out++] = (byte) ((ch_1 << 2) | (ch_2 >> 4));
                temp[out++] = (byte) (((ch_2 & 0xF) << 4) | ((ch_3 >> 2) & 0xf));

                return temp;
            }
        }
        return null;
    }
}
