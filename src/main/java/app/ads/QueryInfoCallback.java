package app.ads;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import crashlytics.rollouts.ReportStore;

import font.TaskStatus;

import app.results.ResultHolder;

/**
 * Kind 0 reports failure by writing the shared result and counting down the pending tasks. Other
 * kinds pass the failure to the listener.
 */
public final class QueryInfoCallback extends QueryInfoGenerationCallback {
    public final int kind;
    public final String adUnitId;
    public final ReportStore listener;

    public QueryInfoCallback(String str, ReportStore listener, int kind) {
        super();
        this.kind = kind;
        this.adUnitId = str;
        this.listener = listener;
    }

    @Override
    public final void onFailure(String str) {
        int kind = this.kind;
        ReportStore listener = this.listener;
        switch (kind) {
            case 0:
                ((ResultHolder) listener.resultHolder).errorMessage = str;
                TaskStatus font3Service = (TaskStatus) listener.taskStatus;
                // The lock keeps the decrement and the done check together. With two pending
                // tasks, the second one to finish takes pending to 0 and runs onDone.
                synchronized (font3Service) {
                    // Because the test is <= 0, onDone also runs when the count is already at or
                    // below zero. It can therefore run more than once.
                    if (--font3Service.pending <= 0) {
                        Runnable callback = (Runnable) font3Service.onDone;
                        if (callback != null) {
                            callback.run();
                        }
                    }
                }
                return;
            default:
                listener.onSignalFailure(str);
                return;
        }
    }

    @Override
    public final void onSuccess(QueryInfo queryInfo) {
        int kind = this.kind;
        String adUnitId = this.adUnitId;
        ReportStore listener = this.listener;
        switch (kind) {
            case 0:
                // Every kind reports success the same way, with the ad unit id and the query
                // string.
                listener.onSignalSuccess(adUnitId, queryInfo.getQuery(), queryInfo);
                return;
            default:
                listener.onSignalSuccess(adUnitId, queryInfo.getQuery(), queryInfo);
                return;
        }
    }
}
