/*
 * Adapts one object to many callback interfaces by casting the wrapped target and forwarding each
 * call to it. For most interfaces the method body is fixed, but accept, onRefresh, create,
 * onImageAvailable and attachCompleter branch on the kind code to pick both the target's type and
 * the action. The tasks covered include showing in-app messages and registering their trigger
 * events, filtering campaigns by event, sending gzip-compressed JSON log batches over HTTP,
 * forwarding camera images, and resolving futures. Outside doSend there is no state beyond the two
 * final fields; thread safety comes from the locks held by the targets.
 */
package app.adapter;

import app.analysis.FrameCallback;
import app.arch.Transformer;
import app.backend.CctBackend;
import app.backend.SendResponse;
import app.callback.SimpleCallback;
import app.camera.ImageAnalyzer;
import app.campaign.DisplayCallbacksFactory;
import app.campaign.Holder;
import app.campaign.MessageCallbacks;
import app.campaign.MessageView;
import app.campaign.ResponseHandler;
import app.campaign.TriggerManager;
import app.di.UiModule;
import app.encoder.ImageForwarder;
import app.encoding.EncoderConfig;
import app.encoding.JsonEncoderContext;
import app.encoding.MultiDispatcher;
import app.flow.StreamSource;
import app.functions.SuspendFunction2;
import app.holder.Container;
import app.imaging.ForwardingImageReader;
import app.imaging.ImageHandle;
import app.logging.AppLog;
import app.logging.Logging;
import app.message.MessageModel;
import app.message.TriggeredMessage;
import app.messaging.Dialog2;
import app.messaging.TriggeringCondition;
import app.preview.TextureViewPreview;
import app.reactive.ElementConsumer;
import app.registry.SubscriberRegistry;
import app.resolution.ResolutionFilter;
import app.result.ResultListener;
import app.rx.ItemConsumer;
import app.rx.ItemPredicate;
import app.state.StateChange;
import app.surface.FutureHolder;
import app.surface.OutputSurface;
import app.task.ImageAvailableListener;
import app.task.ImageReaderSource;
import app.video.StreamOutput;

