/*
 * Packs many unrelated callback behaviours into one class. Each instance holds an integer kind and
 * a single payload, and each interface method casts the payload to the type it needs. Where one
 * method serves several roles, kind picks the branch, so callers must pair kind and payload
 * consistently; a mismatched pair fails with ClassCastException when the callback runs. The
 * largest path, upload, posts a gzip-compressed JSON batch over HTTP and maps connection,
 * encoding, redirect and success outcomes to a BackendResponse. Other methods forward to player,
 * observer or tally objects, read dropped-event counts from a database, or create instances
 * reflectively. The app's own code builds it only to carry a payload that its readers take
 * straight from the field: EventDialog (kind 0, read by the link rows' ItemClickListener), the
 * Player (kind 0, read by DialogHelper.handleResult) and SupportActivity (kind 21, read by the
 * error dialog's DialogActionListener).
 */
package transport.cct;

import analytics.PlaybackTally;
import analytics.StatsSource;

import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;
import android.util.Log;
import android.view.Surface;

import app.task.DroppedRowReader;
import app.task.TaskResult;

import batch.BaseFragment;
import batch.LogBatch;

import builder.MetricsBuilder;

import com.google.gson.internal.ObjectConstructor;
import com.mbridge.msdk.config.component.vc.VCCpt;

import common.VoidValue;

import data.MoreBinding;

import decoder.DecoderCounts;
import decoder.UpdateClickListener;

import encode.EncodeFailure;

import encoding.EncoderHolder;

import extractor.PositionMapper;
import extractor.ReleaseInfo;
import extractor.SeiConsumer;
import extractor.StreamInfo;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import json.EncoderConfig;
import json.JsonEncoderStream;

import loading.LoadDetails;
import loading.LoadEvent;

import log.Logging;

import media.AudioSetup;
import media.MediaCommand;
import media.MetadataBundle;
import media.PlaybackObserver;
import media.PlaybackSettings;
import media.PlayerSetting;
import media.TrackState;

import metrics.ClientMetrics;

import playback.AppListTypeToken;
import playback.CheckboxClickListener;
import playback.EventDispatch;
import playback.EventFlags;
import playback.EventSlot;
import playback.PlayerCall;
import playback.PlayerEventHandler;
import playback.PlayerHandle;
import playback.PlaylistEditorHost;

import reflect.ReflectionSupport;

import selection.StateRequest;

import session.SessionTask;

import storage.EventStore;

import sync.GuardedWork;

import taskutil.TaskFactory;

import tasks.ChannelLayoutManager;
import tasks.ResultStep;

import text.CueList;

import util.DataBuffer;
import androidx.media3.common.util.Util;
import util.ListenerEvent;
import util.ValueConsumer;

/**
 * Methods that ignore kind always treat payload as one fixed type, so an instance is only usable
 * through the interfaces that match its payload.
 */
