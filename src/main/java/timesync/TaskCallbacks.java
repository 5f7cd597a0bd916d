/*
 * Groups several unrelated callbacks behind one class, and the int type fixed at construction
 * picks the behaviour wherever a method switches on it. accept logs an NTP error for type 0,
 * forwards an error to the current thread's uncaught-exception handler for type 1, and shuts down
 * an ExecutorService for any other type. a loads a media3 extractor constructor by reflection, and
 * b reports the outcome of a report-enqueue task or returns a fixed code. apply, e and l ignore
 * type. Because accept casts its argument according to type, passing the wrong kind of object
 * throws ClassCastException.
 */
package timesync;

import android.util.Log;

import io.reactivex.exceptions.OnErrorNotImplementedException;

import b2.o_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import wc.p_2;

import xa.y_2;

import androidx.media3.extractor.Extractor;

public final class TaskCallbacks implements io.reactivex.functions.Consumer, x1.f_2, q9.a_2, nc.a_2, z7.e_2, y_2, qb.e_2, q9.g_2 {
    /**
     * Read by a, accept, b and l, and never changed after construction; the o_2 constructor always
     * sets it to 5.
     */
    public final int type;

    public TaskCallbacks(int type) {
        this.type = type;
    }

    public final Constructor a() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        Class<?> asSubclass;
        // Type 11 returns FlacExtractor's int constructor only when FlacLibrary.isAvailable,
        // called reflectively, returns TRUE, and returns null otherwise, so callers must handle
        // null. Every other type returns MidiExtractor's no-argument constructor. A missing class
        // surfaces as one of the declared checked exceptions.
        switch (this.type) {
            case 11:
                if (Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable", new Class[0]).invoke(null, new Object[0]))) {
                    asSubclass = Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(Extractor.class);
                    return asSubclass.getConstructor(Integer.TYPE);
                }
                return null;
            default:
                asSubclass = Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(Extractor.class);
                return asSubclass.getConstructor(new Class[0]);
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                Log.w("RealTime", "Exception while requesting Ntp time: ", (Throwable) obj);
                break;
            case 1:
                Throwable error = (Throwable) obj;
                // OnErrorNotImplementedException errors are dropped silently, and so is any error when
                // the thread has no handler.
                if (!(error instanceof OnErrorNotImplementedException)) {
                    Thread currentThread = Thread.currentThread();
                    Thread.UncaughtExceptionHandler uncaughtExceptionHandler = currentThread.getUncaughtExceptionHandler();
                    if (uncaughtExceptionHandler != null) {
                        uncaughtExceptionHandler.uncaughtException(currentThread, error);
                        break;
                    }
                }
                break;
            default:
                ((ExecutorService) obj).shutdown();
                break;
        }
    }

    @Override
    public final Object apply(Object obj) {
        xc.e_2 report = (xc.e_2) obj;
        t7.d_2 encoder = p_2.a;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            // An IOException from the encoder is swallowed, so the caller may get a partial or
            // empty byte array instead of an error.
            encoder.q(report, byteArrayOutputStream);
        } catch (IOException ignored) {
        }
        return byteArrayOutputStream.toByteArray();
    }

    @Override
    public final Object e(me.c_2 container) {
        Set set = container.r(yc.a_2.class);
        yc.c_2 registrar = yc.c_2.c;
        // The field is checked again inside the class lock, so concurrent first callers create
        // only one yc.c_2 instance.
        if (registrar == null) {
            synchronized (yc.c_2.class) {
                registrar = yc.c_2.c;
                if (registrar == null) {
                    registrar = new yc.c_2(0);
                    yc.c_2.c = registrar;
                }
            }
        }
        return new yc.b_2(set, registrar);
    }

    @Override
    public final Object b(q9.n_2 task) {
        int result;
        switch (this.type) {
            case 5:
                boolean enqueued;
                // On success the report file is deleted and true is returned, even if the delete
                // fails, in which case the failure is only logged. On failure the task's exception
                // is logged and false is returned.
                if (task.j()) {
                    wb.a_2 reportResult = (wb.a_2) task.h();
                    tb.c_2 logger = tb.c_2.a;
                    logger.b("Crashlytics report successfully enqueued to DataTransport: " + reportResult.b);
                    File file = reportResult.c;
                    if (file.delete()) {
                        logger.b("Deleted report file: " + file.getPath());
                    } else {
                        logger.f("Crashlytics could not delete report file: " + file.getPath(), null);
                    }
                    enqueued = true;
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.g());
                    enqueued = false;
                }
                return enqueued;
            case 6:
                // Type 6 yields 403, and any type other than 5 or 6 yields -1; both are returned
                // boxed as Integer.
                result = 403;
                break;
            default:
                result = -1;
                break;
        }
        return result;
    }

    @Override
    public final q9.n_2 l(Object obj) {
        switch (this.type) {
            case 14:
                // Both branches make the same call, so type has no effect here.
                return j5.a_2.p(null);
            default:
                return j5.a_2.p(null);
        }
    }

    /**
     * The o_2 argument is not stored; it only fixes type to 5, which selects the report-enqueue
     * branch of b.
     */
    public TaskCallbacks(o_2 owner) {
        this.type = 5;
    }
}
