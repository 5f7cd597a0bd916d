/*
 * Transcoder that either passes a resource through unchanged or turns an animated GIF resource
 * into a holder of its raw encoded bytes. The byte path reads the decoder's data buffer through a
 * read-only view. It reuses the backing array only when that array is exactly the data; otherwise
 * it copies the bytes out.
 */
package core.transcode;

import app.gif.GifDrawable;
import app.gif.GifFrameLoader;
import app.resource.ResourceHolder;

import buffers.ByteBuffers;

import engine.Resource;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import options.LoadOptions;

import slices.ArraySlice;

/**
 * Kind 0 is the shared identity instance; any other kind extracts the raw bytes behind a GIF
 * drawable's frame decoder.
 */
public final class BufferTranscoder implements ResourceTranscoder {
    public static final BufferTranscoder IDENTITY = new BufferTranscoder(0);
    public final int kind;

    public BufferTranscoder(int i) {
        this.kind = i;
    }

    @Override // ResourceTranscoder
    public final Resource transcode(Resource resource, LoadOptions options) {
        switch (this.kind) {
            case 0:
                return resource;
            default:
                // Assumes the resource wraps a GIF drawable whose frame loader is a
                // GifFrameLoader; any other resource fails here with ClassCastException.
                ByteBuffer buffer = ((GifFrameLoader) ((GifDrawable) resource.get()).state.frameLoader).decoder.data.asReadOnlyBuffer();
                AtomicReference atomicReference = ByteBuffers.bufferRef;
                ArraySlice slice;
                // A slice is built only for a writable, array-backed buffer.
                if (!buffer.isReadOnly() && buffer.hasArray()) {
                    byte[] backing = buffer.array();
                    int arrayOffset = buffer.arrayOffset();
                    int limit = buffer.limit();
                    slice = new ArraySlice();
                    slice.array = backing;
                    slice.offset = arrayOffset;
                    slice.limit = limit;
                } else {
                    slice = null;
                }
                byte[] bytes;
                // The backing array is handed out as is only when the slice spans it from offset 0
                // to its full length. A buffer that shares a larger array must be copied, or the
                // holder would carry foreign bytes.
                if (slice != null && slice.offset == 0 && slice.limit == ((byte[]) slice.array).length) {
                    bytes = buffer.array();
                } else {
                    // Copies from a second view, from position 0 to the limit. This takes every
                    // byte whatever the current position is, and leaves the source buffer's
                    // position unchanged.
                    ByteBuffer copy = buffer.asReadOnlyBuffer();
                    bytes = new byte[copy.limit()];
                    ((Buffer) copy).position(0);
                    copy.get(bytes);
                }
                return new ResourceHolder(bytes);
        }
    }
}
