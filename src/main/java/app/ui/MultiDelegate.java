/*
 * Bundles many unrelated callbacks into one class. Kind records which role an instance plays and
 * target holds the object that role works on; each method casts target to the type it needs, so it
 * must only be called on an instance built for that role. The extra constructors build target
 * themselves: a pointer history for kind 5, a nested pattern cache for kinds 20, 22 and 21, spline
 * arcs for kind 12, a view helper for kind 11, a thread pool for kind 19 and a spring spec for
 * kind 14. Pattern matching runs matchesNationalNumber on a kind 20 instance, compilePattern on
 * its kind 22 target and cachePattern on the kind 21 holder of the LruMap.
 */
package app.ui;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Y0_2;

import animation.AnimationSpecs;
import animation.AppViewModel;
import animation.FloatAnimationSpec;
import animation.LoadPageContinuation;
import animation.MeasurementLogger;

import app.di.UiModule;
import app.io.HeaderTask;
import app.io.PostedAction;
import app.ui.lifecycle.OnApplyWindowInsetsListener;
import app.ui.lifecycle.ViewAction;
import app.ui.lifecycle.ViewCallback;
import app.ui.lifecycle.WindowInsetsCompat;
import app.util.Futures;
import app.worker.NamedDaemonThreadFactory;

import cache.LruMap;

import callbacks.Log2;

import collection.LongSparseArray;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.messaging.w_2;

import crash.Controller;
import crash.Settings2;
import crash.TaskUtils;
import crash.TimeProvider;

import defaults.Defaults;

import functions.MultiFunction;

import graphics.FetchEligibleCampaignsRequest;
import graphics.GenericOutline;
import graphics.MeasurementHost;
import graphics.Shape;

import handlers.EventHandler;

import keys.KeyCodes;
import keys.KeyComparer;

import layout.PositionCalculator;

import listeners.Listener;

import loop.MessageLoop;

import mappers.Mapper;

import menu.CascadingMenuInfo;
import menu.CascadingMenuPopup;
import menu.MenuBuilder;
import menu.MenuItemImpl;

import parsing.MultiParser;

import phone.PhoneNumberDesc;

import pointer.FragmentAddCurrencyBinding;
import pointer.InternalPointerEvent;
import pointer.PointerInputChange;
import pointer.PointerInputEvent;
import pointer.PointerInputEventData;

import receivers.Receiver;

import resolvers.Resolver;

import rx.FunctionHolder;

import settings.SettingsController;

import settingsmodel.Settings;
import settingsmodel.SettingsRequest;

import tasks.Continuation;
import tasks.SuccessContinuation;
import tasks.Task;
import tasks.TaskListener;
import tasks.TaskResult;

import text.DefaultKeyMapping;
import text.Holder;
import text.MappedKeys;

import ui.node.Pool;

import unit.Density;
import unit.LayoutDirection;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared implementation of several callbacks; {@code kind} selects which behaviour applies to {@code target}.
 */
public class MultiDelegate implements OnApplyWindowInsetsListener, Continuation, Listener, Resolver, Mapper, AnimationSpecs, AppViewModel, SuccessContinuation, EventHandler, Receiver, Y0_2, ViewCallback, Holder, Shape {

   public final int kind;
   /**
    * Not final because the kind 22 constructor sets it on the kind 21 instance after building that
    * instance.
    */
   public Object target;

