package whiz.uspark.pro.android;

public final class BuildConfig {
    public static final String APPLICATION_ID = "whiz.muic.uspark.pro.android";
    public static final String BUILD_TYPE = "release";
    public static final String COLLABORATION_SOCKET_EMITTER_AUTHENTICATION = "authenticate";
    public static final String COLLABORATION_SOCKET_EMITTER_POST_COMMENT = "comment";
    public static final String COLLABORATION_SOCKET_EMITTER_POST_DELETE_COMMENT = "deleteComment";
    public static final String COLLABORATION_SOCKET_EMITTER_POST_LIKE = "likePost";
    public static final String COLLABORATION_SOCKET_EMITTER_POST_SEEN = "seenPost";
    public static final String COLLABORATION_SOCKET_EMITTER_POST_UNLIKE = "unlikePost";
    public static final String COLLABORATION_SOCKET_EMITTER_ULTRASONIC_ATTENDANCE = "ultrasonic";
    public static final String COLLABORATION_SOCKET_LISTENER_AUTHENTICATION = "authenticated";
    public static final String COLLABORATION_SOCKET_LISTENER_POST_COMMENT = "newComment";
    public static final String COLLABORATION_SOCKET_LISTENER_POST_DELETE_COMMENT = "deletedComment";
    public static final String COLLABORATION_SOCKET_LISTENER_POST_LIKE = "likePostCount";
    public static final String COLLABORATION_SOCKET_LISTENER_POST_SEEN = "seenPostCount";
    public static final String COLLABORATION_SOCKET_LISTENER_POST_UNLIKE = "unlikePostCount";
    public static final String COLLABORATION_SOCKET_LISTENER_ULTRASONIC_ATTENDANCE = "receiveUltrasonic";
    public static final String COLLABORATION_SOCKET_LISTENER_UNAUTHENTICATION = "unauthorized";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 2022072802;
    public static final String VERSION_NAME = "4.3.2";
}
