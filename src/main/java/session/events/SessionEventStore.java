/*
 * Saves encoded session events as files in per-session directories and, after each save, trims
 * that directory to a configured maximum count by deleting the lowest-sorting names first. Event
 * file names carry a zero-padded number from a counter shared by all calls on one instance.
 * listEventFiles collects report files from three directories of fileStore. Static helpers read
 * and write whole files as UTF-8.
 */
package session.events;

import android.util.Log;

import app.ui.util.UiHelpers;

import com.facebook.internal.ReportFileFilter;

import app.callbacks.SessionDataStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import app.media.SessionEvent;
import app.media.MediaStoreSource;
import serialization.EventSerializer;

public final class SessionEventStore {
    /**
     * Shared by readFile and writeFile so text written by one decodes the same way in the other.
     */
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final EventSerializer SERIALIZER = new EventSerializer();


    /**
     * getAndIncrement hands each persistEvent call a distinct number, even across threads,
     * starting at 0 per instance.
     */
    public final AtomicInteger eventCounter = new AtomicInteger(0);

    public final PushTokenFetcher fileStore;
    /**
     * Read again on every persistEvent, so a changed maxEventCount applies from the next write.
     */
    public final MediaStoreSource settings;
    public final SessionDataStore dataStore;

    public SessionEventStore(
            PushTokenFetcher fileStore, MediaStoreSource settings, SessionDataStore dataStore) {
        this.fileStore = fileStore;
        this.settings = settings;
        this.dataStore = dataStore;
    }


    /**
     * Each element is cast to File, so a non-File element throws ClassCastException; delete
     * results are ignored, so failures pass silently.
     */
    public static void deleteFiles(List files) {
        for (File file : (List<File>) files) {
            file.delete();
        }
    }

    /**
     * Collects the whole file in memory in 8 KB chunks and decodes only once at the end, so a
     * multi-byte character split across two chunks still decodes correctly.
     */
    public static String readFile(File file) throws IOException {
        final byte[] bytes = new byte[8192];
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try (FileInputStream in = new FileInputStream(file)) {
            for (int length; (length = in.read(bytes)) > 0; ) {
                baos.write(bytes, 0, length);
            }
            return new String(baos.toByteArray(), UTF_8);
        }
    }

    public static void writeFile(File file, String data) throws IOException {
        // FileOutputStream truncates an existing file; closing the writer through
        // try-with-resources flushes the data.
        try (OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file), UTF_8)) {
            writer.write(data);
        }
    }

    /** Returns sorted list of report files */
    public final ArrayList listEventFiles() {
        final ArrayList allEventFiles = new ArrayList();

        {
            // Priority and native files are merged and then sorted together by descending full
            // name, so files from the two directories interleave.
            allEventFiles.addAll(PushTokenFetcher.asFileList(((File) fileStore.priorityReportsDir).listFiles()));
            allEventFiles.addAll(PushTokenFetcher.asFileList(((File) fileStore.nativeReportsDir).listFiles()));
            Collections.sort(allEventFiles, REVERSE_NAME_ORDER);
        }

        // Plain report files are sorted on their own and appended afterwards. Example: priority
        // {a, b}, native {c}, reports {d} gives [c, b, a, d].
        final List sessionEventFiles = PushTokenFetcher.asFileList(((File) fileStore.reportsDir).listFiles());
        Collections.sort(sessionEventFiles, REVERSE_NAME_ORDER);

        allEventFiles.addAll(sessionEventFiles);
        return allEventFiles;
    }

    /**
     * @param sessionId the session associated with this event
     */
    public final void persistEvent(SessionEvent event, String sessionId, boolean isFatal) {
        final int maxEventPersisted = settings.getSettings().limits.maxEventCount;

        final String serializedEvent = EventSerializer.ENCODER.encode(event);

        // Padding to ten digits keeps name order equal to number order, e.g. 9 becomes 0000000009,
        // which sorts before 0000000010.
        final int eventNumber = eventCounter.getAndIncrement();
        final String paddedEventNumber = String.format(Locale.US, "%010d", eventNumber);
        // Fatal events get "_" as the third part; other events get an empty string.
        final String fileName = UiHelpers.concatThree("event", paddedEventNumber, isFatal ? "_" : "");
        try {
            writeFile(fileStore.getSessionFile(sessionId, fileName), serializedEvent);
        } catch (IOException e) {
            // A failed write is only logged, and trimming below still runs.
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, e);
        }
        // We only keep maxEventPersisted events on disk - delete older entries.
        final ReportFileFilter filter = new ReportFileFilter(7);
        final File sessionDir = new File((File) fileStore.sessionsDir, sessionId);
        // Ensures the directory exists before listFiles is called on it.
        sessionDir.mkdirs();
        final List toKeep = PushTokenFetcher.asFileList(sessionDir.listFiles(filter));

        // Sorts ascending on the first PREFIX_LENGTH characters, so lowest prefixes come first and
        // are deleted first; any listed name shorter than that makes substring throw.
        Collections.sort(toKeep, new FileNameComparator(1));

        int remaining = toKeep.size();
        for (File file : (List<File>) toKeep) {
            // Example: 12 files with a limit of 10 deletes the first two, then stops once
            // remaining reaches 10; a limit of 0 deletes every listed file.
            if (remaining <= maxEventPersisted) {
                break;
            }
            PushTokenFetcher.deleteFile(file);
            remaining--;
        }
    }

    /**
     * Number of leading name characters compared by FileNameComparator in every mode other than 0.
     */
    public static final int PREFIX_LENGTH = 15;
    /**
     * Mode 0 orders files by full name, descending; it is used for both sorts in listEventFiles.
     */
    public static final FileNameComparator REVERSE_NAME_ORDER = new FileNameComparator(0);

    public static final ReportFileFilter FILE_FILTER = new ReportFileFilter(8);
}