   public MultiDelegate(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Drops the delayed submenu action that d() posted with this menu as its token, so returning to
    * a menu cancels its pending switch.
    */
   @Override
   public void a(MenuBuilder menu, MenuItem item) {
      ((CascadingMenuPopup) this.target).subMenuHoverHandler.removeCallbacksAndMessages(menu);
   }

   @Override
   public Object apply_2(Object value) {
      // Wraps the single argument in a one-element array for the MultiFunction's array form.
      return ((MultiFunction) ((FunctionHolder) this.target).function).apply_2(new Object[]{value});
   }

   // Returns a text command for modifier shortcuts, otherwise defers to the wrapped mapping.
   @Override
   public int map(KeyEvent event) {
      boolean shiftPressed = event.isShiftPressed();
      int command = 0;
      // Shift with Ctrl is tested before Ctrl alone, so Ctrl+Shift+Left yields 35 rather than 4;
      // Alt counts only when neither Ctrl nor Shift is held.
      if (shiftPressed && event.isCtrlPressed()) {
         long key = KeyCodes.toKey(event.getKeyCode());
         MappedKeys keys = MappedKeys.INSTANCE;
         if (KeyComparer.matches(key, keys.getDirectionLeft_EK5gGoQ())) {
            command = 35;
         } else if (KeyComparer.matches(key, keys.getDirectionRight_EK5gGoQ())) {
            command = 36;
         } else if (KeyComparer.matches(key, keys.getDirectionUp_EK5gGoQ())) {
            command = 38;
         } else if (KeyComparer.matches(key, keys.getDirectionDown_EK5gGoQ())) {
            command = 37;
         }
      } else if (event.isCtrlPressed()) {
         long key = KeyCodes.toKey(event.getKeyCode());
         MappedKeys keys = MappedKeys.INSTANCE;
         if (KeyComparer.matches(key, keys.getDirectionLeft_EK5gGoQ())) {
            command = 4;
         } else if (KeyComparer.matches(key, keys.getDirectionRight_EK5gGoQ())) {
            command = 3;
         } else if (KeyComparer.matches(key, keys.getDirectionUp_EK5gGoQ())) {
            command = 6;
         } else if (KeyComparer.matches(key, keys.getDirectionDown_EK5gGoQ())) {
            command = 5;
         } else if (KeyComparer.matches(key, keys.getH_EK5gGoQ())) {
            command = 20;
         } else if (KeyComparer.matches(key, keys.getDelete_EK5gGoQ())) {
            command = 23;
         } else if (KeyComparer.matches(key, keys.getBackspace_EK5gGoQ())) {
            command = 22;
         } else if (KeyComparer.matches(key, keys.getBackslash_EK5gGoQ())) {
            command = 43;
         }
      } else if (event.isShiftPressed()) {
         long key = KeyCodes.toKey(event.getKeyCode());
         MappedKeys keys = MappedKeys.INSTANCE;
         if (KeyComparer.matches(key, keys.getMoveHome_EK5gGoQ())) {
            command = 41;
         } else if (KeyComparer.matches(key, keys.getMoveEnd_EK5gGoQ())) {
            command = 42;
         }
      } else if (event.isAltPressed()) {
         long key = KeyCodes.toKey(event.getKeyCode());
         MappedKeys keys = MappedKeys.INSTANCE;
         if (KeyComparer.matches(key, keys.getBackspace_EK5gGoQ())) {
            command = 24;
         } else if (KeyComparer.matches(key, keys.getDelete_EK5gGoQ())) {
            command = 25;
         }
      }
      // Zero means no shortcut matched, for example an unmodified key or Ctrl+A, and the wrapped
      // default mapping decides.
      if (command == 0) {
         return ((DefaultKeyMapping) this.target).map(event);
      }
      return command;
   }

   @Override
   public MeasurementHost createOutline(long size, LayoutDirection layoutDirection, Density density) {
      // Size, layout direction and density are ignored; the outline depends only on the target.
      return new GenericOutline((FetchEligibleCampaignsRequest) this.target);
   }

   @Override
   public void d(MenuBuilder menu, MenuItemImpl item) {
      CascadingMenuPopup popup = (CascadingMenuPopup) this.target;
      Handler handler = popup.subMenuHoverHandler;
      // A null token removes every pending hover action, not only the ones for this menu.
      handler.removeCallbacksAndMessages(null);
      ArrayList menus = popup.showingMenus;
      int size = menus.size();
      int index = 0;
      while (true) {
         if (index >= size) {
            index = -1;
            break;
         }
         if (menu == ((CascadingMenuInfo) menus.get(index)).menu) {
            break;
         }
         index++;
      }
      // A menu that is not among the showing menus gets no delayed action.
      if (index == -1) {
         return;
      }
      index++;
      // With showingMenus [root, sub] and menu root, index becomes 1 and sub is passed on; for the
      // last showing menu null is passed.
      CascadingMenuInfo nextInfo = index < menus.size() ? (CascadingMenuInfo) menus.get(index) : null;
      // Posting with menu as token and a 200 ms delay lets a() or a later d() cancel the action
      // before it runs.
      handler.postAtTime(new PostedAction(this, nextInfo, item, menu, 8), menu, SystemClock.uptimeMillis() + 200L);
   }

   @Override
   public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      BottomSheetDialog dialog = (BottomSheetDialog) this.target;
      EdgeToEdgeCallback previous = dialog.edgeToEdgeCallback;
      // The old callback is removed first, so each insets pass leaves a single edge-to-edge
      // callback registered on the behaviour.
      if (previous != null) {
         dialog.behavior.callbacks.remove(previous);
      }
      (dialog.edgeToEdgeCallback = new EdgeToEdgeCallback(dialog.bottomSheet, insets)).setWindow(dialog.getWindow());
      BottomSheetBehavior behavior = dialog.behavior;
      EdgeToEdgeCallback callback = dialog.edgeToEdgeCallback;
      ArrayList callbacks = behavior.callbacks;
      if (!callbacks.contains(callback)) {
         callbacks.add(callback);
      }
      // Insets are returned unchanged, so views further down still receive them.
      return insets;
   }

