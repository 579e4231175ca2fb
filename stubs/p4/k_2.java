// Stand-in for an encoded transport payload.
package p4;

public final class k_2 {
    public final m4.c_2 a;
    public final byte[] b;

    public k_2(m4.c_2 encoding, byte[] bytes) {
        if (encoding == null || bytes == null) {
            throw new NullPointerException("encoding and bytes are required");
        }
        a = encoding;
        b = bytes;
    }
}
