package app.decoding;

/**
 * Stand-in for ExoPlayer's SimpleDecoder as DecoderThread drives it: decodeNext decodes one queued buffer,
 * waiting for one if needed, and returns false once the decoder is released.
 */
public interface BufferDecoder {
    boolean decodeNext() throws InterruptedException;
}
