/*
 * A Runnable that carries a target and two arguments and, when run, performs one action chosen by
 * kind. Kinds 0 through 15 each select their own branch, and any other value falls to the
 * request-monitor branch. The two typed constructors fix kind 2 or 4, binding a request and a
 * completer to a processor or a camera runner; the general constructor takes kind directly. The
 * fields are set once, and run casts them to the types its branch expects, so a kind paired with
 * the wrong arguments fails with ClassCastException only when run is called.
 */
package app.task

import android.content.Intent
import android.hardware.camera2.CameraCaptureSession
import android.util.ArrayMap
import android.util.Log
import android.util.Size
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import app.customs.BribeNorViewModel
import app.util.AppUtils
import camera.CameraRequestRunner
import capture.ListenerHost
import capture.RequestListener
import com.zensazo.smartcustoms.data.dictionary.DictionaryData
import com.zensazo.smartcustoms.data.dictionary.DictionaryListsData
import com.zensazo.smartcustoms.ui.fragments.selrenex.AddGoodsPassengerFragment
import core.Logger2
import core.ProcessingRequest
import core.SurfaceRequest
import futures.ResultCompleter
import http.ApiCall
import http.ApiCallback
import http.ApiResponse
import io.intercom.android.sdk.overlay.OverlayPresenter
import java.io.IOException
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import lifecycle.EmojiConfigFactory
import lifecycle.LoadCallback
import monitor.RequestMonitor
import network.ExecutorCallback
import processing.Node
import processing.Pipeline
import processing.RequestProcessor
import session.SessionCallbackWrapper
import startup.EmojiLoader
import tasks.TaskListener
import text.ExecutorLoadCallback
import text.FontMetadataLoader
import tracking.TrackedRequest
import view.SurfaceViewImpl

class RunnableTask : Runnable {
    @JvmField val target: Any?
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val kind: Int

    /**
     * The caller must pair kind with the argument types that the matching branch of run casts
     * target, first and second to.
     */
    constructor(target: Any?, first: Any?, second: Any?, kind: Int) {
        this.kind = kind
        
        this.target = target
        this.first = first
        this.second = second
    }

    /**
     * Kind 2 submits the request to the processor's handler and reports the outcome through the
     * completer.
     */
    constructor(processor: RequestProcessor, request: ProcessingRequest, completer: ResultCompleter) {
        kind = 2
        
        target = processor
        first = request
        second = completer
    }

    /**
     * Kind 4 does the same as kind 2, but submits the request to the camera runner's handler
     * instead.
     */
    constructor(runner: CameraRequestRunner, request: ProcessingRequest, completer: ResultCompleter) {
        kind = 4
        
        target = runner
        first = request
        second = completer
    }

