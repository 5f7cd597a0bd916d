/*
 * Decodes GIFs supplied as an InputStream by reading the whole stream into memory and passing the
 * bytes, wrapped in a ByteBuffer, to ByteBufferGifDecoder. handles gates this by checking the
 * header type and the disable-animation option.
 */
package app.gif;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;

import engine.Resource;

import header.HeaderParsers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import load.Options;
import load.ResourceDecoder;

import pool.ArrayPool;

public final class StreamGifDecoder implements ResourceDecoder {
    public final ArrayList parsers;
    public final ByteBufferGifDecoder byteBufferDecoder;
    public final ArrayPool arrayPool;

    public StreamGifDecoder(ArrayList parsers, ByteBufferGifDecoder byteBufferDecoder, ArrayPool arrayPool) {
        this.parsers = parsers;
        this.byteBufferDecoder = byteBufferDecoder;
        this.arrayPool = arrayPool;
    }

    @Override
    public final boolean handles(Object source, Options options) throws IOException {
        // Accepts the source only when animation is not disabled in the options and the header
        // parsers identify it as a GIF.
        return !((Boolean)options.get(GifOptions.DISABLE_ANIMATION)).booleanValue() && HeaderParsers.getType(this.parsers, ((InputStream)source), this.arrayPool) == ImageHeaderParser.ImageType.GIF;
    }

    @Override
    public final Resource decode(Object source, int width, int height, Options options) {
        byte[] data;
        InputStream inputStream = (InputStream)source;
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(16384);
        try {
            byte[] buffer = new byte[16384];
            // Copies in 16 KiB chunks until read returns -1, so the output grows to the full
            // stream length.
            for(int read = inputStream.read(buffer); read != -1; read = inputStream.read(buffer)) {
                outputStream.write(buffer, 0, read);
            }
            outputStream.flush();
            data = outputStream.toByteArray();
        }
        catch(IOException e) {
            // On a read error, a warning is logged when that level is enabled and null is returned
            // without calling the byte buffer decoder.
            if(Log.isLoggable("StreamGifDecoder", 5)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
            data = null;
        }
        return data == null ? null : this.byteBufferDecoder.decode(ByteBuffer.wrap(data), width, height, options);
    }
}
