/*
 * Bundles the executor, transport provider, storage, serializer and listener into one
 * ClientService value; the constructor sets each final field once. LOGGER is shared by all
 * instances and is named after ClientRuntime rather than this class.
 */
package app.net.client;

import backend.TransportProvider;

import events.ClientListener;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import model.Storage;

import runtime.ClientRuntime;

import serialization.Serializer;

public final class ClientComponents implements ClientService {
    public static final Logger LOGGER = Logger.getLogger(ClientRuntime.class.getName());
    public final Executor executor;
    public final TransportProvider transport;
    public final Storage storage;
    public final Serializer serializer;
    public final ClientListener listener;

    public ClientComponents(Executor executor, TransportProvider transport, Storage storage, Serializer serializer, ClientListener listener) {
        this.executor = executor;
        this.transport = transport;
        this.storage = storage;
        this.serializer = serializer;
        this.listener = listener;
    }
}