   public Pattern compilePattern(String regex) {
      MultiDelegate cache = (MultiDelegate) this.target;
      Object cached;
      // Lookup and store both lock the kind 21 holder, because cachePattern is synchronized on
      // that same instance.
      synchronized (cache) {
         cached = ((LruMap) cache.target).get(regex);
      }
      Pattern pattern = (Pattern) cached;
      if (pattern == null) {
         // Compiling runs outside the lock, so two callers missing the same regex at once may both
         // compile it, and the later store replaces the earlier one.
         Pattern compiled = Pattern.compile(regex);
         ((MultiDelegate) this.target).cachePattern(regex, compiled);
         return compiled;
      }
      return pattern;
   }

   public void hideKeyboard() {
      View view = (View) this.target;
      // A null view makes this a no-op.
      if (view != null) {
         ((InputMethodManager) view.getContext().getSystemService("input_method"))
                 .hideSoftInputFromWindow(view.getWindowToken(), 0);
      }
   }

   @Override
   public FloatAnimationSpec get(int index) {
      // The index is ignored. Kind 14 hands back the MeasurementLogger built by the float
      // constructor, and every other kind returns target as the spec.
      switch (this.kind) {
      case 14:
         return (MeasurementLogger) this.target;
      default:
         return (FloatAnimationSpec) this.target;
      }
   }

   public boolean matchesNationalNumber(CharSequence number, PhoneNumberDesc desc) {
      String nationalNumberPattern = desc.getNationalNumberPattern();
      // An empty pattern never matches.
      if (nationalNumberPattern.length() != 0) {
         Matcher matcher = ((MultiDelegate) this.target).compilePattern(nationalNumberPattern).matcher(number);
         // lookingAt needs a match only at the start and matches needs the whole input, so
         // together they accept only full matches: pattern \d{3} against 12345 passes lookingAt,
         // fails matches and returns false.
         if (matcher.lookingAt()) {
            if (matcher.matches()) {
               return true;
            }
            return false;
         }
      }
      return false;
   }

   @Override
   public Object then(Task task) {
      try {
         switch (this.kind) {
         case 1:
            // Kind 1 ignores the finished task and runs the Callable to produce the continuation's
            // result.
            return ((Callable) this.target).call();
         default: {
            HeaderTask header = (HeaderTask) this.target;
            // Any other kind copies the task's outcome, either its result or its exception, onto
            // the header's TaskListener and returns null.
            if (task.isSuccessful()) {
               ((TaskListener) header.source).setResult(task.getResult());
            } else {
               ((TaskListener) header.source).setException(task.getException());
            }
            return null;
         }
         }
      } catch (Throwable thrown) {
         // Checked exceptions from call() leave unwrapped, even though then(Task) declares none.
         throw sneakyThrow(thrown);
      }
   }

