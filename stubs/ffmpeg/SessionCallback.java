package ffmpeg;

/** Stand-in for ffmpeg-kit's session-complete callback (ffmpeg-kit is not served). */
public interface SessionCallback {
    void onComplete(SessionHandle session);
}
