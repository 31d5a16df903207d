package app.results;

/** Stand-in for Unity Ads' SCAR signals result (the ads SDK is not served): the error of a failed request. */
public final class ResultHolder {
    public String errorMessage;
}
