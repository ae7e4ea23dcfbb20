/* Stand-in for RongCloud IMLib's RongIMClient (the SDK is not served and needs RongCloud's server): the callback
 * and status types. The in-process service behind them is io.rong.imkit.RongIM. */
package io.rong.imlib;

public class RongIMClient {

    /** The stand-in keeps its state in memory and never fails a call, so it has no error to report. */
    public enum ErrorCode {
    }

    public abstract static class ConnectCallback {
        public abstract void onTokenIncorrect();

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class SendMessageCallback {
        public abstract void onSuccess(Integer messageId);

        public abstract void onError(Integer messageId, ErrorCode errorCode);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T result);

        public abstract void onError(ErrorCode errorCode);
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            CONNECTED, KICKED_OFFLINE_BY_OTHER_CLIENT
        }

        void onChanged(ConnectionStatus connectionStatus);
    }
}