import android.media.Image;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zensazo.smartcustoms.ui.fragments.declarations_parent.DeclarationsParentFragment;
import com.zensazo.smartcustoms.ui.fragments.e_queue_step_2.EQueueStep2Fragment;
import com.zensazo.smartcustoms.ui.fragments.unregistered_notification.UnregisteredNotificationsFragment;
import campaigns.CampaignMessage;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.android.datatransport.cct.internal.LogResponse;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.whiteelephant.monthpicker.MonthPickerDialog;
import inappmessaging.FetchEligibleCampaignsResponse;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class DelegatingHandler implements ResultListener, ItemConsumer, ComponentFactory, TabLayoutMediator.TabConfigurationStrategy, ImageAnalysis.Analyzer, ResolutionFilter, ImageAvailableListener, MonthPickerDialog.OnDateSetListener, SwipeRefreshLayout.OnRefreshListener, ItemPredicate, Deferred.DeferredHandler, CallbackToFutureAdapter.Resolver, OnSuccessListener, OnFailureListener, ElementConsumer, FrameCallback, Transformer {
    // Selects which behaviour the shared callback methods run for the wrapped target.
    public final int kind;
    /**
     * The wrapped object each method casts to the type it expects. A kind that does not match the
     * target's real type fails with ClassCastException only when the callback runs, not at
     * construction.
     */
    public final Object target;

    /**
     * Only stores the pair; nothing is checked here, so the caller must pair each kind code with a
     * matching target.
     */
    public DelegatingHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Raises the reader's pending-image count under its lock before handing the image over, so the
     * count already covers this image while it is being handled.
     */
    private final void forwardImage(ImageReaderSource imageReaderSource) {
        ForwardingImageReader forwardingImageReader = (ForwardingImageReader) this.target;
        synchronized (forwardingImageReader.lock) {
            forwardingImageReader.pendingImages++;
        }
        forwardingImageReader.handleImage(imageReaderSource);
    }

    /**
     * Hands the task result straight to the wrapped Kotlin function and discards its return value.
     */
    @Override
    public final void onSuccess(Object obj) {
        ((Function1) this.target).invoke(obj);
    }

    @Override
    public final void accept(Object obj) {
        // Kind 1 displays a triggered message, kind 12 registers trigger event names, and any
        // other kind passes the response to a ResponseHandler.
        switch (this.kind) {
            case 1:
                Dialog2 dialog2 = (Dialog2) this.target;
                TriggeredMessage triggeredMessage = (TriggeredMessage) obj;
                FirebaseInAppMessagingDisplay firebaseInAppMessagingDisplay = dialog2.display;
                // With no display attached, the message is dropped silently.
                if (firebaseInAppMessagingDisplay != null) {
                    MessageModel inAppMessage = triggeredMessage.getInAppMessage();
                    DisplayCallbacksFactory callbacksFactory = dialog2.callbacksFactory;
                    MessageModel message = triggeredMessage.getInAppMessage();
                    String triggeringEvent = triggeredMessage.getTriggeringEvent();
                    // Builds a fresh callbacks object for each display, copying every collaborator
                    // from the factory and binding the message and its triggering event.
                    MessageCallbacks messageCallbacks = new MessageCallbacks();
                    messageCallbacks.measurementProxy = callbacksFactory.measurementProxy;
                    messageCallbacks.timeSource = callbacksFactory.timeSource;
                    messageCallbacks.limitChecker = callbacksFactory.limitChecker;
                    messageCallbacks.impressionTracker = callbacksFactory.impressionTracker;
                    messageCallbacks.rateLimit = callbacksFactory.rateLimit;
                    messageCallbacks.metricsLogger = callbacksFactory.metricsLogger;
                    messageCallbacks.actionExecutor = callbacksFactory.actionExecutor;
                    messageCallbacks.message = message;
                    messageCallbacks.triggeringEvent = triggeringEvent;
                    // The flag is static, so clearing it here resets it for every MessageCallbacks
                    // instance, not only the one just built.
                    MessageCallbacks.impressionLogged = false;
                    firebaseInAppMessagingDisplay.displayMessage(inAppMessage, messageCallbacks);
                    return;
                }
                return;
            case 12:
                TriggerManager triggerManager = (TriggerManager) this.target;
                FetchEligibleCampaignsResponse campaignsResponse = (FetchEligibleCampaignsResponse) obj;
                triggerManager.getClass();
                // A set keeps each event name once, even when several campaigns or conditions name
                // the same event. Blank or empty names are skipped.
                HashSet hashSet = new HashSet();
                Iterator<CampaignMessage> it = campaignsResponse.getMessagesList().iterator();
                while (it.hasNext()) {
                    Iterator<TriggeringCondition> it2 = it.next().getTriggeringConditionsList().iterator();
                    while (it2.hasNext()) {
                        TriggeringCondition next = it2.next();
                        if (!TextUtils.isEmpty(next.getEvent().getName())) {
                            hashSet.add(next.getEvent().getName());
                        }
                    }
                }
                // The warning fires at 51 or more distinct names. The whole set is still logged
                // and registered on the next lines.
                if (hashSet.size() > 50) {
                    Logging.warn("Too many contextual triggers defined - limiting to 50");
                }
                Logging.info("Updating contextual triggers for the following analytics events: " + hashSet);
                triggerManager.triggerStore.registerEventNames(hashSet);
                return;
            default:
                ((ResponseHandler) this.target).handle((FetchEligibleCampaignsResponse) obj);
                return;
        }
    }

    /**
     * Casts whatever the wrapped function returns to StreamSource, so any other result type fails
     * with ClassCastException here.
     */
    @Override
    public final StreamSource apply(Object obj) {
        return (StreamSource) ((Function1) this.target).invoke(obj);
    }

    @Override
    public final void analyze(ImageProxy frame) {
        ((ImageAnalyzer) this.target).analyze(frame);
    }

    @Override
    public final void onRefresh() {
        // Kind 0 refreshes declarations; any other kind refreshes unregistered notifications.
        switch (this.kind) {
            case 0:
                ((DeclarationsFragment) this.target).refreshDeclarations();
                return;
            default:
                ((UnregisteredNotificationsFragment) this.target).refreshNotifications();
                return;
        }
    }

    @Override
    public final Object create(ComponentContainer componentResolver) {
        // Kinds 2 and 7 build their component through a registrar's factory method. Any other kind
        // returns the target itself as a prebuilt instance.
        switch (this.kind) {
            case 2:
                return FirebaseInAppMessagingRegistrar.a((FirebaseInAppMessagingRegistrar) this.target, componentResolver);
            case 7:
                return FirebaseInAppMessagingDisplayRegistrar.a((FirebaseInAppMessagingDisplayRegistrar) this.target, componentResolver);
            default:
                return this.target;
        }
    }

    /**
     * Posts the batch in the payload to the module's URL and turns the outcome into a
     * SendResponse. Redirects carry the Location URL, a 200 carries the server's next-request wait
     * in milliseconds, and other codes carry zero wait.
     */
    public final SendResponse doSend(UiModule uiModule) throws IOException {
        CctBackend cctBackend = (CctBackend) this.target;
        URL url = (URL) uiModule.url;
        com.google.android.datatransport.runtime.logging.Logging.d("CctTransportBackend", "Making request to: %s", url);
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // Connecting may take up to 30 seconds; the read timeout comes from the backend.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(cctBackend.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed; 301, 302 and 307 are returned below so the caller can decide
        // about retrying at the new URL.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.1.2 android/");
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        // The API key header is sent only when a key is present.
        if (((String) uiModule.apiKey) != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", (String) uiModule.apiKey);
        }
        // Only failures while opening and writing the request body are turned into status codes.
        try {
            OutputStream outputStream = httpURLConnection.getOutputStream();
            try {
                GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                try {
                    MultiDispatcher multiDispatcher = cctBackend.dispatcher;
                    BatchedLogRequest batchedRequest = (BatchedLogRequest) uiModule.payload;
                    EncoderConfig encoderConfig = (EncoderConfig) multiDispatcher.target;
                    // The JSON writer sits on the gzip stream, so the body is compressed as it is
                    // encoded.
                    JsonEncoderContext jsonEncoderContext = new JsonEncoderContext(new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)), encoderConfig.objectEncoders, encoderConfig.valueEncoders, encoderConfig.fallbackEncoder, encoderConfig.ignoreNullValues);
                    jsonEncoderContext.encode(batchedRequest);
                    jsonEncoderContext.finish();
                    // Flushing the buffered writer pushes all JSON into the gzip stream before it
                    // is closed. Without this, buffered output could be lost.
                    jsonEncoderContext.writer.flush();
                } catch (Throwable th) {
                    try {
                        gZIPOutputStream.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                // Closing the gzip stream writes its trailer, and this must happen before the
                // underlying output stream is closed.
                gZIPOutputStream.close();
            } catch (Throwable th3) {
                // On failure each stream is still closed. Errors raised while closing are attached
                // as suppressed, so the first error is the one rethrown.
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable th4) {
                        th3.addSuppressed(th4);
                    }
                }
                throw th3;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (ConnectException | UnknownHostException e) {
            Log.e("TransportRuntime." + "CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new SendResponse(500, null, 0L);
        } catch (EncodingException | IOException e2) {
            Log.e("TransportRuntime." + "CctTransportBackend", "Couldn't encode request, returning with 400", e2);
            return new SendResponse(400, null, 0L);
        }
        // Errors from this point on, such as reading the status or parsing the body, are not
        // caught and propagate as IOException.
        int responseCode = httpURLConnection.getResponseCode();
        Log.i("TransportRuntime." + "CctTransportBackend", "Status Code: " + responseCode);
        Log.i("TransportRuntime." + "CctTransportBackend", "Content-Type: " + httpURLConnection.getHeaderField("Content-Type"));
        Log.i("TransportRuntime." + "CctTransportBackend", "Content-Encoding: " + httpURLConnection.getHeaderField("Content-Encoding"));
        // Example: a 307 response returns code 307 with the Location header as a URL and zero
        // wait. A missing Location header makes the URL constructor throw.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            return new SendResponse(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
        }
        if (responseCode != 200) {
            return new SendResponse(responseCode, null, 0L);
        }
        InputStream inputStream = httpURLConnection.getInputStream();
        SendResponse sendResponse;
        try {
            String headerField = httpURLConnection.getHeaderField("Content-Encoding");
            // The body is unzipped only when the server labels it exactly "gzip"; otherwise the
            // raw stream is parsed.
            InputStream responseStream = "gzip".equals(headerField) ? new GZIPInputStream(inputStream) : inputStream;
            try {
                sendResponse = new SendResponse(responseCode, null, LogResponse.fromJson(new BufferedReader(new InputStreamReader(responseStream))).getNextRequestWaitMillis());
            } catch (Throwable th) {
                try {
                    responseStream.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            responseStream.close();
        } catch (Throwable th3) {
            try {
                inputStream.close();
            } catch (Throwable th4) {
                th3.addSuppressed(th4);
            }
            throw th3;
        }
        inputStream.close();
        return sendResponse;
    }

    /**
     * Sets text on the first three tabs only; positions from 3 upward keep whatever text they had.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tabEntry, int i) {
        DeclarationsParentFragment declarationsParentFragment = (DeclarationsParentFragment) this.target;
        if (i == 0) {
            tabEntry.setText(declarationsParentFragment.getString(2132017954));
        } else if (i == 1) {
            // The second tab's string is formatted with the argument 0.
            tabEntry.setText(declarationsParentFragment.getString(2132018122, 0));
        } else {
            if (i != 2) {
                return;
            }
            tabEntry.setText(declarationsParentFragment.getString(2132017844));
        }
    }

    /**
     * Replaces the listener on the message view held by the container. The state change passed in
     * is not used.
     */
    @Override
    public final void onSetup(StateChange stateChange) {
        ((MessageView) ((Container) this.target).content).setListener(new SimpleCallback(2));
    }

    /**
     * Returns the Analyzer interface's default rather than providing a resolution of its own.
     */
    @Override
    public final Size getDefaultTargetResolution() {
        return ImageAnalysis.Analyzer.super.getDefaultTargetResolution();
    }

    @Override
    public final int getTargetCoordinateSystem() {
        return ImageAnalysis.Analyzer.super.getTargetCoordinateSystem();
    }

    @Override
    public final void onImageAvailable(ImageReaderSource imageReaderSource) {
        // Kind 6 forwards the image to a ForwardingImageReader; any other kind writes it to an
        // ImageForwarder's image writer.
        switch (this.kind) {
            case 6:
                forwardImage(imageReaderSource);
                return;
            default:
                ImageForwarder imageForwarder = (ImageForwarder) this.target;
                // Everything runs under the forwarder's lock, so a close cannot interleave with
                // queueing. Once closed, new images are not even acquired.
                synchronized (imageForwarder.lock) {
                    if (!imageForwarder.closed) {
                        ImageHandle imageHandle = imageReaderSource.acquireImage();
                        if (imageHandle != null) {
                            Image image = imageHandle.getImage();
                            if (image != null) {
                                // The timestamp is overwritten only when overriding is enabled and
                                // the stored timestamp is not -1.
                                if (imageForwarder.overrideTimestamp && imageForwarder.timestamp != -1) {
                                    image.setTimestamp(imageForwarder.timestamp);
                                }
                                imageForwarder.imageWriter.queueInputImage(image);
                            }
                        }
                    }
                }
                return;
        }
    }

    /**
     * Stores the value once the deferred dependency becomes available, so holder.value stays unset
     * until then.
     */
    @Override
    public final void handle(Provider valueProvider) {
        ((Holder) this.target).value = valueProvider.get();
    }

    /**
     * Adds the target to the shared subscriber list by building a new list and swapping the
     * reference under the registry lock. Readers that hold the old list never see it change.
     */
    public final void updateSubscribers() {
        SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.target;
        synchronized (SubscriberRegistry.getLock()) {
            SubscriberRegistry.subscribers = CollectionsKt.plus((List) SubscriberRegistry.subscribers, suspendFunction2);
        }
    }

    /**
     * Wraps the bytes in a data event and schedules it on the transport, passing a fixed callback
     * of kind 13.
     */
    public final void sendPayload(byte[] bArr) {
        ((Transport) this.target).schedule(Event.ofData(bArr), new SimpleCallback(13));
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer futureCompleter) {
        // Stores the completer on the target so the future can be finished later. The string
        // returned is only a label that describes the future.
        switch (this.kind) {
            case 17:
                FutureHolder futureHolder = (FutureHolder) this.target;
                futureHolder.completer = futureCompleter;
                return "SettableFuture hashCode: " + futureHolder.hashCode();
            case 18:
                ((OutputSurface) this.target).closeCompleter = futureCompleter;
                return "SurfaceOutputImpl close future complete";
            default:
                ((TextureViewPreview) this.target).nextFrameCompleter.set(futureCompleter);
                return "textureViewImpl_waitForNextFrame";
        }
    }

    /**
     * Logs the error before running the fallback, so it is logged even if the fallback throws.
     */
    @Override
    public final void onFailure(Exception exc) {
        Function0 function0 = (Function0) this.target;
        AppLog.shared.logError(exc);
        function0.invoke();
    }

    /**
     * Only the second argument, treated as the issue year, is used; the first is ignored.
     */
    @Override
    public final void onDateSet(int i, int i2) {
        ((EQueueStep2Fragment) this.target).setIssueYear(i2);
    }

    /**
     * Casts the wrapped function's result to StreamOutput, so a function returning another type
     * fails here.
     */
    @Override
    public final Object convert(Object obj) {
        return (StreamOutput) ((Function1) this.target).invoke(obj);
    }

    /**
     * The target is the event name. A test campaign matches "ON_FOREGROUND" unconditionally.
     * Otherwise a campaign matches when any trigger condition's built-in trigger name or event
     * name equals the target; with no conditions, it does not match.
     */
    @Override
    public final boolean test(Object obj) {
        String str = (String) this.target;
        CampaignMessage campaign = (CampaignMessage) obj;
        if (str.equals("ON_FOREGROUND") && campaign.getIsTestCampaign()) {
            return true;
        }
        for (TriggeringCondition triggeringCondition : campaign.getTriggeringConditionsList()) {
            if (triggeringCondition.getFiamTrigger().toString().equals(str) || triggeringCondition.getEvent().getName().equals(str)) {
                Logging.info("The event " + str + " is contained in the list of triggers");
                return true;
            }
        }
        return false;
    }
}
