/*
 * Packages one of two deferred actions as a Runnable. The constructor used sets mode, and run()
 * casts the shared owner, detail and payload fields back to the types that constructor stored.
 * Mode 0 reports an upload result to the request's callback. Mode 1 stops a wakeful service for a
 * start id; only when that stop succeeds does it log and release the wakeful intent.
 */
package app.measurement;

import android.app.Service;
import android.content.Intent;

import common.ServiceHolder;

import java.util.Map;

public final class ServiceTask implements Runnable {

    // Selects which task run() performs.
    public final int mode;

    /**
     * Holds the UploadRequest in mode 0 or the ServiceHolder in mode 1, and run() casts it back to
     * match.
     */
    public final Object owner;

    public final int id;

    /**
     * Holds an Exception in mode 0 or a ServiceLogger in mode 1.
     */
    public final Object detail;

    /**
     * Holds a byte array in mode 0 or an Intent in mode 1; both are Cloneable, so one field type
     * fits either.
     */
    public final Cloneable payload;

    public ServiceTask(UploadRequest uploadRequest, int id, Exception exception, byte[] data, Map map) {
        this.mode = 0;
        this.owner = uploadRequest;
        this.id = id;
        this.detail = exception;
        this.payload = data;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                UploadRequest uploadRequest = (UploadRequest) this.owner;
                Exception exception = (Exception) this.detail;
                byte[] data = (byte[]) this.payload;
                ((UploadCallback) uploadRequest.callback).onComplete(this.id, exception, data);
                return;
            // Every mode other than 0 lands here, so the second constructor's value 1 reaches this
            // branch.
            default:
                ServiceHolder holder = (ServiceHolder) this.owner;
                ServiceLogger serviceLogger = (ServiceLogger) this.detail;
                Intent intent = (Intent) this.payload;
                Service service = (Service) holder.service;
                WakefulService wakefulService = (WakefulService) service;
                int startId = this.id;
                // The intent is completed only when stopSelfForStartId returns true; otherwise
                // nothing is logged or released.
                if (wakefulService.stopSelfForStartId(startId)) {
                    serviceLogger.verbose.logWithValue(startId, "Local AppMeasurementService processed last upload request. StartId");
                    ServiceLogger logger = MeasurementRuntime.obtain(service, null, null, null).logger;
                    MeasurementRuntime.ensureInitialized(logger);
                    logger.verbose.log("Completed wakeful intent.");
                    wakefulService.completeWakefulIntent(intent);
                    return;
                }
                return;
        }
    }

    public ServiceTask(ServiceHolder holder, int id, ServiceLogger serviceLogger, Intent intent) {
        this.mode = 1;
        this.owner = holder;
        this.id = id;
        this.detail = serviceLogger;
        this.payload = intent;
    }
}
