package crashlytics.rollouts;

import com.unity3d.scar.adapter.common.signals.SignalsStorage;
import com.google.android.gms.ads.query.QueryInfo;

import app.results.ResultHolder;
import font.TaskStatus;

/**
 * Stand-in for Unity Ads' SCAR signal listener under another name (the ads SDK is not served): a signal is kept in
 * the storage, a failure in the result, and either one finishes one pending task.
 */
public class ReportStore {
    public final TaskStatus taskStatus;
    public final SignalsStorage storage;
    public final ResultHolder resultHolder;

    public ReportStore(TaskStatus taskStatus, SignalsStorage storage, ResultHolder resultHolder) {
        this.taskStatus = taskStatus;
        this.storage = storage;
        this.resultHolder = resultHolder;
    }

    public void onSignalSuccess(String adUnitId, String query, QueryInfo queryInfo) {
        storage.put(adUnitId, queryInfo);
        done();
    }

    public void onSignalFailure(String error) {
        resultHolder.errorMessage = error;
        done();
    }

    private void done() {
        synchronized (taskStatus) {
            if (--taskStatus.pending <= 0 && taskStatus.onDone != null) taskStatus.onDone.run();
        }
    }
}