   public void notifyUpdate() {
      // The active check and the send both happen while holding the loop's lock, so they stay
      // together with respect to other code holding that lock.
      synchronized (((MessageLoop) this.target).lock) {
         MessageLoop loop = (MessageLoop) this.target;
         if (loop.active) {
            loop.handler.obtainMessage(2131363711).sendToTarget();
         }
      }
   }

   public void handleUncaughtException(SettingsController settingsController, Thread thread, Throwable e) {
      Controller controller = (Controller) this.target;
      // Holding the controller's monitor makes crashes on different threads wait, so they are
      // handled one at a time.
      synchronized (controller) {
         Log2.getLogger().info("Handling uncaught exception \"" + e + "\" from thread " + thread.getName(), null);
         long currentTimeMillis = System.currentTimeMillis();
         // The crash time is taken before submitting, so it records when handling began rather
         // than when the worker runs.
         TaskResult result = controller.backgroundWorker.submit(new Settings2(controller, currentTimeMillis, e, thread, settingsController));
         try {
            // Blocks until the background task finishes; a failure while waiting is logged and
            // swallowed, so the uncaught-exception path does not throw.
            TaskUtils.await(result);
         } catch (Exception awaitError) {
            Log2.getLogger().error("Error handling uncaught exception", awaitError);
         }
      }
   }

   @Override
   public TaskResult then(Object value) throws JSONException {
      Void ignored = (Void) value;
      SettingsController controller = (SettingsController) this.target;
      Pool spiCall = controller.settingsSpiCall;
      AtomicReference settingsTask = controller.settingsTask;
      SettingsRequest request = controller.settingsRequest;
      Log2 logger = (Log2) spiCall.logger;
      JSONObject object;
      try {
         HashMap map = Pool.buildQueryParams(request);
         UiModule httpRequest = spiCall.createRequest(map);
         Pool.applyHeaders(httpRequest, request);
         logger.info("Requesting settings from " + (String) spiCall.url, null);
         logger.debug("Settings query params were: " + map);
         object = spiCall.handleResponse(httpRequest.execute());
      } catch (IOException e) {
         logger.error("Settings request failed.", e);
         object = null;
      }
      if (object != null) {
         MultiDelegate parser = controller.jsonParser;
         // settings_version 3 selects MultiParser and any other version selects MultiFunction,
         // both with argument 26; a missing key makes getInt throw JSONException out of this
         // method.
         Settings settings = (object.getInt("settings_version") != 3 ? new MultiFunction(26) : new MultiParser(26))
                 .parseSettings((TimeProvider) parser.target, object);
         // The raw JSON is cached together with the parsed expiry time.
         controller.cachedSettings.write(settings.getExpiresAtMillis(), object);
         Log2.getLogger().info("Loaded settings: " + object.toString(), null);
         String instanceId = request.instanceId;
         SharedPreferences.Editor editor = controller.context.getSharedPreferences("com.google.firebase.crashlytics", 0).edit();
         editor.putString("existing_instance_identifier", instanceId);
         editor.apply();
         controller.settings.set(settings);
         ((TaskListener) settingsTask.get()).trySetResult(settings.getAppSettingsData());
         // The task that callers may already hold was completed just above; swapping in a new
         // already-completed task gives later readers of settingsTask these latest app settings.
         TaskListener source = new TaskListener();
         source.trySetResult(settings.getAppSettingsData());
         settingsTask.set(source);
      }
      return Futures.immediate(null);
   }

