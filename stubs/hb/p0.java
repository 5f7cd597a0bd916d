/*
 * Thin class under a short generated name for Guava's Futures: b delegates to Futures.getDone.
 */
package hb;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class p0 {
    public static Object b(Future future) throws ExecutionException {
        return Futures.getDone(future);
    }
}
