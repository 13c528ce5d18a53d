/*
 * Declares a byte sink interface that is both an e0_2 and a java.nio WritableByteChannel. Twelve
 * of its seventeen methods return d_2, so calls can be chained, and every method except e, k and
 * x1 declares IOException.
 */
package okio;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.WritableByteChannel;

public interface d_2 extends e0_2, WritableByteChannel {
    d_2 B0(long value) throws IOException;

    d_2 L() throws IOException;

    d_2 X(String string) throws IOException;

    c_2 e();

    d_2 e0(String string, int start, int end) throws IOException;

    long f0(g0_2 input) throws IOException;

    @Override
    void flush() throws IOException;

    d_2 g1(long value) throws IOException;

    c_2 k();

    d_2 p1(ByteString byteString) throws IOException;

    d_2 v() throws IOException;

    d_2 write(byte[] bytes) throws IOException;

    d_2 write(byte[] bytes, int offset, int count) throws IOException;

    d_2 writeByte(int value) throws IOException;

    d_2 writeInt(int value) throws IOException;

    d_2 writeShort(int value) throws IOException;

    OutputStream x1();
}
