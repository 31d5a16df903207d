package font;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.collection.LruCache;
import androidx.collection.SimpleArrayMap;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.core.provider.FontsContractCompat.FontFamilyResult;
import androidx.core.provider.FontsContractCompat.FontInfo;
import androidx.core.provider.FontsContractCompat.FontRequestCallback;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Font loading helper: a shared background executor, plus a typeface cache of 16 entries keyed by
 * font id.
 */
public abstract class FontLoader {
    public static final ThreadPoolExecutor executor;
    public static final Object lock;
    public static final SimpleArrayMap requestCallbacks;

    public static final LruCache typefaceCache;

    static {
        PriorityThreadFactory factory = new PriorityThreadFactory();
        // With no core threads and an unbounded queue, at most one worker runs, taking tasks in
        // queue order.
        ThreadPoolExecutor threadPool = new ThreadPoolExecutor(
                0, 1, 10000L, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), factory);
        // Lets the single worker exit after 10 seconds idle.
        threadPool.allowCoreThreadTimeOut(true);
        executor = threadPool;
        lock = new Object();
        requestCallbacks = new SimpleArrayMap();
        typefaceCache = new LruCache(16);
    }

    public static FontResult loadFont(String id, Context context, FontRequest request, int style) {
        // A cache hit is found by id alone, so style never changes which typeface is returned.
        Typeface typeface = (Typeface) typefaceCache.get(id);
        if (typeface != null) {
            return new FontResult(typeface);
        }

        FontFamilyResult result;
        try {
            result = FontsContractCompat.fetchFonts(context, null, request);
        } catch (PackageManager.NameNotFoundException e) {
            return new FontResult(FontRequestCallback.FAIL_REASON_PROVIDER_NOT_FOUND);
        }
        
        // Status OK: font not found when there are no fonts, else the fonts' own result; otherwise
        // wrong certificates, or a font load error for any other status
        int statusCode = result.getStatusCode();
        int resultCode = statusCode != FontFamilyResult.STATUS_OK ?
                (statusCode != FontFamilyResult.STATUS_WRONG_CERTIFICATES ?
                        FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR : FontRequestCallback.FAIL_REASON_WRONG_CERTIFICATES) :
                (result.getFonts() != null && result.getFonts().length != 0 ?
                        status(result.getFonts()) : FontRequestCallback.FAIL_REASON_FONT_NOT_FOUND);

        if (resultCode != FontRequestCallback.RESULT_OK) {
            return new FontResult(resultCode);
        }

        Typeface created = TypefaceCompat.createFromFontInfo(context, null, result.getFonts(), style);
        // Only a created typeface is cached; a null result yields a font load error and the next call
        // for this id tries again.
        if (created != null) {
            typefaceCache.put(id, created);
            return new FontResult(created);
        }
        return new FontResult(FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
    }

    // First font result code that is not OK, negative codes reported as a font load error; OK when all
    // fonts succeeded
    private static int status(FontInfo[] fonts) {
        for (FontInfo font : fonts) {
            int code = font.getResultCode();
            if (code != FontsContractCompat.Columns.RESULT_CODE_OK) {
                return code < 0 ? FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR : code;
            }
        }
        return FontRequestCallback.RESULT_OK;
    }
}
