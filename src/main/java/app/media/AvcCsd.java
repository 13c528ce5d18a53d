/*
 * Extracts the H.264 SPS from a MediaFormat's "csd-0" codec-specific data. getSpsBuffer copies
 * that data and uses checkStartCode to skip a leading 3- or 4-byte Annex B start code. It then
 * checks that the next byte is an SPS NAL header and returns the bytes after that header.
 */
package app.media;

import android.media.MediaFormat;

import androidx.annotation.NonNull;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

public class AvcCsd {
    public static final byte[] shortStartCode = new byte[] { 0, 0, 1 };
    public static final byte[] longStartCode = new byte[] { 0, 0, 0, 1 };

    @NonNull
    public static ByteBuffer getSpsBuffer(@NonNull MediaFormat mediaFormat) {
        // A read-only view has its own position, so copying from it does not move the position of
        // the format's buffer.
        ByteBuffer csdBuffer = mediaFormat.getByteBuffer("csd-0").asReadOnlyBuffer();
        ByteBuffer buffer = ByteBuffer.allocate(csdBuffer.limit()).order(csdBuffer.order());
        buffer.put(csdBuffer);
        ((Buffer) buffer).flip();
        checkStartCode(buffer);
        byte spsHeader = buffer.get();

        // NAL header of an SPS unit (type 7) with nal_ref_idc 3, 1 or 2
        if (spsHeader == (byte) 0x67 || spsHeader == (byte) 0x27 || spsHeader == (byte) 0x47) {
            // The slice begins after the header byte that get() consumed, so the header is not
            // part of the returned buffer.
            return buffer.slice();
        }
        throw new IllegalStateException("Got non SPS NAL data.");
    }

    public static void checkStartCode(@NonNull ByteBuffer csd0) {
        byte[] startCodeBuffer = new byte[3];
        csd0.get(startCodeBuffer);
        if (!Arrays.equals(startCodeBuffer, shortStartCode)) {
            // The three bytes already read stay consumed, and one more is read to test the 4-byte
            // form; a buffer too short for either code makes get throw BufferUnderflowException.
            startCodeBuffer = Arrays.copyOf(startCodeBuffer, 4);
            startCodeBuffer[3] = csd0.get();
            if (!Arrays.equals(startCodeBuffer, longStartCode)) {
                throw new IllegalStateException("AVC NAL start code not found in csd.");
            }
        }
    }
}
