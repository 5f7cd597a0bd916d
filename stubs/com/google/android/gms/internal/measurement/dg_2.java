/*
 * Thin stand-in for NanoHTTPD's ClientHandler (served library) under the short name the code uses
 * (ads.mediation.AdClosedTask): it serves the requests of one accepted connection.
 */
package com.google.android.gms.internal.measurement;

import fi.iki.elonen.NanoHTTPD;

import java.io.InputStream;
import java.net.Socket;

public class dg_2 extends NanoHTTPD.ClientHandler {
    public dg_2(NanoHTTPD server, InputStream inputStream, Socket socket, int kind, boolean flag) {
        server.super(inputStream, socket);
    }
}
