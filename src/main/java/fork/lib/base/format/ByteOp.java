/*
 * Converts between byte arrays and chars, Strings, ints and floats. The int and float encoders use
 * ByteBuffer's default big-endian order, so their output decodes with byteArrayToInt and
 * byteArrayToFloatBigEndian.
 */
package fork.lib.base.format;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ByteOp {
    public static char[] byteArrayToCharArray(byte[] ba) {
        char[] ret=new char[ba.length];
        for (int i=0;i<ret.length;i++) {
            // The cast sign-extends, so bytes at or above 0x80 become chars 0xFF80 to 0xFFFF;
            // casting back to byte restores the original value.
            ret[i]=(char)ba[i];
        }
        return ret;
    }
    public static byte[] charArrayToByteArray(char[] ca) {
        byte[] ret=new byte[ca.length];
        for (int i=0;i<ret.length;i++) {
            // Keeps only the low 8 bits of each char.
            ret[i]=(byte)ca[i];
        }
        return ret;
    }
    public static int byteArrayToInt(byte[] ba)
    {
        // Reads the first four bytes big-endian; masking with 0xFF stops negative bytes from
        // sign-extending, e.g. {0,0,1,2} gives 258.
        return  (ba[0] & 0xFF) << 24 |
                (ba[1] & 0xFF) << 16 |
                (ba[2] & 0xFF) << 8  |
                (ba[3] & 0xFF)        ;
    }
    public static byte[] intToByteArray(int v) {
        return ByteBuffer.allocate(4).putInt(v).array();
    }
    public static String byteArrayToString(byte[] bs) {
        return new String(byteArrayToCharArray(bs));
    }
    public static byte[] stringToByteArray(String s) {
        return charArrayToByteArray(s.toCharArray());
    }
    public static float byteArrayToFloatBigEndian(byte[] ba) {
        return ByteBuffer.wrap(ba).order(ByteOrder.BIG_ENDIAN).getFloat();
    }
    public static float byteArrayToFloatLittleEndian(byte[] ba) {
        return ByteBuffer.wrap(ba).order(ByteOrder.LITTLE_ENDIAN).getFloat();
    }
    public static byte[] floatToByteArray(float v) {
        return ByteBuffer.allocate(4).putFloat(v).array();
    }
    public static void main(String[] args) throws Exception {
        float v=1.5f;
        System.out.println(v);
        byte[] ba=floatToByteArray(v);
        System.out.println(ba);
        System.out.println(byteArrayToFloatBigEndian(ba));
    }
    
}
