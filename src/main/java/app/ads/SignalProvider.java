/*
 * Produces ad signals by asking the Google Mobile Ads SDK for query info in the requested format,
 * or reports that signals without a placement are unsupported. Each request ends by counting down
 * the caller's TaskStatus, either directly or through QueryInfoCallback.
 */
package app.ads;

import android.content.Context;

import com.unity3d.scar.adapter.common.signals.SignalsStorage;
import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

import app.generators.SignalGeneratorBase;

import app.results.ResultHolder;

import app.signals.SignalFormat;

import crashlytics.rollouts.ReportStore;

import font.TaskStatus;

public final class SignalProvider extends SignalGeneratorBase {
    public final SignalsStorage signalFactory;

    public SignalProvider(SignalsStorage signalFactory) {
        this.signalFactory = signalFactory;
    }

    @Override
    public final void generateSignal(Context context, String adUnitId, SignalFormat signalFormat, TaskStatus taskStatus, ResultHolder resultHolder) {
        // The ReportStore ties the caller's TaskStatus and ResultHolder to this request, so the
        // kind-0 callback can write an error and count down.
        ReportStore reportStore = new ReportStore(taskStatus, this.signalFactory, resultHolder);
        AdRequest adRequest = new AdRequest.Builder().build();
        QueryInfoCallback queryInfoCallback = new QueryInfoCallback(adUnitId, reportStore, 0);
        AdFormat adFormat = AdFormat.BANNER;
        // Ordinal 0 maps to interstitial, 1 to rewarded and 2 to banner; any other ordinal keeps
        // the banner default.
        int ordinal = signalFormat.ordinal();
        if (ordinal == 0) {
            adFormat = AdFormat.INTERSTITIAL;
        } else if (ordinal == 1) {
            adFormat = AdFormat.REWARDED;
        } else if (ordinal == 2) {
            adFormat = AdFormat.BANNER;
        }
        QueryInfo.generate(context, adFormat, adRequest, queryInfoCallback);
    }

    @Override
    public final void generateWithoutPlacement(Context context, SignalFormat signalFormat, TaskStatus taskStatus, ResultHolder resultHolder) {
        // No query is made; the fixed message goes into the result holder and the task is still
        // counted down so onDone can run.
        resultHolder.errorMessage = String.format("Operation Not supported: %s.", "GMA v2000 - SCAR signal retrieval without a placementId not relevant");
        synchronized (taskStatus) {
            if (--taskStatus.pending <= 0) {
                Runnable callback = taskStatus.onDone;
                if (callback != null) {
                    callback.run();
                }
            }
        }
    }
}