public final class TaggedDispatcher implements ResultStep, com.mbridge.msdk.config.component.info.provider.listener.a_2, ObjectConstructor, com.mbridge.msdk.config.activity.backdispatcher.b_2,
PositionMapper, ListenerEvent, SessionTask, PlaylistEditorHost, PlayerCall, ValueConsumer, PlayerEventHandler, GuardedWork {
    // Selects which of the shared callbacks' behaviours this instance performs.
    public final int kind;
    /**
     * Shared argument for whichever callback runs; its runtime type must match the cast in that
     * callback, and it is never reassigned after construction.
     */
    public final Object payload;

    /**
     * Plain pairing of behaviour selector and argument; neither value is checked here.
     */
    public TaggedDispatcher(final int kind, final Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * The source argument is not stored, and kind comes last here, unlike the two-argument
     * constructor.
     */
    public TaggedDispatcher(final StatsSource source, final Object payload, final int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Fixes kind at 18 and keeps only the details; 18 has no case in invoke, so invoke falls to
     * its default branch and copies details.type into the tally's loadType. The event, error and
     * cancelled flag are not retained.
     */
    public TaggedDispatcher(final StatsSource source, final LoadEvent event, final LoadDetails details, final IOException error, final boolean cancelled) {
        this.kind = 18;
        this.payload = details;
    }

    @Override
    public void a() {
        // The payload must be a VCCpt and is handed to its static f.
        VCCpt.f((VCCpt) payload);
    }

    @Override
    public void accept(final Object o) {
        // Kind 24 applies a setting; every other kind, including any unlisted value, treats the
        // payload as the Surface for the player's video output.
        switch (kind) {
            case 24: {
                ((PlayerHandle) o).applySetting((PlayerSetting) payload);
                return;
            }
            default: {
                ((PlayerHandle) o).setVideoSurface((Surface) payload);
            }
        }
    }

    /**
     * Ignores flags and kind: the payload must be a ValueConsumer, which receives the player.
     */
    @Override
    public void handle(PlayerHandle player, EventFlags flags) {
        ((ValueConsumer) payload).accept(player);
    }

    @Override
    public Object dispatch(final CheckboxClickListener listener, final EventFlags flags, final int index) {
        // Kind 23 passes the payload to the listener's resolve as the request; any other kind
        // treats the payload as an event handler.
        switch (kind) {
            case 23: {
                return listener.resolve(flags, (StateRequest) payload);
            }
            default: {
                final VoidValue done = VoidValue.INSTANCE;
                final PlayerEventHandler handler = (PlayerEventHandler) payload;
                // A released listener gets no handler call and no posted slot, yet
                // VoidValue.INSTANCE is still returned, so callers cannot tell the two outcomes
                // apart.
                if (!listener.isReleased()) {
                    handler.handle(listener.player, flags);
                    // Posting happens only after the handler returns, so a handler that throws
                    // also skips the post.
                    EventDispatch.post(flags, index, new EventSlot(0));
                }
                return VoidValue.INSTANCE;
            }
        }
    }

    @Override
    public long timeToPosition(final long n) {
        final StreamInfo streamInfo = (StreamInfo) payload;
        // Multiplies before dividing to keep precision, then clamps to the index range; e.g. n
        // 500000 at sampleRate 44100 gives 22050, which with sampleCount 10000 is clamped to 9999.
        return Util.constrainValue(n * streamInfo.sampleRate / 1000000L, 0L, streamInfo.sampleCount - 1L);
    }

    /**
     * request.first is the target URL, second the LogBatch and third an optional API key. Failures
     * while obtaining the output stream or writing the body become synthetic responses, while
     * IOExceptions from openConnection or from reading the response propagate to the caller.
     */
    public BackendResponse upload(final MoreBinding request) throws IOException {
        final CategoryClickListener backend = (CategoryClickListener) payload;
        final URL url = (URL) request.first;
        final String requestTag = Logging.tag("CctTransportBackend");
        if (Log.isLoggable(requestTag, 4)) {
            Log.i(requestTag, String.format("Making request to: %s", url));
        }
        final HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed automatically, so a 301, 302 or 307 reaches the check below
        // and its Location is handed back to the caller.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
        // The body is always gzip-compressed below, matching this header.
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        final String apiKey = (String) request.third;
        // The key header is sent only when a key was supplied.
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Resources close in reverse order, so the gzip stream closes first and writes its trailer
        // before the raw stream closes and the response is read.
        try (OutputStream outputStream = httpURLConnection.getOutputStream();
                OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
            final EncoderHolder holder = backend.encoderHolder;
            final LogBatch batch = (LogBatch) request.second;
            final BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gzipStream));
            final EncoderConfig config = (EncoderConfig) holder.config;
            final JsonEncoderStream encoder = new JsonEncoderStream(bufferedWriter, config.typeEncoders, config.primitiveEncoders, config.defaultEncoder, config.skipNulls);
            encoder.add(batch);
            encoder.finish();
            // Flushes the encoder's writer so buffered characters reach the gzip stream before it
            // closes.
            encoder.writer.flush();
        } catch (ConnectException | UnknownHostException e) {
            Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new BackendResponse(500, null, 0L);
        } catch (EncodeFailure | IOException e) {
            Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new BackendResponse(400, null, 0L);
        }
        final int responseCode = httpURLConnection.getResponseCode();
        final Integer statusCode = responseCode;
        final String statusTag = Logging.tag("CctTransportBackend");
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", statusCode));
        }
        Logging.debug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        Logging.debug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        // Redirect codes carry the Location header as a URL with zero wait.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            final String headerField = httpURLConnection.getHeaderField("Location");
            return new BackendResponse(responseCode, new URL(headerField), 0L);
        }
        // Any other non-200 code, such as 404 or 503, is returned unchanged with no URL and zero
        // wait.
        if (responseCode != 200) {
            return new BackendResponse(responseCode, null, 0L);
        }
        // The body is decompressed only when the response declares gzip encoding; otherwise the
        // raw stream is read.
        try (InputStream inputStream = httpURLConnection.getInputStream();
                InputStream bodyStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                        ? new GZIPInputStream(inputStream) : inputStream) {
            // Only waitMillis from the parsed body is used; it becomes the response's wait before
            // the next request.
            final long waitMillis = BaseFragment.parse(new BufferedReader(new InputStreamReader(bodyStream))).waitMillis;
            return new BackendResponse(responseCode, null, waitMillis);
        }
    }

    @Override
    public void call(final AppListTypeToken token, final int index) throws RemoteException {
        // Sends the stored command to the token at index; a RemoteException from send propagates.
        token.send(index, (MediaCommand) this.payload);
    }

    @Override
    public void onPayload(final long n, final DataBuffer buffer) {
        // The payload must be a MoreBinding whose second element is a ReleaseInfo array; n and the
        // buffer pass through with it.
        SeiConsumer.consume(n, buffer, (ReleaseInfo[]) ((MoreBinding) payload).second);
    }

    @Override
    public Object execute() {
        // Reads every dropped-event row in one transaction and returns the ClientMetrics built
        // from the cursor by the row reader.
        final EventStore store = (EventStore) payload;
        final int defaultCount = ClientMetrics.defaultCount;
        // The builder starts with an empty entry list and empty name and is handed, with the map,
        // to the row reader.
        final MetricsBuilder builder = new MetricsBuilder(8, false);
        builder.window = null;
        builder.entries = new ArrayList<>();
        builder.summary = null;
        builder.name = "";
        final HashMap map = new HashMap();
        final SQLiteDatabase database = store.getDatabase();
        // The transaction is marked successful only if reading the cursor completes;
        // endTransaction in finally always runs, so an exception ends it without success and still
        // propagates.
        database.beginTransaction();
        final ClientMetrics metrics;
        try {
            metrics = (ClientMetrics) EventStore.readCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                    new String[0]), new DroppedRowReader(store, map, builder, 7));
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return metrics;
    }

    @Override
    public Object construct() {
        switch (kind) {
            case 6: {
                // Kind 6 calls a stored no-argument constructor.
                final Constructor constructor = (Constructor) payload;
                try {
                    return constructor.newInstance((Object[]) null);
                } catch (InstantiationException ex) {
                    throw new RuntimeException("Failed to invoke constructor '" + com.google.gson.internal.reflect.ReflectionHelper.constructorToString(constructor) + "' with no args", ex);
                } catch (InvocationTargetException ex) {
                    // The target's own exception is unwrapped, so the RuntimeException's cause is
                    // what the constructor itself threw.
                    throw new RuntimeException("Failed to invoke constructor '" + com.google.gson.internal.reflect.ReflectionHelper.constructorToString(constructor) + "' with no args", ex.getCause());
                } catch (IllegalAccessException ex) {
                    final com.bumptech.glide.c_2 accessor = ReflectionSupport.accessor;
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.14.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", ex);
                }
            }
            default: {
                // Any other kind treats the payload as a Class and delegates creation to UnsafeAllocator,
                // wrapping every exception in a RuntimeException that names the class.
                final Class c = (Class) payload;
                try {
                    return com.google.gson.internal.UnsafeAllocator.INSTANCE.newInstance(c);
                }
                catch (Exception ex) {
                    throw new RuntimeException("Unable to create instance of " + c + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", ex);
                }
            }
        }
    }

    @Override
    public ChannelLayoutManager proceed(Object channelGrid) {
        // The argument is ignored; the stored result is wrapped as an already completed task.
        return TaskFactory.completed((TaskResult) payload);
    }

    @Override
    public void a(Map map) {
        // Passes the payload and the map to a_2's static a.
        com.mbridge.msdk.config.component.info.provider.a_2.a((com.mbridge.msdk.config.component.info.provider.a_2) payload, map);
    }

    @Override
    public void invoke(final Object o) {
        // Kinds 10 to 14 notify a PlaybackObserver, 16 and 17 update a PlaybackTally, and every
        // other kind, including 18 from the load-event constructor, records a load type on a
        // tally.
        switch (kind) {
            case 10: {
                ((PlaybackObserver) o).onTrackState((TrackState) payload);
                return;
            }
            case 11: {
                ((PlaybackObserver) o).onAudioSetup((AudioSetup) payload);
                return;
            }
            case 12: {
                ((PlaybackObserver) o).onCues((CueList) payload);
                return;
            }
            case 13: {
                final UpdateClickListener update = (UpdateClickListener) payload;
                ((PlaybackObserver) o).onValue(update.owner.value);
                return;
            }
            case 14: {
                ((PlaybackObserver) o).onMetadata((MetadataBundle) payload);
                return;
            }
            case 16: {
                ((PlaybackTally) o).settings = (PlaybackSettings) payload;
                return;
            }
            case 17: {
                final DecoderCounts counts = (DecoderCounts) payload;
                final PlaybackTally tally = (PlaybackTally) o;
                // Counts accumulate across calls; e.g. skippedTotal 3 plus skipped 2 gives 5, and
                // rendered is summed the same way.
                tally.skippedTotal += counts.skipped;
                tally.renderedTotal += counts.rendered;
                return;
            }
            default: {
                final LoadDetails details = (LoadDetails) payload;
                final PlaybackTally tally = (PlaybackTally) o;
                // Overwrites loadType, so the last load event wins.
                tally.loadType = details.type;
            }
        }
    }
}
