/*
 * Receives the asynchronous result of ad query-info generation and hands it to a ReportStore,
 * choosing the path by the integer kind given at construction.
 */
package app.ads;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import crashlytics.rollouts.ReportStore;

import font.TaskStatus;

public final class QueryInfoCallback extends QueryInfoGenerationCallback {
    /**
     * Selects the failure path: 0 records the error and counts down the shared TaskStatus, and any
     * other value forwards the error to the listener.
     */
    public final int kind;
    public final String adUnitId;
    public final ReportStore listener;

    public QueryInfoCallback(String adUnitId, ReportStore listener, int kind) {
        super();
        this.kind = kind;
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    @Override
    public final void onFailure(String errorMessage) {
        switch (kind) {
            case 0:
                listener.resultHolder.errorMessage = errorMessage;
                TaskStatus taskStatus = listener.taskStatus;
                synchronized (taskStatus) {
                    // The decrement happens under the TaskStatus lock so concurrent callbacks
                    // cannot lose a count; onDone runs whenever pending drops to zero or below,
                    // e.g. 1 becomes 0 and fires it.
                    if (--taskStatus.pending <= 0) {
                        Runnable callback = taskStatus.onDone;
                        if (callback != null) {
                            callback.run();
                        }
                    }
                }
                return;
            default:
                listener.onSignalFailure(errorMessage);
                return;
        }
    }

    @Override
    public final void onSuccess(QueryInfo queryInfo) {
        switch (kind) {
            case 0:
                listener.onSignalSuccess(adUnitId, queryInfo.getQuery(), queryInfo);
                return;
            default:
                listener.onSignalSuccess(adUnitId, queryInfo.getQuery(), queryInfo);
                return;
        }
    }
}
