// Stand-in for Cronet's upload file-channel provider (members do not match the
// served cronet-api).
package org.chromium.net;

import java.io.IOException;
import java.nio.channels.FileChannel;

public interface FileChannelProvider {
    FileChannel getChannel() throws IOException;
}
