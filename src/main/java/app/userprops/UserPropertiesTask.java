/*
 * Fetches user properties from a measurement service on whichever thread runs it, in one of two
 * modes chosen by the constructor used. Mode 0 turns the returned list into a Bundle and hands a
 * bundle to the receiver through the host's continuation from a finally block, so the bundle is
 * empty when the service is missing or the remote call fails. Mode 1 stores the raw list, or an
 * empty list on failure, in an AtomicReference and then notifies threads waiting on that
 * reference. Both modes read the host's service field when run, not when built, and call
 * onServiceUsed after a successful fetch.
 */
package app.userprops;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.K_2;
import com.google.android.gms.measurement.internal.zzll;
import com.google.android.gms.measurement.internal.zzp;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertiesTask implements Runnable {
    public final int mode;
    public final BribeNorViewModel host;
    public final String appId;
    public final String origin;
    public final zzp request;
    public final boolean includeInternal;
    /**
     * Holds the receiver in mode 0 and the AtomicReference in mode 1; run casts it by mode, so the
     * two constructors must stay paired with their mode values.
     */
    public final Object callback;

    public UserPropertiesTask(BribeNorViewModel host, String appId, String origin, zzp request, boolean includeInternal, K_2 receiver) {
        this.mode = 0;
        this.host = host;
        this.appId = appId;
        this.origin = origin;
        this.request = request;
        this.includeInternal = includeInternal;
        this.callback = receiver;
    }

    public UserPropertiesTask(BribeNorViewModel host, AtomicReference reference, String appId, String origin, zzp request, boolean includeInternal) {
        this.mode = 1;
        this.host = host;
        this.callback = reference;
        this.appId = appId;
        this.origin = origin;
        this.request = request;
        this.includeInternal = includeInternal;
    }

    @Override
    public final void run() {
        // Any mode other than 0 takes the reference path.
        switch (this.mode) {
            case 0: {
                K_2 receiver = (K_2) this.callback;
                MeasurementHost measurementHost = (MeasurementHost) this.host.measurementHost;
                // Starts empty so the finally block has something to send when the service is
                // missing or the call throws.
                Bundle bundle = new Bundle();
                try {
                    MeasurementServiceProxy service = this.host.service;
                    if (service == null) {
                        MeasurementLogger logger = measurementHost.logger;
                        MeasurementHost.ensureLoggerReady(logger);
                        logger.errorLog.log(this.appId, this.origin, "Failed to get user properties; not connected to service");
                        // Returning here still runs the finally block, so the receiver gets the
                        // empty bundle.
                        return;
                    }
                    List list = service.getUserProperties(this.appId, this.origin, this.includeInternal, this.request);
                    Bundle properties = new Bundle();
                    if (list != null) {
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            zzll property = (zzll) iterator.next();
                            String stringValue = property.z;
                            String name = property.w;
                            // Each property's value comes from the first non-null field, checked
                            // in the order string, long, double. A property with all three null is
                            // left out, and if two entries share a name, the later put replaces
                            // the earlier one.
                            if (stringValue != null) {
                                properties.putString(name, stringValue);
                            } else {
                                Long longValue = property.y;
                                if (longValue != null) {
                                    properties.putLong(name, longValue);
                                } else {
                                    Double doubleValue = property.B;
                                    if (doubleValue != null) {
                                        properties.putDouble(name, doubleValue);
                                    }
                                }
                            }
                        }
                    }
                    // The collected properties are delivered even if the follow-up call fails.
                    bundle = properties;
                    this.host.onServiceUsed();
                } catch (RemoteException e) {
                    MeasurementLogger logger = measurementHost.logger;
                    MeasurementHost.ensureLoggerReady(logger);
                    logger.errorLog.log(this.appId, e, "Failed to get user properties; remote exception");
                } finally {
                    ResetPasswordContinuation continuation = measurementHost.resetPasswordContinuation;
                    MeasurementHost.ensureContinuationReady(continuation);
                    continuation.sendBundle(receiver, bundle);
                }
                return;
            }
            default: {
                AtomicReference reference = (AtomicReference) this.callback;
                // The notify below requires holding this monitor, and a thread waiting on the
                // reference cannot resume until this block exits, by which point the result has
                // been set.
                synchronized (reference) {
                    try {
                        MeasurementServiceProxy service = this.host.service;
                        if (service != null) {
                            if (TextUtils.isEmpty(null)) {
                                reference.set(service.getUserProperties(this.appId, this.origin, this.includeInternal, this.request));
                            } else {
                                reference.set(service.getUserPropertiesByApp(null, this.appId, this.origin, this.includeInternal));
                            }
                            this.host.onServiceUsed();
                        } else {
                            MeasurementLogger logger = ((MeasurementHost) this.host.measurementHost).logger;
                            MeasurementHost.ensureLoggerReady(logger);
                            logger.errorLog.logMessage("(legacy) Failed to get user properties; not connected to service", null, this.appId, this.origin);
                            reference.set(Collections.EMPTY_LIST);
                        }
                    } catch (RemoteException e) {
                        MeasurementLogger logger = ((MeasurementHost) this.host.measurementHost).logger;
                        MeasurementHost.ensureLoggerReady(logger);
                        logger.errorLog.logMessage("(legacy) Failed to get user properties; remote exception", null, this.appId, e);
                        reference.set(Collections.EMPTY_LIST);
                    } finally {
                        // Runs on every exit from the try, so a waiter is woken even when the
                        // result could not be fetched.
                        reference.notify();
                    }
                }
                return;
            }
        }
    }
}