   public InternalPointerEvent convertPointerEvent(PointerInputEvent event, PositionCalculator positionCalculator) {
      LongSparseArray previousData = (LongSparseArray) this.target;
      LongSparseArray changes = new LongSparseArray(event.getPointers().size());
      List<PointerInputEventData> pointers = event.getPointers();
      int size = pointers.size();
      for (int i = 0; i < size; i++) {
         PointerInputEventData data = pointers.get(i);
         FragmentAddCurrencyBinding previous = (FragmentAddCurrencyBinding) previousData.get(data.getId_J3iCeTQ());
         boolean previousDown;
         long previousUptime;
         long previousPosition;
         // A pointer with no record is new: its previous uptime and position equal the current
         // ones, and it counts as previously up.
         if (previous == null) {
            previousUptime = data.getUptime();
            previousPosition = data.getPosition_F1C5BW0();
            previousDown = false;
         } else {
            previousUptime = previous.getUptime();
            previousDown = previous.getDown();
            // The stored screen position is mapped into current local coordinates, so the previous
            // position is in the same space as the current one even if the layout moved.
            previousPosition = positionCalculator.screenToLocal(previous.getPositionOnScreen_F1C5BW0());
         }
         changes.put(data.getId_J3iCeTQ(),
                 new PointerInputChange(data.getId_J3iCeTQ(), data.getUptime(), data.getPosition_F1C5BW0(), data.getDown(),
                 data.getPressure(), previousUptime, previousPosition, previousDown, data.getType_T8wyACA(), data.getHistorical(),
                 data.getScrollDelta_F1C5BW0(), data.getOriginalEventPosition_F1C5BW0()));
         // Only pointers that are still down are remembered, and a lifted pointer's record is
         // removed so a later pointer reusing its id starts fresh. Example: pointer 7 down at
         // uptime 100 and then moved at 116 gives previousUptime 100 and previousDown true.
         if (data.getDown()) {
            previousData.put(data.getId_J3iCeTQ(),
                    new FragmentAddCurrencyBinding(data.getUptime(), data.getPositionOnScreen_F1C5BW0(), data.getDown(), data.getType_T8wyACA()));
         } else {
            previousData.remove(data.getId_J3iCeTQ());
         }
      }
      return new InternalPointerEvent(changes, event);
   }

   /**
    * Synchronized on the kind 21 holder, the same monitor that compilePattern locks for lookups.
    */
   public synchronized void cachePattern(String regex, Pattern pattern) {
      ((LruMap) this.target).put(regex, pattern);
   }

