package app.generators;

import android.content.Context;

import app.results.ResultHolder;
import app.signals.SignalFormat;
import font.TaskStatus;

/** Stand-in for Unity Ads' SCAR signal collector base (the ads SDK is not served). */
public abstract class SignalGeneratorBase {
    public abstract void generateSignal(Context context, String adUnitId, SignalFormat signalFormat, TaskStatus taskStatus, ResultHolder resultHolder);

    public abstract void generateWithoutPlacement(Context context, SignalFormat signalFormat, TaskStatus taskStatus, ResultHolder resultHolder);
}
