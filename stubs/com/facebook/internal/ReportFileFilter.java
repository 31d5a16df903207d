package com.facebook.internal;

import java.io.File;
import java.io.FilenameFilter;

/** Stand-in for Crashlytics' report file filters: mode 7 keeps event files, any other mode every file that is not hidden. */
public final class ReportFileFilter implements FilenameFilter {
    public final int mode;

    public ReportFileFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean accept(File dir, String name) {
        return mode == 7 ? name.startsWith("event") : !name.startsWith(".");
    }
}
