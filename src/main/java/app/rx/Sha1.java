/*
 * Computes a SHA-1 digest of a whole byte array in one call and can render it as lowercase hex.
 * digest runs update, which resets hashState to INITIAL_STATE and pads the input with pad. update
 * then loads each 64-byte block's sixteen big-endian words into schedule with readInt and runs
 * processBlock on it, and digest writes the five state words out big-endian with writeInt.
 * hashState and schedule are instance fields that every digest call overwrites, so concurrent
 * calls on one instance would interfere.
 */
package app.rx;

/**
 * Pure Java implementation of the SHA-1 algorithm.
 */
public class Sha1 {
    public final int INITIAL_STATE[] = {
            0x67452301, 0xEFCDAB89, 0x98BADCFE, 0x10325476, 0xC3D2E1F0
    };
    public int hashState[] = new int[5];
    /**
     * Holds the 80 expanded message words of the current block; processBlock zeroes it after each
     * block.
     */
    public int schedule[] = new int[80];
    /**
     * Two lowercase hex digits per byte, so a 20-byte digest gives 40 characters.
     */
    public static String toHexString(byte ba[]) {
        String str = "";

        for (int i = 0; i < ba.length; i++) {
            str += byteToHex(ba[i]);

        }
        return str;
    }
    public static String byteToHex(byte ib) {
        char[] digits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
                'a', 'b', 'c', 'd', 'e', 'f'};
        // The byte is sign-extended to int before >>> 4, so the 0xf mask keeps only the high
        // nibble; -1 gives "ff".
        char[] array = {digits[(ib >>> 4) & 0xf],digits[ib & 0xf]};
        return new String(array);
    }
    /**
     * Prints a sample string, then the Base64 text of its 40-character hex digest, which is 56
     * characters long (13 full groups and a 1-byte tail).
     */
    public static void main(String args[]) {
        String s = "O1609011632463605214732172634H4D8SeoS2Q7XxpD2sri"; // Message digest
        System.out.println(s);
        System.out.println(Base642.encode(new Sha1().digestHex(s.getBytes()).getBytes()));
    }

    /**
     * The result is always 20 bytes: the five state words in big-endian order.
     */
    public byte[] digest(byte bytedata[]) {
        byte[] tmp = new byte[20];
        update(bytedata);
        for (int i = 0; i < hashState.length; i++)
            writeInt(hashState[i], tmp, i * 4);

        return tmp;
    }
    public String digestHex(byte bytedata[]){
        return toHexString(digest(bytedata));
    }
    /**
     * Always hashes the given array from a fresh state, so it cannot continue an earlier message;
     * the return value is the digest length in bytes.
     */
    public final int update(byte bytedata[]) {

        // initialise the hash state
        System.arraycopy(INITIAL_STATE, 0, hashState, 0, INITIAL_STATE.length);

        // pad the data
        byte paddedData[] = pad(bytedata);
        int paddedBlocks = paddedData.length / 64;

        for (int i = 0; i < paddedBlocks; i++) {
            // populate the sixteen 32-bit words of the schedule
            for (int j = 0; j < 16; j++)
                schedule[j] = readInt(paddedData, i * 64 + j * 4);

            // call the processing function
            processBlock();
        }

        return 20;
    }

    /**
     * The output length is the smallest multiple of 64 bytes that holds the data, the 0x80 marker
     * byte and an 8-byte length. For 3 bytes, modlen is 3 and padlen is 52, so the total is 3 + 1
     * + 52 + 8 = 64. A 56-byte input leaves no room in its first block, so padlen is 63 and the
     * total is 56 + 1 + 63 + 8 = 128. Empty input gives one 64-byte block.
     */
    public final byte[] pad(byte bytedata[]) {
        byte[] tmp;
        // append 1 bit
        // append up to 512 0 bits to congruence to 448 mod 512 bits
        // append the length of the message as a 64-bit integer
        int modlen = bytedata.length % 64;
        int padlen;
        int tmplen;
        if (modlen < 56) {
            padlen = (64 - modlen) - 8 - 1;
            tmplen = (bytedata.length - modlen) + 64;

        } else if (modlen == 56) {
            padlen = 63;
            tmplen = bytedata.length + 72;
        } else {
            padlen = (64 + 64 - modlen) - 8 - 1;
            tmplen = (bytedata.length + 64 - modlen) + 64;
        }

        tmp = new byte[tmplen];
        System.arraycopy(bytedata, 0, tmp, 0, bytedata.length);

        int tmppos = bytedata.length;
        tmp[tmppos++] = (byte) 0x80; // 0xFF & (0x01 << 7)

        for (int i = 0; i < padlen; i++)
            tmp[tmppos++] = (byte) 0x00;

        // The length field counts bits, not bytes, and fills the last 8 bytes in big-endian order.
        long messagelen = ((long) bytedata.length) * (long) 8;
        long mask = 0xFF;

        tmp[tmppos++] = (byte) ((messagelen >> 56) & mask);
        tmp[tmppos++] = (byte) ((messagelen >> 48) & mask);
        tmp[tmppos++] = (byte) ((messagelen >> 40) & mask);
        tmp[tmppos++] = (byte) ((messagelen >> 32) & mask);
        tmp[tmppos++] = (byte) ((messagelen >> 24) & mask);
        tmp[tmppos++] = (byte) ((messagelen >> 16) & mask);
        tmp[tmppos++] = (byte) ((messagelen >> 8) & mask);
        tmp[tmppos++] = (byte) (messagelen & mask);

        return tmp;
    }


    public final void writeInt(int intValue, byte bytedata[], int position) {

        bytedata[position] = (byte) (intValue >>> 24);
        bytedata[position + 1] = (byte) (intValue >>> 16);
        bytedata[position + 2] = (byte) (intValue >>> 8);
        bytedata[position + 3] = (byte) intValue;
    }
    public final int readInt(byte bytedata[], int position) {

        int intval = 0;

        // Each byte is masked with 0xFF before shifting, so sign extension cannot set higher bits.
        intval = ((bytedata[position] & 0xFF) << 24) | ((bytedata[position + 1] & 0xFF) << 16) | ((bytedata[position + 2] & 0xFF) << 8) | (bytedata[position + 3] & 0xFF);

        return intval;

    }

    public final void processBlock() {
        // initialise the registers with the previously calculated hash state
        int schedule[] = this.schedule;
        // Expands the 16 loaded words to 80; each new word is the XOR of four earlier words,
        // rotated left by 1.
        for (int i = 16; i <= 79; i++)
            schedule[i] = rotateLeft((schedule[i - 3] ^ schedule[i - 8]) ^ (schedule[i - 14] ^ schedule[i - 16]), 1);

        int registers[] = new int[5];
        for (int i = 0; i < registers.length; i++)
            registers[i] = hashState[i];

        // the first twenty rounds
        for (int i = 0; i <= 19; i++) {
            // Each round adds register 0 rotated by 5, a round function of registers 1 to 3,
            // register 4, one schedule word and a round constant. The registers then shift down
            // one place, with register 1 rotated by 30 on its way into register 2.
            int sum = rotateLeft(registers[0], 5) + choose(registers[1], registers[2], registers[3]) + registers[4] + schedule[i] + 0x5A827999;
            registers[4] = registers[3];
            registers[3] = registers[2];
            registers[2] = rotateLeft(registers[1], 30);
            registers[1] = registers[0];
            registers[0] = sum;
        }

        // the next twenty rounds
        for (int i = 20; i <= 39; i++) {
            int sum = rotateLeft(registers[0], 5) + parity(registers[1], registers[2], registers[3]) + registers[4] + schedule[i] + 0x6ED9EBA1;
            registers[4] = registers[3];
            registers[3] = registers[2];
            registers[2] = rotateLeft(registers[1], 30);
            registers[1] = registers[0];
            registers[0] = sum;
        }

        // the next twenty rounds
        for (int i = 40; i <= 59; i++) {
            int sum = rotateLeft(registers[0], 5) + majority(registers[1], registers[2], registers[3]) + registers[4] + schedule[i] - 0x70E44324;
            registers[4] = registers[3];
            registers[3] = registers[2];
            registers[2] = rotateLeft(registers[1], 30);
            registers[1] = registers[0];
            registers[0] = sum;
        }

        // the last twenty rounds
        for (int i = 60; i <= 79; i++) {
            int sum = rotateLeft(registers[0], 5) + parity(registers[1], registers[2], registers[3]) + registers[4] + schedule[i] - 0x359D3E2A;
            registers[4] = registers[3];
            registers[3] = registers[2];
            registers[2] = rotateLeft(registers[1], 30);
            registers[1] = registers[0];
            registers[0] = sum;
        }

        // update the state
        for (int i = 0; i < registers.length; i++)
            hashState[i] += registers[i];

        // Destroy the current schedule
        for (int i = 0; i < this.schedule.length; i++)
            this.schedule[i] = 0x00;
    }

    /**
     * A bitwise select: where x has a 1 the result takes y's bit, otherwise z's.
     */
    public final int choose(int x, int y, int z) {
        return (x & y) | ((~x) & z);
    }

    public final int parity(int x, int y, int z) {
        return (x ^ y) ^ z;
    }

    public final int majority(int x, int y, int z) {
        // Each result bit is 1 when at least two of the three input bits are 1.
        return (x & y) | (x & z) | (y & z);
    }

    /**
     * Uses >>> so no sign bits fill in; correct for y from 1 to 31, which covers the 1, 5 and 30
     * used here.
     */
    public final int rotateLeft(int x, int y) {
        return (x << y) | (x >>> (32 - y));
    }

}
