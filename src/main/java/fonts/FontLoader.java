/*
 * Loads a Typeface for a font request and keeps successes in a 16-entry LRU cache keyed by the
 * given string. On a cache miss, load queries FontProvider synchronously. It folds the family
 * status and each font's result code into one code. Only when that code is 0 does it build, cache
 * and return the Typeface; any other outcome returns a TypefaceResult holding the code. Failures
 * are not cached, so a later call with the same key queries again.
 */
package fonts;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.collection.LruCache;
import androidx.collection.SimpleArrayMap;
import androidx.core.provider.FontRequest;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class FontLoader {
    public static final LruCache<String, Typeface> cache = new LruCache<>(16);
    public static final ThreadPoolExecutor executor;
    public static final Object lock;
    public static final SimpleArrayMap pendingRequests;

    static {
        ThreadFactory threadPriorityFactory = PriorityThread::new;
        // Core size 0, maximum 1 and an unbounded queue allow at most one worker, created by
        // PriorityThread. allowCoreThreadTimeOut lets that worker end after 10 s idle.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 10000, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), threadPriorityFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        executor = threadPoolExecutor;
        lock = new Object();
        pendingRequests = new SimpleArrayMap(0);
    }

    public static TypefaceResult load(String str, Context context, FontRequest fontRequest, int i) {
        LruCache<String, Typeface> lruCache = cache;
        Typeface typeface2 = lruCache.get(str);
        if (typeface2 != null) {
            return new TypefaceResult(typeface2);
        }
        try {
            FontFamilyResult familyResult = FontProvider.query(context, fontRequest);
            // 1 when no fonts are returned, 0 when all fonts loaded, otherwise a failure code
            int resultCode = 1;
            // Status 1 becomes -2 and any other nonzero status becomes -3. Status 0 with a null or
            // empty font array keeps 1.
            if (familyResult.getStatusCode() != 0) {
                if (familyResult.getStatusCode() == 1) {
                    resultCode = -2;
                } else {
                    resultCode = -3;
                }
            } else {
                FontInfo[] fonts = familyResult.getFonts();
                if (fonts != null && fonts.length != 0) {
                    int length = fonts.length;
                    int i2 = 0;
                    while (true) {
                        if (i2 >= length) {
                            resultCode = 0;
                            break;
                        }
                        // The first nonzero font code wins: codes [0, 2] give 2, while [0, -5]
                        // give -3, because every negative code collapses to -3.
                        resultCode = fonts[i2].getResultCode();
                        if (resultCode != 0) {
                            if (resultCode < 0) {
                                resultCode = -3;
                            }
                            break;
                        }
                        i2++;
                    }
                }
            }
            if (resultCode != 0) {
                return new TypefaceResult(resultCode);
            }
            FontInfo[] fonts2 = familyResult.getFonts();
            Typeface typeface = FontProvider.createTypeface(context, fonts2, i);
            if (typeface == null) {
                return new TypefaceResult(-3);
            }
            lruCache.put(str, typeface);
            return new TypefaceResult(typeface);
        } catch (PackageManager.NameNotFoundException e) {
            // A NameNotFoundException from the query maps to -1.
            return new TypefaceResult(-1);
        }
    }
}
