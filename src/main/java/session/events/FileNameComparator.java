package session.events;

import java.io.File;
import java.util.Comparator;

/**
 * Compares files by name. Mode 0 orders them by full name in reverse; any other mode orders them
 * by the first {@link SessionEventStore#PREFIX_LENGTH} characters of their names.
 */
public final class FileNameComparator implements Comparator<File> {
    public final int mode;

    public FileNameComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(File f1, File f2) {
        switch (mode) {
            case 0:
                // Arguments are swapped, so event0000000002 sorts before event0000000001.
                return f2.getName().compareTo(f1.getName());
            default:
                {
                    // Names must have at least PREFIX_LENGTH characters or substring throws; a
                    // trailing fatal marker is ignored.
                    final String s1 = f1.getName().substring(0, SessionEventStore.PREFIX_LENGTH);
                    final String s2 = f2.getName().substring(0, SessionEventStore.PREFIX_LENGTH);
                    return s1.compareTo(s2);
                }
        }
    }
}