   public void focusAndShowIme() {
      View view = (View) this.target;
      if (view != null) {
         View focused;
         // A view in edit mode or a text editor takes focus itself; any other view defers to
         // whatever already has focus in its window.
         if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
            focused = view.getRootView().findFocus();
         } else {
            view.requestFocus();
            focused = view;
         }
         // Without a focused view, the content root is used instead.
         if (focused == null) {
            focused = view.getRootView().findViewById(android.R.id.content);
         }
         // Posting defers the work past the current pass, and only a view whose window has focus
         // gets it.
         if (focused != null && focused.hasWindowFocus()) {
            focused.post(new w_2(2, focused));
         }
      }
   }

   @Override
   public Object construct() {
      Constructor constructor = (Constructor) this.target;
      try {
         return constructor.newInstance((Object[]) null);
      } catch (InstantiationException e) {
         throw new RuntimeException("Failed to invoke " + constructor + " with no args", e);
      } catch (InvocationTargetException e) {
         // The InvocationTargetException is unwrapped so that the constructor's own exception
         // becomes the cause.
         throw new RuntimeException("Failed to invoke " + constructor + " with no args", e.getTargetException());
      } catch (IllegalAccessException e) {
         // An access failure on this constructor is treated as impossible, so it surfaces as an
         // AssertionError rather than a runtime exception.
         throw new AssertionError(e);
      }
   }

   public MultiDelegate(int kind) {
      this.kind = kind;
      switch (kind) {
      case 5:
         // Kind 5 starts with an empty pointer history for convertPointerEvent.
         this.target = new LongSparseArray(null);
         return;
      case 20:
         this.target = new MultiDelegate(22);
         return;
      case 21:
         // Kind 21 leaves target null; the kind 22 branch fills it with the map.
         return;
      case 22: {
         // Pattern cache backed by an access-ordered map.
         MultiDelegate cache = new MultiDelegate(21);
         cache.target = new LruMap(134, 0.75F, true);
         this.target = cache;
         return;
      }
      default:
         this.target = Defaults.EMPTY;
         return;
      }
   }

   public MultiDelegate(int[] arcModes, float[] timePoints, float[][] values) {
      // timePoints has one more entry than there are segments, and values needs a row per time
      // point, because segment i reads rows i and i+1.
      this.kind = 12;
      int segmentCount = timePoints.length - 1;
      LoadPageContinuation[][] arcs = new LoadPageContinuation[segmentCount][];
      // Mode 3 alternates between the last two flip modes.
      int lastFlip = 1;
      int mode = 1;
      for (int segment = 0; segment < segmentCount; segment++) {
         // arcMode 0 gives mode 3; 1 and 2 set the flip to 1 or 2; 3 toggles the flip; 4 and 5
         // pass through; any other value keeps the previous segment's mode. Example: arcModes [3,
         // 3, 2, 3] yield modes 2, 1, 2, 1.
         int arcMode = arcModes[segment];
         int candidate = 3;
         if (arcMode != 0) {
            if (arcMode != 1) {
               if (arcMode != 2) {
                  if (arcMode != 3) {
                     candidate = 4;
                     if (arcMode != 4) {
                        candidate = 5;
                        if (arcMode == 5) {
                           mode = candidate;
                        }
                     } else {
                        mode = candidate;
                     }
                  } else {
                     if (lastFlip != 1) {
                        lastFlip = 1;
                     } else {
                        lastFlip = 2;
                     }
                     mode = lastFlip;
                  }
               } else {
                  lastFlip = 2;
                  mode = lastFlip;
               }
            } else {
               lastFlip = 1;
               mode = lastFlip;
            }
         } else {
            mode = candidate;
         }
         float[] segmentValues = values[segment];
         // Values are read in pairs and each arc spans one pair, so a row of 4 values gives arcs
         // on offsets (0,1) and (2,3).
         int half = segmentValues.length / 2;
         int arcCount = segmentValues.length % 2 + half;
         LoadPageContinuation[] segmentArcs = new LoadPageContinuation[arcCount];
         for (int arc = 0; arc < arcCount; arc++) {
            int offset = arc * 2;
            int next = segment + 1;
            float[] startValues = values[segment];
            float[] endValues = values[next];
            // Each arc runs from this segment's time and pair to the next segment's time and
            // matching pair.
            segmentArcs[arc] = new LoadPageContinuation(mode, timePoints[segment], timePoints[next], startValues[offset],
                    startValues[offset + 1], endValues[offset], endValues[offset + 1]);
         }
         arcs[segment] = segmentArcs;
      }
      this.target = arcs;
   }

   public MultiDelegate(View view) {
      this.kind = 11;
      // API 30 and above use a ViewAction of kind 10 with its view field also set; older versions
      // wrap the view in a kind 10 MultiDelegate.
      if (Build.VERSION.SDK_INT >= 30) {
         ViewAction impl = new ViewAction(10, view);
         impl.view = view;
         this.target = impl;
      } else {
         this.target = new MultiDelegate(10, view);
      }
   }

   public MultiDelegate(NamedDaemonThreadFactory threadFactory) {
      this.kind = 19;
      // With no core threads and a SynchronousQueue, each task goes straight to a thread, and a
      // new one is created when none is idle, with no upper bound; idle threads end after 60
      // seconds.
      this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
   }

   public MultiDelegate(float dampingRatio, float stiffness) {
      this.kind = 14;
      // Kind 14 matches the case in get(), which returns this MeasurementLogger.
      this.target = new MeasurementLogger(dampingRatio, stiffness, 0.01F);
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Declaring a RuntimeException return type lets callers write throw sneakyThrow(...) so the
      // compiler sees the branch end; the method itself never returns.
      throw (T) thrown;
   }
}