    override fun run() {
        when (this.kind) {
            0 -> {
                val holder = this.target as ObservableHolder
                val previousObserver = this.first as HolderObserver?
                val observer = this.second as HolderObserver?
                val liveData = holder.liveData
                
                // The previous observer is passed to h only when one was given, while the new
                // observer is always passed to e, even when it is null.
                if (previousObserver != null) {
                    liveData.h(previousObserver)
                }
                liveData.e(observer)
            }
            1 -> {
                val processor = this.target as RequestProcessor
                val (whenEnabled, otherwise) = this.first as Runnable to this.second as Runnable

                // The enabled flag is read when the task runs, not when it is built, so the choice
                // reflects the processor's state at that moment.
                if (processor.enabled) {
                    whenEnabled.run()
                } else {
                    otherwise.run()
                }
            }
            2 -> {
                val processor = this.target as RequestProcessor
                val request = this.first as ProcessingRequest
                val map = Collections.EMPTY_MAP
                val completer = this.second as ResultCompleter
                // The completer gets null on success or the RuntimeException if submit throws one;
                // any other Throwable escapes run and leaves the completer unset.
                try {
                    processor.handler.submit(request)
                    completer.set(null)
                } catch (e: RuntimeException) {
                    completer.setException(e)
                }
            }
            3 -> {
                val pipeline = this.target as Pipeline
                val node = this.first as Node
                val entry = this.second as Map.Entry<*, *>
                pipeline.applyEntry(node, entry)
            }
            4 -> {
                val runner = this.target as CameraRequestRunner
                val request = this.first as ProcessingRequest
                val map = Collections.EMPTY_MAP
                val completer = this.second as ResultCompleter
                try {
                    runner.handler.submit(request)
                    completer.set(null)
                } catch (e: RuntimeException) {
                    completer.setException(e)
                }
            }
            5 -> {
                val runner = this.target as CameraRequestRunner
                val (whenEnabled, otherwise) = this.first as Runnable to this.second as Runnable

                if (runner.enabled) {
                    whenEnabled.run()
                } else {
                    otherwise.run()
                }
            }
            6 -> {
                val implementation = this.target as SurfaceViewImpl
                val surfaceRequest = this.first as SurfaceRequest
                val listener = this.second as SurfaceListener
                val callback = implementation.callback
                callback.reset()
                // If a release is pending, the flag is cleared and the request is marked unused
                // and completed at once, so it is never stored on the callback.
                if (callback.pendingRelease) {
                    callback.pendingRelease = false
                    surfaceRequest.markUnused()
                    surfaceRequest.completer.set(null)
                } else {
                    callback.surfaceRequest = surfaceRequest
                    callback.listener = listener
                    val size: Size = surfaceRequest.resolution
                    callback.resolution = size
                    // surfaceProvided is cleared before tryComplete. When tryComplete returns
                    // false, the holder is given the requested size, for example 1920 by 1080, and
                    // the callback keeps the request until a new surface is created.
                    callback.surfaceProvided = false
                    if (!callback.tryComplete()) {
                        Logger2.debug("SurfaceViewImpl", "Wait for new Surface creation.")
                        callback.parent.surfaceView.holder.setFixedSize(size.width, size.height)
                    }
                }
            }
            7 -> {
                val controller = this.target as androidx.fragment.app.l_2
                val view = this.first as View
                val animationInfo = this.second as androidx.fragment.app.g_2
                controller.container.endViewTransition(view)
                animationInfo.a()
            }
            8 -> {
                val addGoodsPassengerFragment = this.target as AddGoodsPassengerFragment
                
                val bribeNorViewModel = this.first as BribeNorViewModel
                val dictionaryData = this.second as DictionaryData

                // Locks the quantity unit field, stores the picked dictionary unit code on the
                // current good, then shows that unit's name in the field. A null binding skips
                // both UI steps, and a null current good skips the store.
                val fragmentBribeNorStep3Binding = addGoodsPassengerFragment.binding
                if (fragmentBribeNorStep3Binding != null) {
                  
                    val textInputLayout = fragmentBribeNorStep3Binding.quantityUnitLayout
                    if (textInputLayout != null) {
                        AppUtils.disableEditText(textInputLayout)
                    }
                }

                val passengerGoodData = bribeNorViewModel.currentGood
                if (passengerGoodData != null) {
                    passengerGoodData.quantityUnit = dictionaryData.unitCode
                }

             
                val fragmentBribeNorStep3Binding2 = addGoodsPassengerFragment.binding
                if (fragmentBribeNorStep3Binding2 != null) {
                   
                    val textInputLayout2 = fragmentBribeNorStep3Binding2.quantityUnitLayout
                    if (textInputLayout2 != null) {
                        val editText = textInputLayout2.editText
                        if (editText != null) {
                
                            val dictionariesValue = bribeNorViewModel.getDictionaries().value as DictionaryListsData?
                            
                            // Default to empty string if not found
                            var quantityUnitName = ""
                            
        
                            val mainUnits = dictionariesValue?.mainUnits
                            if (mainUnits != null) {
                    
                                // Scans mainUnits for the first unit whose code equals the current
                                // good's unit. With units A and B and a good holding B's code, B's
                                // name is shown; with no match, no dictionaries or no units, the
                                // field is set to an empty string.
                                for (unit in mainUnits) {
                                    val unitCode = unit?.code
                                    
                                    // The current good is read again on each pass rather than
                                    // cached, so a null good gives a null unit, which matches a
                                    // unit whose code is null.
                                    val currentGoodUnit = bribeNorViewModel.currentGood?.quantityUnit
                                    
                                    if (unitCode == currentGoodUnit) {
                                        quantityUnitName = unit?.name ?: ""
                                        break
                                    }
                                }
                            }
                        
                            editText.setText(quantityUnitName)
                        }
                    }
                }
            }
            9 -> {
                val service = this.target as com.google.firebase.messaging.i
                val serviceStartAction = this.first as Intent
                val markTaskDone = this.second as TaskListener
                
                // Because setResult runs in finally, the listener is completed even when
                // handleIntent throws, and the exception still leaves run.
                try {
                
                    service.handleIntent(serviceStartAction)
                } finally {
                    markTaskDone.setResult(null)
                }
            }
            10 -> {
                val overlayPresenter = this.target as OverlayPresenter
                val frameLayout = this.first as ViewGroup
                val num = this.second as Int?
           
                OverlayPresenter.a(overlayPresenter, frameLayout, num)
                
            }
            11 -> {

                val loader = this.target as EmojiLoader
                val callback = this.first as LoadCallback
                val threadPoolExecutor = this.second as ThreadPoolExecutor

                // A missing config is thrown inside the try on purpose, so it takes the same path
                // as any load error: the callback is told and the executor is shut down. On
                // success the executor is not shut down here, because it is handed to the loader
                // and to the wrapping callback.
                try {
                    val config = EmojiConfigFactory.create(loader.context)
                    if (config == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    (config.metadataRepoLoader as FontMetadataLoader).setExecutor(threadPoolExecutor)
                    config.metadataRepoLoader.load(ExecutorLoadCallback(callback, threadPoolExecutor))
                } catch (th: Throwable) {
                    callback.onFailed(th)
                    threadPoolExecutor.shutdown()
                }
            }
            12 -> {
                val host = this.target as ListenerHost
                val executor = this.first as Executor
                val listener = this.second as StateListener
                // A listener registered twice keeps a single set entry, but its executor in the
                // map is replaced by the newer one.
                val registry = host.listenerRegistry
                (registry.listeners as HashSet<StateListener>).add(listener)
                (registry.executors as ArrayMap<StateListener, Executor>).put(listener, executor)
            }
            13 -> {
                val wrapper = this.target as SessionCallbackWrapper
                val cameraCaptureSession = this.first as CameraCaptureSession
                val surface = this.second as Surface
                wrapper.callback.onSurfacePrepared(cameraCaptureSession, surface)
            }
            14 -> {
                val executorCallback = this.target as ExecutorCallback
                val callback = this.first as ApiCallback
                val response = this.second as ApiResponse
                val call = executorCallback.call as ApiCall
                // Cancellation is checked when the response is delivered, so a call canceled after
                // the response arrived reports an IOException with the message Canceled instead of
                // the response.
                if (call.delegate.isCanceled()) {
                    callback.onFailure(call, IOException("Canceled"))
                } else {
                    callback.onResponse(call, response)
                }
            }
            15 -> {
                val executorCallback = this.target as ExecutorCallback
                val callback = this.first as ApiCallback
                val th = this.second as Throwable
                // The failure is passed on unchanged and the call's canceled state is not checked.
                callback.onFailure(executorCallback.call as ApiCall, th)
            }
            else -> {
                // Reached for kind 16 or any other unlisted value; logs the finished listener and
                // drops the request from the monitor's pending collection.
                val requestMonitor = this.target as RequestMonitor
                val listener = this.first as RequestListener
                val request = this.second as TrackedRequest
                
                Log.d("RequestMonitor", "RequestListener $listener done $requestMonitor")
                requestMonitor.pending.remove(request)
            }
        }
    }
}
