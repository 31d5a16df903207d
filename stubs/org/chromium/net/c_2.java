// Stand-in for Cronet's upload file-channel provider under its shrunk name (members do not match the
// served cronet-api).
package org.chromium.net;

import java.io.IOException;
import java.nio.channels.FileChannel;

public interface c_2 {
    FileChannel a() throws IOException;
}
