/*
 * Rebuilds length-prefixed blocks from packet payloads that arrive in pieces, and passes each
 * complete block to the consumer. feed copies bytes into one reusable buffer in two phases: first
 * the 3-byte header, which gives a 12-bit length and a checksum flag, then the rest of the block.
 * Both phases can continue across calls. The state field counts the bytes collected so far. After
 * restart, a 0xFF byte where a header should start, or a failed checksum, the reader is marked
 * ended. It then ignores payloads until one flagged as a frame start arrives, and it jumps to the
 * offset that payload gives.
 */
package app.reader;

import app.extract.OutputSink;
import app.media.Checksums;
import app.media.ParsableBytes;
import app.media.StreamFormat;

import java.util.Arrays;

public final class FrameReader implements StreamReader {
    public final ComposeContentLambda2 consumer;

    /**
     * Starts with room for 32 bytes and grows as larger blocks are announced. The same array is
     * reused for every block.
     */
    public final ParsableBytes buffer = new ParsableBytes(32);
    /**
     * Counts the bytes of the current block copied so far. Values below 3 mean the header is still
     * incomplete.
     */
    public int state;
    public int blockLength;
    public boolean checksummed;
    public boolean ended;

    public FrameReader(ComposeContentLambda2 consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void finish() {
        this.ended = true;
    }

    @Override
    public final void feed(int flags, ParsableBytes data) {
        // Bit 0 marks a payload that starts a frame; its first byte is the offset to that frame.
        boolean startOfFrame = (flags & 1) != 0;
        // The offset is relative to the position after the pointer byte. For example, a pointer
        // value of 5 read at position 0 gives 5 + 1 = 6.
        int lastByteOfFrameOffset = startOfFrame
                ? data.readUnsignedByte() + data.position
                : -1
        ;

        if (ended) {
            if (!startOfFrame) {
                return;
            }
            ended = false;
            // The reader resumes at the next frame boundary, discarding the partial frame before
            // it.
            data.setPosition(lastByteOfFrameOffset);
            state = 0;
        }

        while (data.bytesLeft() > 0) {
            if (state < 3) {
                if (state == 0) {
                    int blockHeaderMagic = data.readUnsignedByte();
                    // The byte is only peeked at: stepping back leaves it in place, so it is
                    // copied as part of the header.
                    data.setPosition(data.position - 1);
                    if (blockHeaderMagic == 0xFF) {
                        ended = true;
                        return;
                    }
                }

                final int frameHeaderSize = 3;
                // A header split across payloads is finished on later calls, because state records
                // how many header bytes are already present.
                int toRead = Math.min(data.bytesLeft(), frameHeaderSize - state);
                data.readBytes(buffer.data, state, toRead);
                state += toRead;
                if (state == frameHeaderSize) {
                    buffer.setPosition(0);
                    final int checksumFlag = 0x80;
                    final int mask1 = 0xf;
                    buffer.setLimit(3);
                    // The first header byte is not used for the length or the flag.
                    buffer.skipBytes(1);
                    int flagsAndFrameLengthPart1 = buffer.readUnsignedByte();
                    int frameLengthPart2 = buffer.readUnsignedByte();
                    checksummed = (flagsAndFrameLengthPart1 & checksumFlag) != 0;
                    // The low 4 bits of the second byte and all of the third form the length. For
                    // example, 0x83 and 0x10 give checksummed true and 0x310 = 784, so the block,
                    // header included, is 787 bytes.
                    blockLength = (flagsAndFrameLengthPart1 & mask1) << 8 | frameLengthPart2;
                    blockLength += 3;
                    if (buffer.data.length < blockLength) {
                        // Capacity doubles but is capped at READABLE_MAX. For example, a 32-byte
                        // buffer and a 40-byte block give max(40, 64) = 64.
                        int capacity = Math.min(READABLE_MAX, Math.max(blockLength, buffer.data.length * 2));
                        if (capacity > buffer.data.length) {
                            buffer.data = Arrays.copyOf(buffer.data, capacity);
                        }
                    }
                }

            } else {

                int toRead = Math.min(data.bytesLeft(), blockLength - state);
                data.readBytes(buffer.data, state, toRead);
                state += toRead;
                if (state == blockLength) {

                    boolean isCorrupted = false;
                    if (checksummed) {
                        // The checksum covers the whole block, header included. A result of 0 is
                        // taken as intact, and the last 4 bytes are then excluded from what the
                        // consumer sees.
                        int crc = Checksums.crc32(0, buffer.data, blockLength, -1);
                        if (crc != 0) {
                            isCorrupted = true;
                        } else {
                            buffer.setLimit(this.blockLength - 4);
                        }
                    } else {
                        buffer.setLimit(blockLength);
                    }
                    if (isCorrupted) {
                        ended = true;
                        return;
                    }

                    buffer.setPosition(0);
                    // The consumer receives the buffer from position 0, so the 3 header bytes are
                    // part of what it reads.
                    consumer.consume(buffer);
                    state = 0;
                }
            }
        }
    }

    @Override
    public final void restart(StreamFormat format, OutputSink output, ReadOptions readOptions) {
        consumer.init(format, output, readOptions);
        // After a restart, data is ignored until a payload flagged as a frame start arrives.
        ended = true;
    }

    protected final static int READABLE_MAX = 4 * 1024 + 2; // largest 12-bit length (0xFFF) plus the 3 header bytes
}
