package session.events;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Stand-in for Crashlytics' report file store: the report folders under one root and each session's files. */
public final class PushTokenFetcher {
    public final File priorityReportsDir;
    public final File nativeReportsDir;
    public final File reportsDir;
    public final File sessionsDir;

    public PushTokenFetcher(File root) {
        priorityReportsDir = dir(root, "priority-reports");
        nativeReportsDir = dir(root, "native-reports");
        reportsDir = dir(root, "reports");
        sessionsDir = dir(root, "sessions");
    }

    private static File dir(File root, String name) {
        File dir = new File(root, name);
        dir.mkdirs();
        return dir;
    }

    /** A folder that cannot be listed gives an empty list. */
    public static List asFileList(File[] files) {
        return files == null ? Collections.emptyList() : Arrays.asList(files);
    }

    public static void deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }

    public File getSessionFile(String sessionId, String fileName) {
        return new File(dir(sessionsDir, sessionId), fileName);
    }
}
