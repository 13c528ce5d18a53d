package okio;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

/**
 * Declares a byte source interface that is both a g0_2 and a java.nio ReadableByteChannel, the
 * read-side partner of d_2. d_2.f0 accepts a g0_2, so any e_2 can be passed to it, and s1 here
 * accepts an e0_2, which every d_2 is. Every method except e, k, peek and z1 declares IOException.
 */
public interface e_2 extends g0_2, ReadableByteChannel {
    int C1(w_2 choices) throws IOException;

    String D0(long count) throws IOException;

    long E(ByteString bytes) throws IOException;

    ByteString G0(long count) throws IOException;

    void I(c_2 target, long count) throws IOException;

    long K(ByteString bytes) throws IOException;

    byte[] O0() throws IOException;

    String P(long limit) throws IOException;

    boolean P0() throws IOException;

    long S0() throws IOException;

    boolean Z(long offset, ByteString bytes) throws IOException;

    c_2 e();

    String e1(Charset charset) throws IOException;

    ByteString h1() throws IOException;

    c_2 k();

    int k1() throws IOException;

    String n0() throws IOException;

    /**
     * peek returns another e_2, so the same read methods are available on it.
     */
    e_2 peek();

    byte[] r0(long count) throws IOException;

    byte readByte() throws IOException;

    void readFully(byte[] target) throws IOException;

    int readInt() throws IOException;

    long readLong() throws IOException;

    short readShort() throws IOException;

    boolean request(long count) throws IOException;

    long s1(e0_2 target) throws IOException;

    void skip(long count) throws IOException;

    short u0() throws IOException;

    long v0() throws IOException;

    long y1() throws IOException;

    void z0(long count) throws IOException;

    InputStream z1();
}
